/*
 * Presents six cards that each open a separate activity, with a native ad slot beneath them.
 * onCreate wires the cards through bind() and then calls loadFbNativeAd(), which asks isOnline()
 * whether a network is available. When offline, the ad container is hidden; when online, an
 * asynchronous ad load starts. The ad views are built only in the listener's onAdLoaded callback,
 * which inflates the ad_unit layout, fills it from the loaded ad and registers the title and
 * button for clicks. The nativeAd field is shared by the loader, that callback and onDestroy,
 * which releases it.
 */
package galnorio.rakshabandhanphotoframe.English.application;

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

public class ApplicationActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The activity itself is the one click listener for all six cards, and onClick tells them
     * apart by view ID.
     */
    CardView paint, note, wordpad, word, excel, power;
    /**
     * Stays null when the device was offline at creation, because it is only assigned in the
     * online branch of loadFbNativeAd.
     */
    private NativeAd nativeAd;
    private LinearLayout nativeAdContainer;
    /**
     * Holds the inflated ad_unit view, assigned only after an ad has loaded.
     */
    private LinearLayout adViewLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application);
        // bind() must follow setContentView because it looks the cards up in the inflated layout.
        bind();
        loadFbNativeAd();

    }

    private void bind() {
        paint = findViewById(R.id.paint);
        paint.setOnClickListener(this);
        note = findViewById(R.id.note);
        note.setOnClickListener(this);
        wordpad = findViewById(R.id.wordpad);
        wordpad.setOnClickListener(this);
        word = findViewById(R.id.word);
        word.setOnClickListener(this);
        excel = findViewById(R.id.excel);
        excel.setOnClickListener(this);
        power = findViewById(R.id.power);
        power.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each card ID maps to exactly one target activity; a view with any other ID falls through
        // and nothing starts.
        switch (view.getId()) {
            case R.id.paint:
                startActivity(new Intent(ApplicationActivity.this, PaintActivity.class));
                break;

            case R.id.note:
                startActivity(new Intent(ApplicationActivity.this, NoteActivity.class));
                break;

            case R.id.wordpad:
                startActivity(new Intent(ApplicationActivity.this, WordpadActivity.class));
                break;

            case R.id.word:
                startActivity(new Intent(ApplicationActivity.this, WordActivity.class));
                break;

            case R.id.excel:
                startActivity(new Intent(ApplicationActivity.this, ExcelActivity.class));
                break;

            case R.id.power:
                startActivity(new Intent(ApplicationActivity.this, PowerActivity.class));
                break;
        }
    }

    private void loadFbNativeAd() {
        nativeAdContainer = findViewById(R.id.native_ad_container);

        // Offline, no ad object is created, and GONE removes the container from the layout so it
        // takes up no space.
        if (isOnline()) {
            nativeAdContainer.setVisibility(View.VISIBLE);
            // The ad placement ID is read from the native_fb string resource.
            nativeAd = new NativeAd(this, getString(R.string.native_fb));

            // The callbacks run later, after loadAd() below has finished, so the ad views cannot
            // be filled until onAdLoaded.
            nativeAd.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    LayoutInflater inflater = LayoutInflater.from(ApplicationActivity.this);
                    // Passing the container with attachToRoot false applies its layout params
                    // without attaching, so the addView call below adds the view exactly once.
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
                    // The icon is fetched and set on the ImageView by the SDK, not by this code.
                    NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

                    // Download and display the cover image.
                    nativeAdMedia.setNativeAd(nativeAd);

                    // Add adChoices icon
                    LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                    AdChoicesView adChoicesView = new AdChoicesView(ApplicationActivity.this, nativeAd, true);
                    adChoicesContainer.addView(adChoicesView);

                    // Register the Title and CTA button to listen for clicks.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);
                    // Only the title and call-to-action respond to clicks; the whole container is
                    // registered as the ad's root view.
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
     * Returns true while the active network is connected or still connecting; if there is no
     * active network, getActiveNetworkInfo returns null and the result is false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the offline path, where no ad was ever created; the ad is released
        // before super.onDestroy runs.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
