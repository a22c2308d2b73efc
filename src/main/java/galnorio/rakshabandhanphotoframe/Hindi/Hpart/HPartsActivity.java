/*
 * Presents three cards that open the part, input and output screens, and a native ad slot beneath
 * them. bind wires each card to this activity's onClick; loadFbNativeAd then decides from the
 * current network state whether to request an ad. When one loads, its listener inflates ad_unit,
 * fills it from the ad and registers it for clicks; onDestroy frees the ad if one was created.
 */
package galnorio.rakshabandhanphotoframe.Hindi.Hpart;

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

public class HPartsActivity  extends AppCompatActivity  implements View.OnClickListener{
    /**
     * Cards from activity_hparts; each opens its own screen via onClick.
     */
    CardView part,in,out;
    /**
     * Only assigned when online at creation; otherwise null through onDestroy.
     */
    private NativeAd nativeAd;
    private LinearLayout adViewLayout,nativeAdContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hparts);
        bind();
        loadFbNativeAd();
    }

    /**
     * Must follow setContentView, because the cards are found in that layout.
     */
    private void bind() {
        part=(CardView)findViewById(R.id.part);
        part.setOnClickListener(this);
        in=(CardView)findViewById(R.id.in);
        in.setOnClickListener(this);
        out=(CardView)findViewById(R.id.out);
        out.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Maps the id of the clicked card to its screen; unknown ids fall through without effect.
        switch (view.getId())
        {
            case R.id.in:
                startActivity(new Intent(HPartsActivity.this,HInputActivity.class));
                break;
            case R.id.out:
                startActivity(new Intent(HPartsActivity.this,HOutputActivity.class));
                break;
            case R.id.part:
                startActivity(new Intent(HPartsActivity.this,HPartActivity.class));
                break;
        }
    }



    /**
     * The connectivity check happens only here, at creation; a network that appears later does not
     * trigger a request in this activity.
     */
    private void loadFbNativeAd() {

        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);

        if(isOnline()) {
            nativeAdContainer.setVisibility(View.VISIBLE);

            // The placement id comes from the native_fb string resource.
            nativeAd = new NativeAd(this, getString(R.string.native_fb));
            // Registered before loadAd, so whichever callback the load ends in is delivered here.
            nativeAd.setAdListener(new AdListener() {

                // An error adds nothing; the container was already made visible and gets no ad
                // view.
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                }

                // Runs once ad data is ready; adds a freshly inflated ad_unit to the container and
                // fills its views.
                @Override
                public void onAdLoaded(Ad ad) {
                    {
                        LayoutInflater li = LayoutInflater.from(HPartsActivity.this);
                        // attachToRoot is false, so the view is attached only by the addView call
                        // that follows.
                        adViewLayout = (LinearLayout) li.inflate(R.layout.ad_unit, nativeAdContainer, false);
                        nativeAdContainer.addView(adViewLayout);
                        ImageView nativeAdIcon = (ImageView) adViewLayout.findViewById(R.id.native_ad_icon);
                        TextView nativeAdTitle = (TextView) adViewLayout.findViewById(R.id.native_ad_title);
                        MediaView nativeAdMedia = (MediaView) adViewLayout.findViewById(R.id.native_ad_media);
                        TextView nativeAdSocialContext = (TextView) adViewLayout.findViewById(R.id.native_ad_social_context);
                        TextView nativeAdBody = (TextView) adViewLayout.findViewById(R.id.native_ad_body);
                        Button nativeAdCallToAction = (Button) adViewLayout.findViewById(R.id.native_ad_call_to_action);

                        // Setting the Text.
                        nativeAdTitle.setText(nativeAd.getAdTitle());
                        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                        nativeAdBody.setText(nativeAd.getAdBody());
                        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                        // Downloading and setting the ad icon.
                        NativeAd.Image adIcon = nativeAd.getAdIcon();
                        NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

                        nativeAdMedia.setNativeAd(nativeAd);

                        // Add the AdChoices icon
                        LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
                        // The AdChoices holder is resolved through the activity, which now
                        // includes the added ad view, then given the SDK's AdChoices view.
                        AdChoicesView adChoicesView = new AdChoicesView(HPartsActivity.this, nativeAd, true);
                        adChoicesContainer.addView(adChoicesView);

                        // Register the container with the title and call to action button as clickable views.
                        List<View> clickableViews = new ArrayList<>();
                        clickableViews.add(nativeAdTitle);
                        clickableViews.add(nativeAdCallToAction);
                        // Title and call-to-action are the clickable views; the ad is registered
                        // on the whole container.
                        nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);

                    }

                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            });

            // Request an ad
            nativeAd.loadAd();

        }

        else {

            nativeAdContainer.setVisibility(View.GONE);

        }

    }

    /**
     * Treats connecting as online, so a request may go out before the link is up; no active
     * network gives null and returns false.
     */
    public boolean isOnline() {
        ConnectivityManager cm =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    protected void onDestroy() {
        // nativeAd is null if the activity began offline; release happens before the superclass
        // teardown.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
