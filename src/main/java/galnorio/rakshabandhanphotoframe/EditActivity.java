/*
 * Lets the user decorate a cropped photo with a frame overlay, a colour effect, picture stickers
 * and text stickers, then saves the composed result as a JPEG and moves on to ShareActivity. The
 * photo comes from the static CropImgActivity.cropped. Every edit goes into the main_frame
 * FrameLayout: effects change Set_img, frames change frame_image, and stickers are
 * StickerImageViews added as children with random positive ids. Those ids are kept in
 * stickerviewId so removeBorder can hide every sticker's controls before text entry or saving.
 * onClick sends each tap by view id, either toggling which of the three horizontal strips is
 * visible or applying one Effects call. Two interstitial ads are loaded alongside: one shown after
 * a 3000 ms delay on resume or after saving, the other created and reloaded but shown by no code
 * in this class.
 */
package galnorio.rakshabandhanphotoframe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.Toast;

import galnorio.rakshabandhanphotoframe.Adapter.FrameAdapter;
import galnorio.rakshabandhanphotoframe.Adapter.StickerAdapter;
import galnorio.rakshabandhanphotoframe.Model.DemoStickerView;
import galnorio.rakshabandhanphotoframe.Model.Frame_Modual;
import galnorio.rakshabandhanphotoframe.Model.StickerImageView;
import galnorio.rakshabandhanphotoframe.MyTouch.HorizontalListView;
import galnorio.rakshabandhanphotoframe.MyTouch.MultiTouchListener;
import galnorio.rakshabandhanphotoframe.SplashExitForColor.TokanData.Glob;
import galnorio.rakshabandhanphotoframe.Text.TextActivity;
import galnorio.rakshabandhanphotoframe.effect.Effects;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public class EditActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Drawable ids offered in the sticker strip. bind passes this list to StickerAdapter before
     * SetSticker fills it, and item clicks read it by position, so its order is the order the
     * strip uses.
     */
    ArrayList<Integer> stickers = new ArrayList<>();
    /**
     * Ids of every sticker and text sticker added to main_frame, in the order they were added. The
     * list only grows, and removeBorder looks up each entry on every call.
     */
    ArrayList<Integer> stickerviewId = new ArrayList<>();
    private InterstitialAd interstitialAdFB;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAdMob;
    /**
     * Becomes true after the first dismissal of the com.facebook.ads interstitial and is never
     * reset. From then on onResume skips scheduling the delayed auto-show, though the ad is still
     * loaded and can be shown after saving.
     */
    private boolean interstitialDismissed = false;
    /**
     * Created with no Looper argument while the activity is constructed on the main thread, so
     * runnable runs on the UI thread.
     */
    Handler handler = new Handler();
    /**
     * Posted from onResume with a 3000 ms delay, and removed again on pause and when the
     * interstitial is dismissed.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            showFBInterstitial1();
        }
    };

    /**
     * Creates a new interstitial with the unit id from R.string.fb_interstitial and starts loading
     * it. onResume calls this on every resume, so each resume starts a fresh load on a new object.
     */
    private void loadFBInterstitialAd() {
        // The ad object of the last resume is released before the new one replaces it.
        if (interstitialAdFB != null) {
            interstitialAdFB.destroy();
        }
        interstitialAdFB = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        interstitialAdFB.setAdListener(new InterstitialAdListener() {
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

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            // After a dismissal, the next ad is preloaded, any pending auto-show is cancelled, and
            // interstitialDismissed stops later resumes from scheduling another.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloads the same object so that a later showFBInterstitial call, after saving,
                // can find an ad ready.
                interstitialAdFB.loadAd();
                handler.removeCallbacks(runnable);
                interstitialDismissed = true;
            }
        });
        interstitialAdFB.loadAd();
    }

    /**
     * Shows the ad only if it has finished loading. If the 3000 ms timer fires before the load
     * completes, nothing is shown and nothing is retried until the next resume.
     */
    private void showFBInterstitial1() {
        if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
            interstitialAdFB.show();
        }
    }

    /**
     * Same loaded check as showFBInterstitial1. It is called after a successful save, so the ad
     * appears just as ShareActivity starts.
     */
    private void showFBInterstitial() {
        if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
            interstitialAdFB.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The load starts before the delay is posted, which gives it 3000 ms to complete before
        // showFBInterstitial1 checks isAdLoaded.
        loadFBInterstitialAd();
        if (!interstitialDismissed)
            handler.postDelayed(runnable, 3000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the callback keeps the auto-show from firing while the activity is in the
        // background. The next onResume posts it again unless interstitialDismissed is set.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onDestroy() {
        // Releases the last ad object built by loadFBInterstitialAd.
        if (interstitialAdFB != null) {
            interstitialAdFB.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before bind and bindEffectIcon, because both look up views with
        // findViewById and would get null otherwise.
        setContentView(R.layout.activity_edit);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        bind();
        bindEffectIcon();
        Set_img.setImageBitmap(CropImgActivity.cropped); // show the cropped image
        Set_img.setOnTouchListener(new MultiTouchListener());  // multi-touch gestures on the image
        SetSticker();  // setting the sticker

        // The AdMob interstitial is built and its first load started once per activity creation.
        // Its onAdClosed listener reloads it after each close.
        mInterstitialAdMob = createAdmobFullAd();
        loadAdmobAd();
    }

    /**
     * Looks up the toolbar, strips and containers and sends their clicks to onClick. The effect
     * button is the exception: it gets its own inline listener. This also creates the sticker
     * strip adapter over the stickers list.
     */
    private void bind() {

        Set_img = (ImageView) findViewById(R.id.parent_matrix);
        Set_img.setOnClickListener(this);
        text = (ImageView) findViewById(R.id.save_image_matrix);
        text.setOnClickListener(this);

        save = (ImageView) findViewById(R.id.navigation_header_container);
        save.setOnClickListener(this);
        frame = (ImageView) findViewById(R.id.computer);
        frame.setOnClickListener(this);
        frame_image = (ImageView) findViewById(R.id.comtext);
        // Container whose drawing becomes the saved image. Every sticker and text sticker is added
        // here as a child.
        main_frame = (FrameLayout) findViewById(R.id.image);
        hleffect = (HorizontalScrollView) findViewById(R.id.coordinator);
        hlv_frame = (HorizontalListView) findViewById(R.id.crop_image_menu_crop);
        hlv_sticker = (HorizontalListView) findViewById(R.id.crop_image_menu_flip);

        effect = (ImageView) findViewById(R.id.card_view2);
        // This inline listener does the same as the card_view2 case in onClick.
        effect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //show the effect bar, hide the others
                hleffect.setVisibility(View.VISIBLE);
                hlv_frame.setVisibility(View.GONE);
                hlv_sticker.setVisibility(View.GONE);
            }
        });
        Imagesticker = (ImageView) findViewById(R.id.META);
        Imagesticker.setOnClickListener(this);
        //setup view for sticker
        StickerAdapter SAdapter = new StickerAdapter(EditActivity.this, stickers);
        hlv_sticker.setAdapter(SAdapter);
        hlv_sticker.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Each tap on a strip item creates a new sticker view. Passing onTouchSticker
                // makes touching any sticker hide the controls of all recorded stickers.
                sticker = new StickerImageView(EditActivity.this, onTouchSticker);
                // position indexes stickers directly, so the adapter must list items in the same
                // order as the stickers list.
                stickerid = stickers.get(position);
                sticker.setImageResource(stickerid);
                Random r = new Random();
                view_id = r.nextInt();
                if (view_id < 0) {
                    // Turns a negative random id positive. The id is then recorded in
                    // stickerviewId so removeBorder can find this view again.
                    view_id = -view_id;
                }
                sticker.setId(view_id);
                stickerviewId.add(view_id);
                // Clicking a placed sticker shows its control items again after removeBorder has
                // hidden them.
                sticker.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((StickerImageView) v).setControlItemsHidden(false);
                    }
                });
                main_frame.addView(sticker);
                // The strip closes after one pick, so adding another sticker means tapping the
                // sticker button again.
                hlv_sticker.setVisibility(View.GONE);
            }
        });
    }

    //set the frame
    private void setupframe() {
        // Frame rebuilds the frames list on every call, so each tap on the frame button creates a
        // fresh list and a fresh adapter.
        Frame();
        FrameAdapter frameAdapter = new FrameAdapter(EditActivity.this, frames);
        hlv_frame.setAdapter(frameAdapter);
        hlv_frame.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // frame_image gets the drawable id returned by getFrame_Image_Id for the tapped
                // entry. Only one frame is shown at a time, and a new pick replaces the previous
                // one.
                frame_image.setImageResource(frames.get(position).getFrame_Image_Id());
            }
        });
    }

    /**
     * Null until the frame button is first tapped, because only setupframe, through Frame, assigns
     * it.
     */
    private ArrayList<Frame_Modual> frames;

    //add frames
    private void Frame() {
        // Builds 21 entries. Each passes the same drawable twice, except the ic_add_text entry,
        // which pairs ic_add_text with grid_cell.
        frames = new ArrayList<>();
        frames.add(new Frame_Modual(R.drawable.avd_show_password, R.drawable.avd_show_password));
        frames.add(new Frame_Modual(R.drawable.banner, R.drawable.banner));
        frames.add(new Frame_Modual(R.drawable.bg, R.drawable.bg));
        frames.add(new Frame_Modual(R.drawable.border, R.drawable.border));
        frames.add(new Frame_Modual(R.drawable.border1, R.drawable.border1));
        frames.add(new Frame_Modual(R.drawable.borrderr, R.drawable.borrderr));
        frames.add(new Frame_Modual(R.drawable.button_round_rect, R.drawable.button_round_rect));
        frames.add(new Frame_Modual(R.drawable.buttonbg, R.drawable.buttonbg));
        frames.add(new Frame_Modual(R.drawable.bgtop, R.drawable.bgtop));
        frames.add(new Frame_Modual(R.drawable.boarder, R.drawable.boarder));
        frames.add(new Frame_Modual(R.drawable.boot, R.drawable.boot));
        frames.add(new Frame_Modual(R.drawable.dvddrive, R.drawable.dvddrive));
        frames.add(new Frame_Modual(R.drawable.hike, R.drawable.hike));
        frames.add(new Frame_Modual(R.drawable.gmails, R.drawable.gmails));
        frames.add(new Frame_Modual(R.drawable.home, R.drawable.home));
        frames.add(new Frame_Modual(R.drawable.grid_cell, R.drawable.grid_cell));
        frames.add(new Frame_Modual(R.drawable.ic_add_text, R.drawable.grid_cell));
        frames.add(new Frame_Modual(R.drawable.head, R.drawable.head));
        frames.add(new Frame_Modual(R.drawable.ic_adjust, R.drawable.ic_adjust));
        frames.add(new Frame_Modual(R.drawable.ic_back_24dp, R.drawable.ic_back_24dp));
        frames.add(new Frame_Modual(R.drawable.ic_check, R.drawable.ic_check));
    }


    /**
     * 23 effect thumbnails: ef_original plus ef1 to ef22, each bound to its own view id in
     * bindEffectIcon.
     */
    private ImageView ef_original, ef1, ef2, ef3, ef4, ef5, ef6, ef7, ef8, ef9, ef10, ef11, ef12, ef13, ef14, ef15, ef16, ef17, ef18, ef19, ef20, ef21, ef22;

    /**
     * Each thumbnail gets the same Effects call that onClick later applies to Set_img for its id,
     * so the strip previews every effect. For example, ef10 is bound to R.id.appinstall_media,
     * gets applyEffect10 here, and onClick applies applyEffect10 to Set_img for that same id.
     */
    private void bindEffectIcon() {
        ef_original = (ImageView) findViewById(R.id.card_view1);
        ef_original.setOnClickListener(this);
        ef1 = (ImageView) findViewById(R.id.appinstall_image);
        ef1.setOnClickListener(this);
        ef2 = (ImageView) findViewById(R.id.barrier);
        ef2.setOnClickListener(this);
        ef3 = (ImageView) findViewById(R.id.btn_home);
        ef3.setOnClickListener(this);
        ef4 = (ImageView) findViewById(R.id.btn_no);
        ef4.setOnClickListener(this);
        ef5 = (ImageView) findViewById(R.id.btn_yes);
        ef5.setOnClickListener(this);
        ef6 = (ImageView) findViewById(R.id.buttonPanel);
        ef6.setOnClickListener(this);
        ef7 = (ImageView) findViewById(R.id.c);
        ef7.setOnClickListener(this);
        ef8 = (ImageView) findViewById(R.id.cancel_action);
        ef8.setOnClickListener(this);
        ef9 = (ImageView) findViewById(R.id.card_view);
        ef9.setOnClickListener(this);
        ef10 = (ImageView) findViewById(R.id.appinstall_media);
        ef10.setOnClickListener(this);
        ef11 = (ImageView) findViewById(R.id.appinstall_price);
        ef11.setOnClickListener(this);
        ef12 = (ImageView) findViewById(R.id.appinstall_stars);
        ef12.setOnClickListener(this);
        ef13 = (ImageView) findViewById(R.id.appinstall_store);
        ef13.setOnClickListener(this);
        ef14 = (ImageView) findViewById(R.id.apps);
        ef14.setOnClickListener(this);
        ef15 = (ImageView) findViewById(R.id.apptext);
        ef15.setOnClickListener(this);
        ef16 = (ImageView) findViewById(R.id.async);
        ef16.setOnClickListener(this);
        ef17 = (ImageView) findViewById(R.id.auto);
        ef17.setOnClickListener(this);
        ef18 = (ImageView) findViewById(R.id.b);
        ef18.setOnClickListener(this);
        ef19 = (ImageView) findViewById(R.id.banner_layout);
        ef19.setOnClickListener(this);
        ef20 = (ImageView) findViewById(R.id.beginning);
        ef20.setOnClickListener(this);
        ef21 = (ImageView) findViewById(R.id.blocking);
        ef21.setOnClickListener(this);
        ef22 = (ImageView) findViewById(R.id.bottom);
        ef22.setOnClickListener(this);

        // ef_original gets applyEffectNone, the same call the card_view1 case uses to reset
        // Set_img.
        Effects.applyEffectNone(ef_original);
        Effects.applyEffect1(ef1);
        Effects.applyEffect2(ef2);
        Effects.applyEffect3(ef3);
        Effects.applyEffect4(ef4);
        Effects.applyEffect5(ef5);
        Effects.applyEffect6(ef6);
        Effects.applyEffect7(ef7);
        Effects.applyEffect8(ef8);
        Effects.applyEffect9(ef9);
        Effects.applyEffect10(ef10);
        Effects.applyEffect11(ef11);
        Effects.applyEffect12(ef12);
        Effects.applyEffect13(ef13);
        Effects.applyEffect14(ef14);
        Effects.applyEffect15(ef15);
        Effects.applyEffect16(ef16);
        Effects.applyEffect17(ef17);
        Effects.applyEffect18(ef18);
        Effects.applyEffect19(ef19);
        Effects.applyEffect20(ef20);
        Effects.applyEffect21(ef21);
        Effects.applyEffect22(ef22);
    }

    /**
     * Request code passed to startActivityForResult for TextActivity and matched in
     * onActivityResult.
     */
    private static final int REQUEST_TEXT = 7;
    private int stickerid;
    private int view_id;
    /**
     * Holds only the most recently created sticker or text sticker. Earlier ones are reached only
     * through stickerviewId.
     */
    private StickerImageView sticker;
    /**
     * Set_img is the photo that every effect and the multi-touch listener act on. frame_image is
     * the frame overlay.
     */
    ImageView Set_img, text, save, frame, frame_image, effect, Imagesticker;
    FrameLayout main_frame;
    HorizontalListView hlv_frame, hlv_sticker;
    HorizontalScrollView hleffect;

    @Override
    public void onClick(View v) {
        // Effect thumbnail ids map to the applyEffect call with the same number that
        // bindEffectIcon used for their preview. Toolbar ids change which strips are visible.
        switch (v.getId()) {

            case R.id.card_view1:
                Effects.applyEffectNone(Set_img);
                break;
            case R.id.card_view2:
                hleffect.setVisibility(View.VISIBLE);
                hlv_frame.setVisibility(View.GONE);
                hlv_sticker.setVisibility(View.GONE);
                break;
            case R.id.computer:
                // Shows the frame strip and hides the sticker strip, then rebuilds the frame
                // adapter through setupframe.
                hlv_frame.setVisibility(View.VISIBLE);
                hlv_sticker.setVisibility(View.GONE);
                setupframe();
                break;
            case R.id.META:
                // Opening the sticker strip hides both the frame strip and the effect strip.
                hlv_sticker.setVisibility(View.VISIBLE);
                hlv_frame.setVisibility(View.GONE);
                hleffect.setVisibility(View.GONE);
                break;
            case R.id.save_image_matrix:
                // Hides every sticker's controls and closes all three strips before opening
                // TextActivity. The result comes back through onActivityResult with REQUEST_TEXT.
                removeBorder();
                hlv_sticker.setVisibility(View.GONE);
                hleffect.setVisibility(View.GONE);
                hlv_frame.setVisibility(View.GONE);
                startActivityForResult(new Intent(EditActivity.this, TextActivity.class), REQUEST_TEXT);
                break;
            case R.id.navigation_header_container:
                // removeBorder runs before getbitmap so the sticker control items are not drawn
                // into the saved picture.
                removeBorder();
                hlv_frame.setVisibility(View.GONE);
                // The rendered bitmap is kept in the public static bmpFinalSave, where other
                // classes can reach it after this activity starts ShareActivity.
                bmpFinalSave = getbitmap(main_frame);
                // ShareActivity is started only when saveImage wrote the file.
                if (!saveImage(bmpFinalSave)) {
                    Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
                    break;
                }
                startActivity(new Intent(EditActivity.this, ShareActivity.class));
                // The interstitial is shown after ShareActivity is started, and only if one has
                // loaded.
                showFBInterstitial();
                break;
            case R.id.appinstall_image:
                Effects.applyEffect1(Set_img);
                break;

            case R.id.appinstall_media:
                Effects.applyEffect10(Set_img);
                break;

            case R.id.appinstall_price:
                Effects.applyEffect11(Set_img);
                break;

            case R.id.appinstall_stars:
                Effects.applyEffect12(Set_img);
                break;

            case R.id.appinstall_store:
                Effects.applyEffect13(Set_img);
                break;

            case R.id.apps:
                Effects.applyEffect14(Set_img);
                break;

            case R.id.apptext:
                Effects.applyEffect15(Set_img);
                break;

            case R.id.async:
                Effects.applyEffect16(Set_img);
                break;

            case R.id.auto:
                Effects.applyEffect17(Set_img);
                break;

            case R.id.b:
                Effects.applyEffect18(Set_img);
                break;

            case R.id.banner_layout:
                Effects.applyEffect19(Set_img);
                break;

            case R.id.barrier:
                Effects.applyEffect2(Set_img);
                break;
            case R.id.beginning:
                Effects.applyEffect20(Set_img);
                break;
            case R.id.blocking:
                Effects.applyEffect21(Set_img);
                break;
            case R.id.bottom:
                Effects.applyEffect22(Set_img);
                break;
            case R.id.btn_home:
                Effects.applyEffect3(Set_img);
                break;

            case R.id.btn_no:
                Effects.applyEffect4(Set_img);
                break;

            case R.id.btn_yes:
                Effects.applyEffect5(Set_img);
                break;

            case R.id.buttonPanel:
                Effects.applyEffect6(Set_img);
                break;

            case R.id.c:
                Effects.applyEffect7(Set_img);
                break;

            case R.id.cancel_action:
                Effects.applyEffect8(Set_img);
                break;

            case R.id.card_view:
                Effects.applyEffect9(Set_img);
                break;

        }
    }

    /**
     * Adds 32 drawable ids in the order the sticker strip lists them. onCreate calls it once, and
     * another call would append a second copy of all 32.
     */
    private void SetSticker() {


        stickers.add(R.drawable.paint);
        stickers.add(R.drawable.parts);
        stickers.add(R.drawable.printer);
        stickers.add(R.drawable.start1);
        stickers.add(R.drawable.starts);
        stickers.add(R.drawable.storage);
        stickers.add(R.drawable.task);
        stickers.add(R.drawable.test);
        stickers.add(R.drawable.thanksbg);
        stickers.add(R.drawable.pass);
        stickers.add(R.drawable.pen);
        stickers.add(R.drawable.pp);
        stickers.add(R.drawable.ppt);
        stickers.add(R.drawable.pptdesign);
        stickers.add(R.drawable.ppthome);
        stickers.add(R.drawable.pptinsert);
        stickers.add(R.drawable.ppttrans);
        stickers.add(R.drawable.prchase);
        stickers.add(R.drawable.press);
        stickers.add(R.drawable.purchasenew);
        stickers.add(R.drawable.ram);
        stickers.add(R.drawable.scanner);
        stickers.add(R.drawable.show);
        stickers.add(R.drawable.skip);
        stickers.add(R.drawable.sleep);
        stickers.add(R.drawable.smart);
        stickers.add(R.drawable.soft);
        stickers.add(R.drawable.speaker);
        stickers.add(R.drawable.splash);
        stickers.add(R.drawable.splash_border);
        stickers.add(R.drawable.star);
        stickers.add(R.drawable.start);

    }

    /**
     * Shared by every StickerImageView this activity creates. On any sticker touch, the controls
     * of all recorded stickers are hidden.
     */
    private DemoStickerView.OnTouchSticker onTouchSticker = new DemoStickerView.OnTouchSticker() {
        @Override
        public void onTouchedSticker() {
            removeBorder();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code falls through the switch without action.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Runs only when TextActivity made a text. The text image comes from the static
            // TextActivity.finalBitmapText, not from the returned Intent.
            case REQUEST_TEXT:
                if (resultCode == RESULT_OK) {
                    addtext();
                }
                break;
        }
    }

    /**
     * Builds a text sticker the same way a picture sticker is built, but from the bitmap in
     * TextActivity.finalBitmapText. That field must hold the new text image by the time RESULT_OK
     * arrives.
     */
    private void addtext() {
        sticker = new StickerImageView(this, onTouchSticker);
        sticker.setImageBitmap(TextActivity.finalBitmapText);

        Random r = new Random();
        // nextInt returns any int, including negatives. For example, -42 becomes 42 on the next
        // line before it is used as the view id.
        view_id = r.nextInt();
        if (view_id < 0) {
            view_id = -view_id;
        }
        sticker.setId(view_id);
        stickerviewId.add(view_id);
        sticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((StickerImageView) v).setControlItemsHidden(false);
            }
        });
        //adding the text sticker on top of the image
        main_frame.addView(sticker);
    }


    /**
     * Looks up each recorded id under main_frame and hides that sticker's controls. instanceof is
     * false for null, so ids with no matching view are skipped.
     */
    private void removeBorder() {
        for (int i = 0; i < stickerviewId.size(); i++) {
            View view = main_frame.findViewById(stickerviewId.get(i));
            if (view instanceof StickerImageView) {
                ((StickerImageView) view).setControlItemsHidden(true);
            }
        }
    }

    /**
     * Renders the view at its current size into a new ARGB_8888 bitmap at 4 bytes per pixel. For
     * example, a 1080 by 1080 frame takes 1080 × 1080 × 4 = 4,665,600 bytes. A view not yet laid
     * out has width 0, and createBitmap throws for a zero size.
     */
    private Bitmap getbitmap(View ob) {
        Bitmap bitmap = Bitmap.createBitmap(ob.getWidth(),
                ob.getHeight(), Bitmap.Config.ARGB_8888);
        ob.draw(new Canvas(bitmap));

        return bitmap;
    }

    /**
     * Set by the save button just before saveImage runs, and holds the last rendered frame.
     */
    public static Bitmap bmpFinalSave;

    /**
     * Writes bmp as a JPEG at quality 100 to the Glob.Edit_Folder_name folder on external storage,
     * named by the current time. It asks the media scanner to index the file and returns true. Any
     * exception is printed and returns false, and the caller then shows a toast instead of
     * starting ShareActivity.
     */
    private boolean saveImage(Bitmap bmp) {
        Log.v("TAG", "saveImageInCache is called");

        File filepath = Environment.getExternalStorageDirectory();
        File dir = new File(filepath.getAbsolutePath() + "/" + Glob.Edit_Folder_name);
        // The mkdirs result is not checked. If the folder cannot be created, opening the output
        // stream throws, and the catch below prints it and returns false.
        dir.mkdirs();
        // Create a date string for the image file name
        String TimeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String FileName = TimeStamp + ".jpeg";
        File file = new File(dir, FileName);

        // imageUri is used only for the log line. imagePath becomes Glob._url, which the scanner
        // call below reads as its path.
        String imageUri = "file://" + filepath.getAbsolutePath() + "/" + Glob.Edit_Folder_name + "/" + FileName;
        String imagePath = filepath.getAbsolutePath() + "/" + Glob.Edit_Folder_name + "/" + FileName;
        // Glob._url is assigned before the write, so it already holds the new path even if the
        // write then fails.
        Glob._url = imagePath;
        Log.d("cache uri=", imageUri);
        try {

            OutputStream fout = new FileOutputStream(file);
            // JPEG has no alpha channel, so transparent areas of the ARGB_8888 bitmap lose their
            // transparency in the file.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fout);

            fout.flush();
            fout.close();
            // Broadcasts a media scan request for the written file so it becomes visible to
            // gallery apps.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                    .fromFile(file)));

            // The scan runs asynchronously. When it completes, Glob._url is replaced by the
            // scanned path and Glob.scannedUri is set to the Uri the scanner returns.
            MediaScannerConnection.scanFile(this, new String[]{Glob._url}, null,
                    new MediaScannerConnection.MediaScannerConnectionClient() {

                        public void onMediaScannerConnected() {
                        }

                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Glob._url = path;
                            Glob.scannedUri = uri;
                        }
                    });


            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                    .fromFile(file)));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Creates the AdMob interstitial with the unit id from R.string.AdMob_InterstitialAd. Its
     * onAdClosed reloads it, so after each close a new ad starts loading.
     */
    private com.google.android.gms.ads.InterstitialAd createAdmobFullAd() {
        com.google.android.gms.ads.InterstitialAd interstitialAdMob = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAdMob.setAdUnitId(getString(R.string.AdMob_InterstitialAd));
        interstitialAdMob.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                loadAdmobAd();
            }

            @Override
            public void onAdOpened() {
            }
        });
        return interstitialAdMob;
    }

    private void loadAdmobAd() {
        // Sends a default request with no targeting, using the object created in onCreate.
        mInterstitialAdMob.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the AdMob interstitial only if it has finished loading, and otherwise does nothing.
     */
    private void showAdmobInterstitial() {
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }


}
