/*
 * Shows a menu of three cards, each opening its own screen, and, when a network connection exists,
 * fills a container with a Facebook Audience Network native ad. onCreate binds the card listeners
 * first, then starts the ad request. The ad views are inflated and filled only later, in the
 * onAdLoaded callback, which reads from the nativeAd field assigned before loadAd runs. onDestroy
 * releases the ad if one was created.
 */
package galnorio.rakshabandhanphotoframe.Hindi.HSoftware;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galnorio.rakshabandhanphotoframe.R;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.List;

public class HSoftwareActivity extends AppCompatActivity implements View.OnClickListener{
    CardView soft,sys,app;
    /**
     * Stays null when the device was offline in onCreate, which is why onDestroy checks it before
     * destroying.
     */
    private NativeAd nativeAd;
    /**
     * adViewLayout is created only inside onAdLoaded; nativeAdContainer is looked up on every load
     * attempt, online or not.
     */
    private LinearLayout adViewLayout,nativeAdContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hsoftware);
        bind();
        loadFbNativeAd();
    }

    private void bind() {
        soft=(CardView)findViewById(R.id.soft);
        soft.setOnClickListener(this);

        sys=(CardView)findViewById(R.id.sys);
        sys.setOnClickListener(this);

        app=(CardView)findViewById(R.id.app);
        app.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked card's id; all three cards share this activity as their
        // listener, set in bind().
        switch (view.getId()){
            case R.id.app:
                startActivity(new Intent(HSoftwareActivity.this,HappliActivity.class));
                break;
            case R.id.soft:
                startActivity(new Intent(HSoftwareActivity.this,HsoftActivity.class));
                break;
            case R.id.sys:
                // As the last case, it needs no break to avoid falling through.
                startActivity(new Intent(HSoftwareActivity.this,HSystemActivity.class));
        }

    }
    private void loadFbNativeAd() {
        nativeAdContainer=(LinearLayout) findViewById(R.id.native_ad_container);
        // The connectivity check runs once, at creation; going online later does not trigger a
        // load.
        if (isOnline()) {
            nativeAdContainer.setVisibility(View.VISIBLE);
            // The placement id comes from the native_fb string resource.
            nativeAd = new NativeAd(this, getString(R.string.native_fb));
            nativeAd.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError error) {

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    LayoutInflater inflater = LayoutInflater.from(HSoftwareActivity.this);
                    // Inflating with attachToRoot false applies the container's layout params
                    // without attaching; the explicit addView on the next line attaches it.
                    adViewLayout = (LinearLayout) inflater.inflate(R.layout.ad_unit, nativeAdContainer, false);
                    nativeAdContainer.addView(adViewLayout);
                    // Create native UI using the ad metadata.
                    ImageView nativeAdIcon = (ImageView) adViewLayout.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = (TextView) adViewLayout.findViewById(R.id.native_ad_title);
                    MediaView nativeAdMedia = (MediaView) adViewLayout.findViewById(R.id.native_ad_media);
                    TextView nativeAdSocialContext = (TextView) adViewLayout.findViewById(R.id.native_ad_social_context);
                    TextView nativeAdBody = (TextView) adViewLayout.findViewById(R.id.native_ad_body);
                    Button nativeAdCallToAction = (Button) adViewLayout.findViewById(R.id.native_ad_call_to_action);
                    // Set the Text.
                    nativeAdTitle.setText(nativeAd.getAdTitle());
                    nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                    nativeAdBody.setText(nativeAd.getAdBody());
                    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                    // Download and display the ad icon.
                    NativeAd.Image adIcon = nativeAd.getAdIcon();
                    NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);
                    // Download and display the cover image.
                    nativeAdMedia.setNativeAd(nativeAd);
                    // Add the AdChoices icon
                    LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
                    AdChoicesView adChoicesView = new AdChoicesView(HSoftwareActivity.this, nativeAd, true);
                    adChoicesContainer.addView(adChoicesView);
                    // Register the Title and CTA button to listen for clicks.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);
                    // The whole container is registered as the ad view, but only the title and the
                    // call-to-action button react to taps.
                    nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            // Loading is asynchronous; its result arrives through the listener above, on the main
            // thread.
            nativeAd.loadAd();
        } else {
            // GONE, unlike INVISIBLE, frees the container's layout space when there is no
            // connection.
            nativeAdContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only when an active network exists and is connected or still connecting; a null
     * active network means offline.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            // Releases the ad's resources before the activity is torn down.
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
