/*
 * Presents a menu of fourteen cards, each starting a topic screen, and tries to show an AdMob
 * interstitial with every tap. onCreate binds all cards, builds one interstitial and requests its
 * first ad. When a shown ad is closed, its listener requests the next, so the same InterstitialAd
 * object is refilled after each display. A tap made before an ad has finished loading opens the
 * topic screen with no ad.
 */
package galnorio.rakshabandhanphotoframe.Hindi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

import galnorio.rakshabandhanphotoframe.Hindi.HSoftware.HSoftwareActivity;
import galnorio.rakshabandhanphotoframe.Hindi.HStorage.HStorageActivity;
import galnorio.rakshabandhanphotoframe.Hindi.Happication.HApplicationActivity;
import galnorio.rakshabandhanphotoframe.Hindi.Hbasic.HbasicActivity;
import galnorio.rakshabandhanphotoframe.Hindi.Hbuy.HbuyActivity;
import galnorio.rakshabandhanphotoframe.Hindi.Hformat.HformatActivity;
import galnorio.rakshabandhanphotoframe.Hindi.Hinternet.HInternetActivity;
import galnorio.rakshabandhanphotoframe.Hindi.Hlanguage.HlangActivity;
import galnorio.rakshabandhanphotoframe.Hindi.Hpart.HPartsActivity;
import galnorio.rakshabandhanphotoframe.Hindi.Hpassword.HPasswordActivity;
import galnorio.rakshabandhanphotoframe.Hindi.Hsmart.HSmartActivity;
import galnorio.rakshabandhanphotoframe.Hindi.Hsortcut.HShortcutActivity;
import galnorio.rakshabandhanphotoframe.Hindi.Hstart.HstartActivity;
import galnorio.rakshabandhanphotoframe.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class HindiActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Each card is bound to this activity as click listener in bind(); onClick tells them apart
     * only by view id.
     */
    CardView comp,pur,start,format,inte,part,stor,soft,pass,apps,net,lang,smart,shorts;
    /**
     * Created once in onCreate and reused for every load and show for the life of the activity.
     */
    private InterstitialAd mInterstitialAdMob;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hindi);
        bind();
        // createAdmobFullAd only configures the ad; nothing is fetched until loadAdmobAd on the
        // next line.
        mInterstitialAdMob = createAdmobFullAd();
        loadAdmobAd();
    }

    private void bind() {
        comp=(CardView)findViewById(R.id.comp);
        comp.setOnClickListener(this);

        pur=(CardView)findViewById(R.id.pur);
        pur.setOnClickListener(this);

        start=(CardView)findViewById(R.id.start);
        start.setOnClickListener(this);

        format=(CardView)findViewById(R.id.format);
        format.setOnClickListener(this);

        inte=(CardView)findViewById(R.id.inte);
        inte.setOnClickListener(this);

        part=(CardView)findViewById(R.id.part);
        part.setOnClickListener(this);

        stor=(CardView)findViewById(R.id.stor);
        stor.setOnClickListener(this);

        soft=(CardView)findViewById(R.id.soft);
        soft.setOnClickListener(this);

        pass=(CardView)findViewById(R.id.pass);
        pass.setOnClickListener(this);

        apps=(CardView)findViewById(R.id.apps);
        apps.setOnClickListener(this);

        net=(CardView)findViewById(R.id.net);
        net.setOnClickListener(this);

        lang=(CardView)findViewById(R.id.lang);
        lang.setOnClickListener(this);

        smart=(CardView)findViewById(R.id.smart);
        smart.setOnClickListener(this);

        shorts=(CardView)findViewById(R.id.shorts);
        shorts.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every case starts its screen first and then tries the ad, so the interstitial activity
        // is launched after, and sits above, the new topic screen; closing the ad reveals that
        // screen. Example: tapping the pass card opens HPasswordActivity, then shows the ad only
        // if one is ready.
        switch (view.getId()){
            case R.id.apps:
                // Of the fourteen cases, only inte opens a screen from this package
                // (HInterfaceActivity); the rest come from sub-packages.
                startActivity(new Intent(HindiActivity.this,HApplicationActivity.class));
                showAdmobInterstitial();
                break;
            case R.id.comp:
                startActivity(new Intent(HindiActivity.this,HbasicActivity.class));
                showAdmobInterstitial();
                break;
            case R.id.format:
                startActivity(new Intent(HindiActivity.this, HformatActivity.class));
                showAdmobInterstitial();
                break;
            case R.id.inte:
                startActivity(new Intent(HindiActivity.this,HInterfaceActivity.class));
                showAdmobInterstitial();
                break;
            case R.id.lang:
                startActivity(new Intent(HindiActivity.this,HlangActivity.class));
                showAdmobInterstitial();
                break;
            case R.id.net:
                startActivity(new Intent(HindiActivity.this,HInternetActivity.class));
                showAdmobInterstitial();
                break;
            case R.id.part:
                startActivity(new Intent(HindiActivity.this,HPartsActivity.class));
                showAdmobInterstitial();
                break;
            case R.id.pass:
                startActivity(new Intent(HindiActivity.this,HPasswordActivity.class));
                showAdmobInterstitial();
                break;
            case R.id.pur:
                startActivity(new Intent(HindiActivity.this,HbuyActivity.class));
                showAdmobInterstitial();
                break;
            case R.id.shorts:
                startActivity(new Intent(HindiActivity.this,HShortcutActivity.class));
                showAdmobInterstitial();
                break;
            case R.id.smart:
                startActivity(new Intent(HindiActivity.this, HSmartActivity.class));
                showAdmobInterstitial();
                break;
            case R.id.soft:
                startActivity(new Intent(HindiActivity.this,HSoftwareActivity.class));
                showAdmobInterstitial();
                break;
            case R.id.start:
                startActivity(new Intent(HindiActivity.this,HstartActivity.class));
                showAdmobInterstitial();
                break;
            case R.id.stor:
                startActivity(new Intent(HindiActivity.this,HStorageActivity.class));
                showAdmobInterstitial();
                break;

        }
    }
    private InterstitialAd createAdmobFullAd() {
        final InterstitialAd interstitialAd = new InterstitialAd(this);
        // The ad unit id is read from the AdMob_InterstitialAd string resource and must be set
        // before loadAd is called.
        interstitialAd.setAdUnitId(getString(R.string.AdMob_InterstitialAd));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A shown interstitial cannot be shown again, so reloading on close gives the next
                // card tap a fresh ad to display.
                loadAdmobAd();
            }

            // The loaded and opened callbacks do nothing; showAdmobInterstitial polls isLoaded()
            // instead of reacting to load events.
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }
        });
        return interstitialAd;
    }
    /**
     * Sends a plain AdRequest with no targeting or test-device settings.
     */
    private void loadAdmobAd() {
        // Relies on createAdmobFullAd having set the field; called earlier, this throws
        // NullPointerException.
        mInterstitialAdMob.loadAd(new AdRequest.Builder()
                .build());
    }
    // Shows the interstitial only once it has finished loading
    private void showAdmobInterstitial() {
        // The null check also covers taps before onCreate assigns the field; an ad still loading
        // is simply skipped, and no retry is made for that tap.
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }
}
