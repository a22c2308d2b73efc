/*
 * Shows a menu screen whose two cards open LanguageActivity and TypeActivity, and fills an ad slot
 * under them with a native ad when a network is available. onCreate sets the layout, wires the
 * card clicks, then starts the ad request. The ad's views are built only later, inside the
 * listener's onAdLoaded callback. The NativeAd kept in a field is released in onDestroy.
 */
package galnorio.rakshabandhanphotoframe.English.Language;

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

public class LangActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Created only when isOnline() is true and stays null when offline, which is why onDestroy
     * checks it before calling destroy().
     */
    private NativeAd nativeAd;
    /**
     * The inflated ad_unit row; assigned only inside onAdLoaded.
     */
    private LinearLayout adViewLayout;
    /**
     * Holder for the ad, made visible or collapsed by loadFbNativeAd depending on connectivity.
     */
    private LinearLayout nativeAdContainer;

    CardView lang,type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before bind() and loadFbNativeAd(), since both look up views in this layout and
        // findViewById would return null without it.
        setContentView(R.layout.activity_lang);

        bind();
        loadFbNativeAd();
    }

    private void bind() {
        lang = (CardView)findViewById(R.id.lang);
        lang.setOnClickListener(this);

        type = (CardView)findViewById(R.id.type);
        type.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Both cards share this listener, so the clicked view's id picks the target screen; any
        // other id matches no case and nothing starts.
        switch (view.getId()){
            case R.id.lang:
                startActivity(new Intent(this,LanguageActivity.class));
                break;
            case R.id.type:
                startActivity(new Intent(this,TypeActivity.class));
                break;

        }

    }

    private void loadFbNativeAd() {
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);

        // Connectivity is checked only here, once at creation. Offline, no NativeAd is created and
        // the slot is set to GONE so it takes no space.
        if (isOnline()) {
            nativeAdContainer.setVisibility(View.VISIBLE);
            // The placement id comes from the native_fb string resource.
            nativeAd = new NativeAd(this, getString(R.string.native_fb));
            nativeAd.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ad loaded callback

                    // Add the Ad view into the ad container.
                    LayoutInflater inflater = LayoutInflater.from(LangActivity.this);

                    // With attachToRoot false, inflate returns the ad_unit root itself, carrying
                    // the container's layout params. addView then attaches it once.
                    adViewLayout = (LinearLayout) inflater.inflate(R.layout.ad_unit, nativeAdContainer, false);
                    nativeAdContainer.addView(adViewLayout);

                    ImageView nativeAdIcon = (ImageView) adViewLayout.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = (TextView) adViewLayout.findViewById(R.id.native_ad_title);
                    MediaView nativeAdMedia = (MediaView) adViewLayout.findViewById(R.id.native_ad_media);
                    TextView nativeAdSocialContext = (TextView) adViewLayout.findViewById(R.id.native_ad_social_context);
                    TextView nativeAdBody = (TextView) adViewLayout.findViewById(R.id.native_ad_body);
                    Button nativeAdCallToAction = (Button) adViewLayout.findViewById(R.id.native_ad_call_to_action);

                    // Set the Text.
                    nativeAdTitle.setText(nativeAd.getAdTitle());
                    // The fields are filled straight from the loaded ad, so this code only runs
                    // after loading has succeeded.
                    nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                    nativeAdBody.setText(nativeAd.getAdBody());
                    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                    // Download and display the ad icon.
                    NativeAd.Image adIcon = nativeAd.getAdIcon();
                    NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

                    // The media view is given the whole ad object rather than an image.
                    nativeAdMedia.setNativeAd(nativeAd);

                    // Add the AdChoices icon
                    LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
                    AdChoicesView adChoicesView = new AdChoicesView(LangActivity.this, nativeAd, true);
                    adChoicesContainer.addView(adChoicesView);

                    // Register the Title and CTA button to listen for clicks.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);
                    // The whole container is registered with the ad, but only the title and the
                    // call-to-action button in the list are passed as clickable.
                    nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);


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

            // Loading is asynchronous, so the listener has to be attached above before this call.
            nativeAd.loadAd();
        } else {
            nativeAdContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true for an active network that is connected or still connecting. With no active
     * network, getActiveNetworkInfo gives null and the result is false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // When offline the ad was never created, so the null check avoids a NullPointerException.
        // The ad is released before the superclass tears the activity down.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
