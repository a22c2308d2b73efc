/*
 * Offers three cards that open PartActivity, InputActivity and OutputActivity, with a native ad
 * slot below them. onCreate binds the cards and then calls loadFbNativeAd(), which uses isOnline()
 * to decide whether to request an ad or hide the slot. Ad views are inflated and filled only in
 * the onAdLoaded callback, once the asynchronous load started by loadAd() succeeds. The nativeAd
 * field is shared by that loader, the callback and onDestroy, which frees it if it was created.
 */
package galnorio.rakshabandhanphotoframe.English.parts;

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

public class PartsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Each card forwards its clicks to this activity's onClick, which routes by view ID.
     */
    CardView part, in, out;
    /**
     * Null unless a network was available when loadFbNativeAd ran.
     */
    private NativeAd nativeAd;
    private LinearLayout nativeAdContainer;
    /**
     * Set only inside onAdLoaded, so it stays null until an ad arrives.
     */
    private LinearLayout adViewLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parts);
        // The ad load runs after bind(), so the cards are wired even if the ad never loads.
        bind();
        loadFbNativeAd();
    }

    private void bind() {
        part = findViewById(R.id.part);
        part.setOnClickListener(this);
        in = findViewById(R.id.in);
        in.setOnClickListener(this);
        out = findViewById(R.id.out);
        out.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Each of the three IDs starts its own activity; clicks from any other view are ignored.
        switch (view.getId()) {
            case R.id.part:
                startActivity(new Intent(PartsActivity.this, PartActivity.class));
                break;

            case R.id.in:
                startActivity(new Intent(PartsActivity.this, InputActivity.class));
                break;

            case R.id.out:
                startActivity(new Intent(PartsActivity.this, OutputActivity.class));
                break;
        }
    }

    private void loadFbNativeAd() {
        nativeAdContainer = findViewById(R.id.native_ad_container);

        // The check happens once, at creation, so a connection that appears later brings no ad
        // until the activity is recreated.
        if (isOnline()) {
            nativeAdContainer.setVisibility(View.VISIBLE);
            nativeAd = new NativeAd(this, getString(R.string.native_fb));

            // The listener fires asynchronously after loadAd(), on a later callback, not during
            // this method.
            nativeAd.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    LayoutInflater inflater = LayoutInflater.from(PartsActivity.this);
                    // With attachToRoot false, inflate returns the ad_unit root itself, which is
                    // then added to the container once by addView.
                    adViewLayout = (LinearLayout) inflater.inflate(R.layout.ad_unit, nativeAdContainer, false);
                    nativeAdContainer.addView(adViewLayout);

                    // Find the views of the ad layout.
                    ImageView nativeAdIcon = adViewLayout.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = adViewLayout.findViewById(R.id.native_ad_title);
                    MediaView nativeAdMedia = adViewLayout.findViewById(R.id.native_ad_media);
                    TextView nativeAdSocialContext = adViewLayout.findViewById(R.id.native_ad_social_context);
                    TextView nativeAdBody = adViewLayout.findViewById(R.id.native_ad_body);
                    Button nativeAdCallToAction = adViewLayout.findViewById(R.id.native_ad_call_to_action);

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

                    // Add adChoices icon
                    LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                    AdChoicesView adChoicesView = new AdChoicesView(PartsActivity.this, nativeAd, true);
                    adChoicesContainer.addView(adChoicesView);

                    // Register the Title and CTA button to listen for clicks.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);
                    // Registering the container as the ad's root view with only the title and
                    // button in the list means clicks elsewhere in the ad are not handled.
                    nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });

            nativeAd.loadAd();
        }else {
            nativeAdContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Reports a network as usable while it is connected or connecting; with no active network,
     * netInfo is null and false is returned.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    protected void onDestroy() {
        // Skips the release when the offline path left nativeAd null; the ad is destroyed before
        // the activity's own teardown.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
