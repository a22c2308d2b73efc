/*
 * Presents two cards that open the language and typing screens, plus a native ad slot. onCreate
 * binds the cards, then checks connectivity once: online, it shows the ad container and requests
 * an ad whose listener fills the ad_unit layout on arrival; offline, it hides the container and
 * creates no ad. The ad is kept in a field so onDestroy can release it.
 */
package galnorio.rakshabandhanphotoframe.Hindi.Hlanguage;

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

public class HlangActivity  extends AppCompatActivity implements View.OnClickListener {
    CardView lang,type;
    /**
     * Stays null when the activity starts offline; read by onAdLoaded and released in onDestroy.
     */
    private NativeAd nativeAd;
    private LinearLayout adViewLayout,nativeAdContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hlang);
        bind();
        loadFbNativeAd();

    }

    /**
     * Needs setContentView to have run, since it searches the inflated layout.
     */
    private void bind() {
        lang=(CardView)findViewById(R.id.lang);
        lang.setOnClickListener(this);
        type=(CardView)findViewById(R.id.type);
        type.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks are routed by view id; any other id is ignored.
        switch (view.getId())
        {
            case R.id.lang:
                startActivity(new Intent(this,HLanguageActivity.class));
                break;
            case R.id.type:
                startActivity(new Intent(this,HtypingActivity.class));
                break;
        }
    }

    /**
     * Offline, the container is set to GONE so it takes no space and no request is made; online it
     * is shown before the ad arrives.
     */
    private void loadFbNativeAd() {

        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);

        if(isOnline()) {
            nativeAdContainer.setVisibility(View.VISIBLE);

            nativeAd = new NativeAd(this, getString(R.string.native_fb));
            // The listener is attached before loadAd so the load outcome reaches onAdLoaded or
            // onError.
            nativeAd.setAdListener(new AdListener() {

                // Failures are ignored, leaving the shown container without an ad view.
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                }

                // Inflates ad_unit into the container and binds the ad's texts, icon and media to
                // its views.
                @Override
                public void onAdLoaded(Ad ad) {
                    {
                        LayoutInflater li = LayoutInflater.from(HlangActivity.this);
                        // Passing false stops inflate from attaching the view, so the addView
                        // below attaches it once.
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
                        com.facebook.ads.NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

                        nativeAdMedia.setNativeAd(nativeAd);

                        // Add the AdChoices icon
                        LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
                        // Looked up on the whole activity, not on adViewLayout, so the id resolves
                        // in either layout once the ad view is added.
                        AdChoicesView adChoicesView = new AdChoicesView(HlangActivity.this, nativeAd, true);
                        adChoicesContainer.addView(adChoicesView);

                        // Register the container with the title and call to action button as clickable views.
                        List<View> clickableViews = new ArrayList<>();
                        clickableViews.add(nativeAdTitle);
                        clickableViews.add(nativeAdCallToAction);
                        // Only the title and button are clickable; the whole container is the view
                        // the ad is registered on.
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
     * True when an active network exists and is connected or still connecting;
     * getActiveNetworkInfo returns null with no active network, which yields false.
     */
    public boolean isOnline() {
        ConnectivityManager cm =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    protected void onDestroy() {
        // Guards the offline case where no ad was created; the ad is destroyed before
        // super.onDestroy.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
