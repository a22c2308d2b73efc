/*
 * Final screen after an image is saved: it shows the bitmap held in EditActivity.bmpFinalSave and
 * the path in Glob._url, and offers to share that file with fixed apps or through a chooser, or to
 * open My_Creation_Activity. A worker thread fills a progress bar in 100 steps of 30 ms, about
 * three seconds, and then hides an overlay frame. Two interstitial libraries are used: the AdMob
 * ad is created once in onCreate and shown from the album button, while the com.facebook.ads ad is
 * recreated and loaded on each onResume and released in onDestroy. rateUs reads a count and a flag
 * from preferences through Glob to decide whether a rating dialog appears 3000 ms after creation,
 * and advances the count.
 */
package galnorio.rakshabandhanphotoframe;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import galnorio.rakshabandhanphotoframe.SplashExitForColor.TokanData.Glob;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.io.File;

public class ShareActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tvFinalImagePath,txtSave,album_btn;
    private ImageView ivWhatsApp, ivInstagram, ivFacebook, ivHike, ivShareMore, ivFinalImage,back;
    private LinearLayout llForMyCreation;
    private String strSavedImage;
    private ProgressBar progressBar;

    //interstial ad
    private com.google.android.gms.ads.InterstitialAd mInterstitialAdMob;

    private InterstitialAd interstitialAdFB;

    /**
     * Written by the worker thread in setProgressBar and read by the runnables it posts to the
     * main thread; it only counts up from 0 to 100 and is never reset, so the bar fills once per
     * activity instance.
     */
    private int progressStatus = 0;

    private FrameLayout saveimageframe;

    private String TAG = "Shareactiity";

    private LinearLayout adViewLayout, nativeAdContainer;
    /**
     * Becomes true on the first dismissal of the com.facebook.ads interstitial; from then on
     * onResume no longer posts the delayed runnable.
     */
    private boolean interstitialDismissed = false;


    /**
     * Created while the activity is constructed on the main thread, so anything posted to it, from
     * onResume or from the worker thread, runs on the UI thread.
     */
    Handler handler = new Handler();
    /**
     * Builds a fresh ad with the placement id from the string fb_interstitial, attaches the
     * listener and starts loading; onResume calls it on every return to the screen, so each resume
     * replaces the previous object.
     */
    private void loadFBInterstitialAd() {
        // The ad object of the last resume is released before the new one replaces it.
        if (interstitialAdFB != null) {
            interstitialAdFB.destroy();
        }
        interstitialAdFB = new InterstitialAd(ShareActivity.this, getResources().getString(R.string.fb_interstitial));
        // Set listeners for the Interstitial Ad
        interstitialAdFB.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Loads the same object again right after dismissal so that a later show call can
                // find it loaded.
                interstitialAdFB.loadAd();
                 // Drops any delayed post from onResume that has not run yet. The field keeps later
                 // resumes from posting it again.
                 handler.removeCallbacks(runnable);
                interstitialDismissed=true;
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAdFB.loadAd();
    }
    /**
     * removeCallbacks matches posts by this same instance, so the dismissal listener cancels
     * exactly what onResume posted.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

        }
    };

    private void showFBInterstitial1() {
        // Show the ad if it's ready
        if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
            interstitialAdFB.show();
        }
    }

    private void showFBInterstitial() {
        // Show the ad if it's ready
        if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
            interstitialAdFB.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadFBInterstitialAd();
        if(!interstitialDismissed) {
            // Posted on the main-thread handler 3000 ms after each resume until an ad is dismissed.
            handler.postDelayed(runnable, 3000);
        }
    }

    @Override
    protected void onDestroy() {
        // The field is still null if onResume never ran; otherwise this releases the object that
        // loadFBInterstitialAd created last.
        if (interstitialAdFB != null) {
            interstitialAdFB.destroy();
        }
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        // The ad object must be assigned before loadAdmobAd, which dereferences it.
        mInterstitialAdMob = createAdmobFullAd();
        loadAdmobAd();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // bindView must run before the animation below, because album_btn is assigned there;
        // started first, the animation would be called on null.
        bindView();
        rateUs();

        // The blink animation starts on the album button as soon as the screen is created, and
        // nothing here stops it.
        Animation myFadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
        album_btn.startAnimation(myFadeInAnimation);

    }


    /**
     * Static, so the count outlives this activity. Both rateUs and the dialog's rate button add
     * to it.
     */
    static int dialogCount;

    /**
     * Shows the dialog only when the stored count is 1; while isRated is true the count then
     * advances and wraps from 6 to 1. Trace: stored 1 schedules the dialog and stores 2; the next
     * creations store 3, 4, 5, then 6 wraps to 1; the sixth creation shows it again, so it appears
     * every fifth creation. With isRated false the count is left unchanged, so a stored 1 shows
     * the dialog on every creation.
     */
    private void rateUs() {
        dialogCount = Glob.getPref(this, "dialog_count");
        Log.d(TAG, "onCreate: pref" + dialogCount);

        // When the activity is already finishing, nothing is scheduled.
        if (dialogCount==1 && !isFinishing()) {
            Log.d(TAG, "onCreate: pref");

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again after the delay, because the user may leave within the 3000 ms
                    // and a dialog needs a live window.
                    if (!isFinishing()) {
                        showDialogforshow();
                    }
                }
            }, 3000);
        }
        if (Glob.getBoolPref(this, "isRated")) {
            dialogCount++;
            if (dialogCount == 6) {
                dialogCount = 1;
            }
            Glob.setPref(this, "dialog_count", dialogCount);
        }
    }


    private void bindView() {
        progressBar = findViewById(R.id.mini);
        saveimageframe = findViewById(R.id.netuse);

        // Started before the other views are bound; the overlay saveimageframe stays visible until
        // the counter reaches 100, about 3000 ms later.
        setProgressBar();

        tvFinalImagePath = (TextView) findViewById(R.id.crop_image_menu_rotate_left);
        // Glob._url must hold the saved file's path; onClick builds every share URI from the same
        // value.
        tvFinalImagePath.setText(Glob._url);
        ivFinalImage = (ImageView) findViewById(R.id.enterAlways);
        // The bitmap comes from a static field of EditActivity, so that field must be set before
        // this screen starts.
        ivFinalImage.setImageBitmap(EditActivity.bmpFinalSave);

        // No case in onClick matches this view's id, so tapping the image has no visible effect.
        ivFinalImage.setOnClickListener(this);
        ivWhatsApp = (ImageView) findViewById(R.id.forever);
        ivWhatsApp.setOnClickListener(this);
        ivFacebook = (ImageView) findViewById(R.id.final_yes);
        ivFacebook.setOnClickListener(this);
        ivInstagram = (ImageView) findViewById(R.id.five);
        ivInstagram.setOnClickListener(this);
        ivHike = (ImageView) findViewById(R.id.fill_horizontal);
        ivHike.setOnClickListener(this);
        ivShareMore = (ImageView) findViewById(R.id.fill_vertical);
        ivShareMore.setOnClickListener(this);
        album_btn=findViewById(R.id.activity_hadvantage);
        album_btn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {


        // Built on every click before the switch, with a caption line and a file URI from
        // Uri.fromFile; each app case narrows it to one package with setPackage.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_TEXT, Glob.app_name + " Created By : " + Glob.app_link);
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Glob._url)));

        switch (v.getId()) {

            // Opens the creations list, tries the AdMob ad, then finishes this screen so that back
            // does not return to it.
            case R.id.activity_hadvantage:
                startActivity(new Intent(ShareActivity.this,My_Creation_Activity.class));
                showAdmobInterstitial();
                finish();
                break;

        case R.id.forever:
            // startActivity throws ActivityNotFoundException when no installed app in that package
            // can handle the intent; the catch turns that into a toast.
            try {
                shareIntent.setPackage("com.whatsapp");
                startActivity(shareIntent);
            } catch (Exception e) {
                Toast.makeText(ShareActivity.this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();

            }
            break;


        case R.id.five:

            try {
                shareIntent.setPackage("com.instagram.android");
                startActivity(shareIntent);
            } catch (Exception e) {
                Toast.makeText(ShareActivity.this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
            }


            break;


        case R.id.final_yes:
            try {
                shareIntent.setPackage("com.facebook.katana");
                startActivity(shareIntent);
            } catch (Exception e) {
                Toast.makeText(ShareActivity.this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
            }


            break;


        case R.id.fill_horizontal:
            try {
                shareIntent.setPackage("com.bsb.hike");
                startActivity(shareIntent);
            } catch (Exception e) {
                Toast.makeText(ShareActivity.this, "Hike doesn't installed", Toast.LENGTH_LONG).show();
            }

            break;
        case R.id.fill_vertical:
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_TEXT, Glob.app_name + " Create By : " + Glob.app_link);
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Glob._url)));
            startActivity(Intent.createChooser(intent, "Share Image using"));
            break;

    }
}
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
    /**
     * The worker adds 1 to progressStatus and sleeps 30 ms each round, posting every step through
     * handler because views may only be touched on the main thread; 100 rounds take about 3000 ms.
     */
    private void setProgressBar() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (progressStatus < 100) {
                    progressStatus += 1;
                    try {
                        Thread.sleep(30);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setProgress(progressStatus);

                            // A posted runnable reads progressStatus when it runs, not when it was
                            // posted, so more than one may see 100; hiding the frame again changes
                            // nothing.
                            if(progressStatus==100)
                            {
                                saveimageframe.setVisibility(View.GONE);
                            }

                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Builds a full-screen rate dialog from dialog_rate whose three buttons write the preferences
     * that rateUs reads; it is displayed only while Glob.dialog is true.
     */
    public void showDialogforshow() {

        DisplayMetrics displayMetrics = new DisplayMetrics();

        // Translucent theme sized to the full display.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        // With cancelable false, back presses and outside taps do not close it; only the three
        // buttons do.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(R.color.primarytrans);
        // Width and height come from the default display's pixel metrics read above, so the dialog
        // covers the whole screen.
        dialog.getWindow().setLayout(width, height);
        dialog.setContentView(R.layout.dialog_rate);


        TextView rate = dialog.findViewById(R.id.native_ad_call_to_action);
        TextView cancel = dialog.findViewById(R.id.native_ad_icon);
        TextView later = dialog.findViewById(R.id.langtext);

        ImageView logo = dialog.findViewById(R.id.default_activity_button);
        logo.setAnimation(AnimationUtils.loadAnimation(this, R.anim.blink));

        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Adds to whatever dialogCount holds at click time. If rateUs already advanced it
                // from 1 to 2, the stored count becomes 3.
                dialogCount = dialogCount + 1;
                Glob.setPref(ShareActivity.this, "dialog_count", dialogCount);
                // With isRated true, later rateUs calls advance the count, so the dialog comes
                // back only when the count wraps to 1.
                Glob.setBoolPref(ShareActivity.this, "isRated", true);

                dialog.dismiss();
            }
        });
        // Resets the count to 1 and isRated to false, so the next creation schedules the dialog
        // again without advancing the count; it also sets Glob.dialog to true.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.dialog = true;
                Glob.setBoolPref(ShareActivity.this, "isRated", false);
                Glob.setPref(ShareActivity.this, "dialog_count", 1);

                dialog.cancel();
            }
        });

        // Writes the same preference reset as the cancel button but leaves Glob.dialog unchanged.
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Glob.setBoolPref(ShareActivity.this, "isRated", false);
                Glob.setPref(ShareActivity.this, "dialog_count", 1);
                dialog.cancel();
            }
        });
        // When Glob.dialog is false, the dialog is built and its listeners attached, but it is
        // never shown.
        if (Glob.dialog) {
            dialog.show();
        }

    }


    /**
     * Creates the AdMob interstitial with the AdMob_InterstitialAd unit id; loading is left to
     * loadAdmobAd, and each close starts the next load.
     */
    private com.google.android.gms.ads.InterstitialAd createAdmobFullAd() {

        com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.AdMob_InterstitialAd));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
                loadAdmobAd();
            }
        });
        return interstitialAd;
    }
    private void loadAdmobAd() {
        mInterstitialAdMob.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Called only from the album button case; if no load has finished, the ad is skipped and
     * nothing is retried.
     */
    private void showAdmobInterstitial() {
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }
}
