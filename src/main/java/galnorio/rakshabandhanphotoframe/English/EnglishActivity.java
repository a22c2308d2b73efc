/*
 * Acts as a topic menu: fourteen CardViews from activity_english each open one activity, and each
 * tap also tries to show an AdMob interstitial. onCreate binds every card to this activity as
 * their shared click listener, then creates the interstitial and starts its first load. The ad is
 * loaded again each time it is closed, so one can be ready for a later tap. showAdmobInterstitial
 * shows it only once a load has finished; otherwise the tap just navigates.
 */
package galnorio.rakshabandhanphotoframe.English;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

import galnorio.rakshabandhanphotoframe.English.Basic.BasicActivity;
import galnorio.rakshabandhanphotoframe.English.Format.FormatActivity;
import galnorio.rakshabandhanphotoframe.English.Internet.InternetActivity;
import galnorio.rakshabandhanphotoframe.English.Language.LangActivity;
import galnorio.rakshabandhanphotoframe.English.Shortcut.ShortcutActivity;
import galnorio.rakshabandhanphotoframe.English.Smart.SmartActivity;
import galnorio.rakshabandhanphotoframe.English.Software.SoftwareActivity;
import galnorio.rakshabandhanphotoframe.English.Start.Startactivity;
import galnorio.rakshabandhanphotoframe.English.Storage.StorageActivity;
import galnorio.rakshabandhanphotoframe.English.application.ApplicationActivity;
import galnorio.rakshabandhanphotoframe.English.parts.PartsActivity;
import galnorio.rakshabandhanphotoframe.English.password.PasswordActivity;
import galnorio.rakshabandhanphotoframe.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Implementing OnClickListener lets a single onClick serve all fourteen cards, which it tells
 * apart by view id.
 */
public class EnglishActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * One field per card; each is written only in bind and kept only as a reference to its view.
     */
    CardView comp,pur,start,format,inte,part,stor,soft,pass,apps,net,lang,smart,shorts;

    /**
     * One interstitial shared by every tap; it is created once in onCreate and reused after each
     * close.
     */
    private InterstitialAd mInterstitialAdMob;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english);
        // bind must follow setContentView, because findViewById searches the layout set there;
        // called earlier, every lookup would return null.
        bind();
        // The ad object must be assigned before loadAdmobAd dereferences it.
        mInterstitialAdMob = createAdmobFullAd();
        loadAdmobAd();
    }

    /**
     * Looks up each card by id and registers this activity as its listener; a card id missing from
     * activity_english would make its setOnClickListener call throw.
     */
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
    public void onClick(View v) {
        // An id matched by no case does nothing. Every case starts its target activity before
        // asking for the ad, so navigation happens whether or not an ad has loaded.
        switch (v.getId())
        {
            case R.id.pur:
                startActivity(new Intent(EnglishActivity.this,BuyActivity.class));
                showAdmobInterstitial();
                break;
            case R.id.start:
                startActivity(new Intent(EnglishActivity.this,Startactivity.class));
                showAdmobInterstitial();
                break;
            case R.id.comp:
                startActivity(new Intent(EnglishActivity.this,BasicActivity.class));
                showAdmobInterstitial();
                break;
            case R.id.format:
                startActivity(new Intent(EnglishActivity.this,FormatActivity.class));
                showAdmobInterstitial();
                break;
            case R.id.inte:
                // InterfaceActivity has no import, so it resolves in this same package.
                startActivity(new Intent(EnglishActivity.this,InterfaceActivity.class));
                showAdmobInterstitial();
                break;
            case R.id.part:
                startActivity(new Intent(EnglishActivity.this, PartsActivity.class));
                showAdmobInterstitial();
                break;
            case R.id.stor:
                startActivity(new Intent(EnglishActivity.this,StorageActivity.class));
                showAdmobInterstitial();
                break;
            case R.id.soft:
                startActivity(new Intent(EnglishActivity.this,SoftwareActivity.class));
                showAdmobInterstitial();
                break;
            case R.id.apps:
                startActivity(new Intent(EnglishActivity.this,ApplicationActivity.class));
                showAdmobInterstitial();
                break;
            case R.id.pass:
                startActivity(new Intent(EnglishActivity.this,PasswordActivity.class));
                showAdmobInterstitial();
                break;
            case R.id.net:
                startActivity(new Intent(EnglishActivity.this,InternetActivity.class));
                showAdmobInterstitial();
                break;
            case R.id.lang:
                startActivity(new Intent(EnglishActivity.this,LangActivity.class));
                showAdmobInterstitial();
                break;
            case R.id.smart:
                startActivity(new Intent(EnglishActivity.this,SmartActivity.class));
                showAdmobInterstitial();
                break;
            case R.id.shorts:
                startActivity(new Intent(EnglishActivity.this,ShortcutActivity.class));
                showAdmobInterstitial();
                break;

        }
    }
    /**
     * Builds the interstitial with the unit id from the string resource AdMob_InterstitialAd and
     * attaches a listener; it does not load the ad, which is left to loadAdmobAd.
     */
    private InterstitialAd createAdmobFullAd() {

        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.AdMob_InterstitialAd));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }

            // Each load serves one show, so reloading on close is what lets later taps find
            // isLoaded true again.
            @Override
            public void onAdClosed() {
                loadAdmobAd();
            }
        });
        return interstitialAd;
    }
    /**
     * Requests an ad with a default AdRequest; the load is asynchronous, so isLoaded stays false
     * until it completes.
     */
    private void loadAdmobAd() {
        mInterstitialAdMob.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The null and isLoaded checks make a tap that comes before a load completes skip the ad
     * silently; nothing is queued for later.
     */
    private void showAdmobInterstitial() {
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }
}
