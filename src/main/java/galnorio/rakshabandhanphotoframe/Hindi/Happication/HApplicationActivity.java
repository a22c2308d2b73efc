/*
 * Shows a menu of six cards, each of which starts its own content activity, and below them a
 * native ad from the com.facebook.ads library. onCreate sets the layout first. bind then makes
 * this activity the click listener of every card, and loadFbNativeAd checks connectivity before it
 * requests an ad. The ad arrives asynchronously: the listener's onAdLoaded inflates the ad_unit
 * layout into the container and fills it from the loaded NativeAd. The nativeAd field is shared by
 * the request, the listener and onDestroy, which releases it when the activity ends.
 */
package galnorio.rakshabandhanphotoframe.Hindi.Happication;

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

public class HApplicationActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * These cards are looked up in bind. onClick tells them apart by view id, not by these
     * references, so the fields are only used to attach the listener.
     */
    CardView paint,note,wordpad,word,excel,power;
    /**
     * nativeAdContainer is the slot in the layout that is shown or collapsed depending on
     * connectivity. adViewLayout holds the inflated ad_unit view and stays null until an ad has
     * loaded.
     */
    private LinearLayout nativeAdContainer, adViewLayout;
    /**
     * Created only when isOnline returns true, so it stays null offline; onDestroy relies on that
     * null check.
     */
    private NativeAd nativeAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_happlication);
        // bind must run after setContentView, because findViewById would otherwise return null for
        // each card and the setOnClickListener calls would throw.
        bind();
        loadFbNativeAd();
    }
    /**
     * Looks up the six cards and registers this activity as their shared listener, so every tap is
     * routed into onClick.
     */
    private void bind() {
        paint=findViewById(R.id.paint);
        paint.setOnClickListener(this);
        note=findViewById(R.id.note);
        note.setOnClickListener(this);
        wordpad=findViewById(R.id.wordpad);
        wordpad.setOnClickListener(this);
        word=findViewById(R.id.word);
        word.setOnClickListener(this);
        excel=findViewById(R.id.excel);
        excel.setOnClickListener(this);
        power=findViewById(R.id.power);
        power.setOnClickListener(this);

    }

    /**
     * Maps the id of the tapped card to the activity it starts. Any id without a case falls
     * through the switch and nothing happens.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.paint:
                startActivity(new Intent(HApplicationActivity.this,HPaintActivity.class));
                break;
            case R.id.note:
                startActivity(new Intent(HApplicationActivity.this,HNoteActivity.class));
                break;
            case R.id.wordpad:
                startActivity(new Intent(HApplicationActivity.this,HWordpadActivity.class));
                break;
            case R.id.word:
                startActivity(new Intent(HApplicationActivity.this,HWordActivity.class));
                break;
            case R.id.excel:
                startActivity(new Intent(HApplicationActivity.this,HExcelActivity.class));
                break;
            case R.id.power:
                startActivity(new Intent(HApplicationActivity.this,HPowerActivity.class));
                break;
        }
    }
    /**
     * When a network is present, this shows the ad container and starts a request. Otherwise it
     * sets the container to GONE so the container takes no space. The method returns before any ad
     * arrives; the ad view is built later in onAdLoaded.
     */
    private void loadFbNativeAd() {
        nativeAdContainer = findViewById(R.id.native_ad_container);
        if (isOnline()) {
            nativeAdContainer.setVisibility(View.VISIBLE);
            // The placement id is read from the native_fb string resource.
            nativeAd = new NativeAd(this, getString(R.string.native_fb));
            nativeAd.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    LayoutInflater inflater = LayoutInflater.from(HApplicationActivity.this);
                    // Passing the container with attachToRoot false gives the inflated view the
                    // container's layout params without attaching it, so the addView call on the
                    // next line attaches it exactly once.
                    adViewLayout = (LinearLayout) inflater.inflate(R.layout.ad_unit, nativeAdContainer, false);
                    nativeAdContainer.addView(adViewLayout);

                    ImageView nativeAdIcon = adViewLayout.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = adViewLayout.findViewById(R.id.native_ad_title);
                    MediaView nativeAdMedia = adViewLayout.findViewById(R.id.native_ad_media);
                    TextView nativeAdSocialContext = adViewLayout.findViewById(R.id.native_ad_social_context);
                    TextView nativeAdBody = adViewLayout.findViewById(R.id.native_ad_body);
                    Button nativeAdCallToAction = adViewLayout.findViewById(R.id.native_ad_call_to_action);

                    // Copies the ad's title, social context, body and call-to-action text into the
                    // matching views of the inflated layout.
                    nativeAdTitle.setText(nativeAd.getAdTitle());
                    nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                    nativeAdBody.setText(nativeAd.getAdBody());
                    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                    // The icon image is fetched and placed into the ImageView by the library's
                    // static helper, not by this code.
                    NativeAd.Image adIcon = nativeAd.getAdIcon();
                    NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

                    // Hands the ad to the MediaView, which renders the ad's main media.
                    nativeAdMedia.setNativeAd(nativeAd);

                    // This container is looked up in the activity's whole view tree rather than
                    // inside adViewLayout.
                    LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                    AdChoicesView adChoicesView = new AdChoicesView(HApplicationActivity.this, nativeAd, true);
                    adChoicesContainer.addView(adChoicesView);

                    // Only the title and the call-to-action button are registered as clickable.
                    // The container itself is passed as the ad's overall view.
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

            // Starts the asynchronous request; the result comes back through the listener set
            // above.
            nativeAd.loadAd();
        } else {
            nativeAdContainer.setVisibility(View.GONE);
        }
    }
    /**
     * Returns true when an active network exists and is either connected or still connecting, so a
     * network in the middle of connecting counts as online. When there is no active network,
     * getActiveNetworkInfo returns null and this returns false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Releases the ad before the superclass teardown. The null check covers the offline path,
     * where no ad was ever created.
     */
    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
