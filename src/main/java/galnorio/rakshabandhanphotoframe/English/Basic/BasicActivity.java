/*
 * Shows a menu of five cards that each open a separate screen, and fills a container with a
 * Facebook native ad when a network is available. onCreate sets the layout, makes this activity
 * the shared click listener for all five cards, then starts the ad request. onClick maps the
 * clicked view id to the screen to launch. The ad loads asynchronously: only once loading succeeds
 * does the listener inflate the ad unit into the container and fill it. The NativeAd is kept in a
 * field so onDestroy can release it.
 */
package galnorio.rakshabandhanphotoframe.English.Basic;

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

public class BasicActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Assigned in bind; onClick tells them apart by view id, not by these references.
     */
    CardView one,two,three,four,five;

    /**
     * Stays null when the device is offline at creation, which is why onDestroy checks it before
     * destroying.
     */
    private NativeAd nativeAd;
    private LinearLayout adViewLayout;
    private LinearLayout nativeAdContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic);
        bind();
        // Must follow setContentView, because loadFbNativeAd looks up the ad container in this
        // layout.
        loadFbNativeAd();
    }

    /**
     * Each id must resolve to a view in activity_basic; a missing one returns null and the
     * following setOnClickListener throws.
     */
    private void bind() {


        one = (CardView) findViewById(R.id.one);
        one.setOnClickListener(this);
        two = (CardView) findViewById(R.id.two);
        two.setOnClickListener(this);
        three = (CardView) findViewById(R.id.three);
        three.setOnClickListener(this);
        four = (CardView) findViewById(R.id.four);
        four.setOnClickListener(this);
        five = (CardView) findViewById(R.id.five);
        five.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        // Any id outside the five cases falls through and does nothing.
        switch (view.getId()) {
            case R.id.one:
                startActivity(new Intent(this,WhatsComputerActivity.class));
                break;
            case R.id.two:
                startActivity(new Intent(this,UseActivity.class));
                break;
            case R.id.three:
                startActivity(new Intent(this,DisadActivity.class));
                break;
            case R.id.four:
                startActivity(new Intent(this,CareActivity.class));
                break;
            case R.id.five:
                startActivity(new Intent(this,TypesActivity.class));
                break;
        }
    }


    /**
     * Checks connectivity first; offline, the container is set to GONE so it takes no space, and
     * no NativeAd is created.
     */
    private void loadFbNativeAd() {
        nativeAdContainer = (LinearLayout)findViewById(R.id.native_ad_container);
        if (isOnline()) {
            nativeAdContainer.setVisibility(View.VISIBLE);
            // The placement id comes from a string resource.
            nativeAd = new NativeAd(this, getString(R.string.native_fb));
            nativeAd.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError error) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    LayoutInflater inflater = LayoutInflater.from(BasicActivity.this);
                    // Add the ad view to your activity layout
                    adViewLayout = (LinearLayout) inflater.inflate(R.layout.ad_unit, nativeAdContainer, false);
                    // Inflated with attachToRoot false so the returned view is the ad unit itself,
                    // which is then added to the container explicitly.
                    nativeAdContainer.addView(adViewLayout);

                    ImageView nativeAdIcon = (ImageView) adViewLayout.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = (TextView) adViewLayout.findViewById(R.id.native_ad_title);
                    MediaView nativeAdMedia = (MediaView) adViewLayout.findViewById(R.id.native_ad_media);
                    TextView nativeAdSocialContext = (TextView) adViewLayout.findViewById(R.id.native_ad_social_context);
                    TextView nativeAdBody = (TextView) adViewLayout.findViewById(R.id.native_ad_body);
                    Button nativeAdCallToAction = (Button) adViewLayout.findViewById(R.id.native_ad_call_to_action);

                    // These fields are read only after onAdLoaded fires, when the loaded ad has
                    // its text available.
                    nativeAdTitle.setText(nativeAd.getAdTitle());
                    nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                    nativeAdBody.setText(nativeAd.getAdBody());
                    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());


                    NativeAd.Image adIcon = nativeAd.getAdIcon();
                    // The icon is fetched and set on the ImageView by the SDK, while the MediaView
                    // is handed the whole ad to render its main media.
                    NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);
                    nativeAdMedia.setNativeAd(nativeAd);

                    // Add the AdChoices icon
                    LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
                    // The AdChoices view is built from the loaded ad; its container is looked up
                    // in the activity layout, not in adViewLayout.
                    AdChoicesView adChoicesView = new AdChoicesView(BasicActivity.this, nativeAd, true);
                    adChoicesContainer.addView(adChoicesView);
                    // Only the title and the call-to-action button are registered as clickable,
                    // though the whole container is registered for interaction.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);
                    nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            // Returns at once; the result arrives later through the listener above.
            nativeAd.loadAd();
        } else {
            nativeAdContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when an active network exists and is connected or still connecting; with no
     * active network getActiveNetworkInfo returns null and the method returns false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }


    @Override
    protected void onDestroy() {
        // Null-checked because no ad is created when the activity starts offline.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
