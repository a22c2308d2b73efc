/*
 * Shows a menu of five cards, each of which starts its own content activity, and below them a
 * native ad from the com.facebook.ads library. onCreate sets the layout, then bind wires each card
 * to this activity's onClick, and loadFbNativeAd checks for a network before it requests an ad.
 * The ad view is built only later, in the listener's onAdLoaded, by inflating ad_unit into the
 * container and filling it from the loaded NativeAd. The nativeAd field links the request, that
 * listener and onDestroy, which releases the ad.
 */
package galnorio.rakshabandhanphotoframe.Hindi.Hbasic;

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

public class HbasicActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * These cards are found in bind. onClick switches on view ids, so the fields only serve to
     * attach the listener.
     */
    CardView one, two, three, four, five;
    /**
     * The container is toggled between VISIBLE and GONE by connectivity. adViewLayout stays null
     * until onAdLoaded inflates the ad_unit view.
     */
    private LinearLayout nativeAdContainer, adViewLayout;
    /**
     * Stays null when the device is offline, because the ad is only constructed on the online
     * branch.
     */
    private NativeAd nativeAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbasic);
        // bind has to follow setContentView; before the layout is set, each findViewById would
        // return null and the listener calls would throw.
        bind();
        loadFbNativeAd();
    }

    /**
     * Finds each of the five cards and gives all of them this activity as their one listener.
     */
    private void bind() {
        one = findViewById(R.id.one);
        one.setOnClickListener(this);
        two = findViewById(R.id.two);
        two.setOnClickListener(this);
        three = findViewById(R.id.three);
        three.setOnClickListener(this);
        four = findViewById(R.id.four);
        four.setOnClickListener(this);
        five = findViewById(R.id.five);
        five.setOnClickListener(this);
    }

    /**
     * Starts the activity that belongs to the tapped card's id. An id that matches no case leaves
     * the switch without starting anything.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.one:
                startActivity(new Intent(HbasicActivity.this, HcomputerActivity.class));
                break;
            case R.id.two:
                startActivity(new Intent(HbasicActivity.this, HuseActivity.class));
                break;
            case R.id.three:
                startActivity(new Intent(HbasicActivity.this, HdisadActivity.class));
                break;
            case R.id.four:
                startActivity(new Intent(HbasicActivity.this, HcareActivity.class));
                break;
            case R.id.five:
                startActivity(new Intent(HbasicActivity.this, HtypeActivity.class));
                break;
        }
    }
    /**
     * Online, this makes the container visible and fires an asynchronous ad request; offline, it
     * sets the container to GONE so the menu closes up over it. The inflated ad view appears only
     * once onAdLoaded runs.
     */
    private void loadFbNativeAd() {
        nativeAdContainer = findViewById(R.id.native_ad_container);
        if (isOnline()) {
            nativeAdContainer.setVisibility(View.VISIBLE);
            nativeAd = new NativeAd(this, getString(R.string.native_fb));
            nativeAd.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    LayoutInflater inflater = LayoutInflater.from(HbasicActivity.this);
                    // Inflating with attachToRoot false applies the container's layout params
                    // without attaching the view, so the explicit addView that follows attaches it
                    // just once.
                    adViewLayout = (LinearLayout) inflater.inflate(R.layout.ad_unit, nativeAdContainer, false);
                    nativeAdContainer.addView(adViewLayout);

                    ImageView nativeAdIcon = adViewLayout.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = adViewLayout.findViewById(R.id.native_ad_title);
                    MediaView nativeAdMedia = adViewLayout.findViewById(R.id.native_ad_media);
                    TextView nativeAdSocialContext = adViewLayout.findViewById(R.id.native_ad_social_context);
                    TextView nativeAdBody = adViewLayout.findViewById(R.id.native_ad_body);
                    Button nativeAdCallToAction = adViewLayout.findViewById(R.id.native_ad_call_to_action);

                    // Fills the text views of the inflated layout from the loaded ad's fields.
                    nativeAdTitle.setText(nativeAd.getAdTitle());
                    nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                    nativeAdBody.setText(nativeAd.getAdBody());
                    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                    // The library's static helper downloads the icon and sets it on the ImageView.
                    NativeAd.Image adIcon = nativeAd.getAdIcon();
                    NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

                    nativeAdMedia.setNativeAd(nativeAd);

                    // This is searched in the activity's view tree, not within the inflated
                    // adViewLayout.
                    LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                    AdChoicesView adChoicesView = new AdChoicesView(HbasicActivity.this, nativeAd, true);
                    adChoicesContainer.addView(adChoicesView);

                    // Only the title and the call-to-action button are made clickable, while the
                    // container is registered as the whole ad view.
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

            // Fires the request and returns at once; the outcome is delivered to the listener
            // above.
            nativeAd.loadAd();
        } else {
            nativeAdContainer.setVisibility(View.GONE);
        }
    }
    /**
     * An active network that is connected or still connecting counts as online. A null result from
     * getActiveNetworkInfo, meaning no active network, yields false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Destroys the ad before the superclass teardown runs. On the offline path nativeAd was never
     * created, hence the null check.
     */
    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
