/*
 * Drives the photo frame screens in Robolectric, passing each started intent on to the next screen
 * the way the app does. openPicker registers a PNG under PHOTO with the content resolver shadow
 * and taps the start button. openEditor then answers the picker with that URI, takes Done on the
 * crop screen and builds the editor. Tests also rely on static state the app shares between
 * screens: Splash2Activity.gallerybitmap, CropImgActivity.cropped, TextActivity.finalBitmapText,
 * Glob._url and the preferences that Glob reads.
 */
package galnorio.rakshabandhanphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import galnorio.rakshabandhanphotoframe.Model.StickerImageView;
import galnorio.rakshabandhanphotoframe.SplashExitForColor.TokanData.Glob;
import galnorio.rakshabandhanphotoframe.SplashExitForColor.activity.Splash2Activity;
import galnorio.rakshabandhanphotoframe.Text.TextActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The photo frame from the picker through the crop, the editor's text and effects, the save, the
 * share screen with its rating dialog, to my creations, as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoFrameTest {
    /**
     * The URI returned as the picked photo's data. The resolver shadow serves the PNG bytes for
     * it.
     */
    private static final Uri PHOTO = Uri.parse("content://media/external/images/media/7");

    private static void idle() {
        // Runs the tasks already posted to the main looper without advancing the clock, so work
        // the screens post is done before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the start screen and taps its button, registering a 40 x 30 PNG as the picked photo.
     */
    private static Splash2Activity openPicker() {
        // The size is 40 by 30, so a square crop keeps the shorter side: 30 by 30, as the first
        // test expects.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(PHOTO, new ByteArrayInputStream(png.toByteArray()));
        Splash2Activity splash = Robolectric.buildActivity(Splash2Activity.class).setup().get();
        // The button starts the picker for a result. openEditor and cancelledPickStays read that
        // request back.
        splash.findViewById(R.id.pick).performClick();
        return splash;
    }

    /**
     * Picks the photo, takes Done on the crop screen and opens the editor it starts.
     */
    private static EditActivity openEditor() {
        Splash2Activity splash = openPicker();
        // The request is read back from the activities started for a result. receiveResult then
        // delivers the answer to the splash's onActivityResult under that request.
        Intent pick = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // An OK result whose data is PHOTO makes the splash start the crop screen, which the next
        // lines check.
        shadowOf(splash).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(PHOTO));
        Intent crop = shadowOf(splash).getNextStartedActivity();
        assertEquals(CropImgActivity.class.getName(), crop.getComponent().getClassName());
        CropImgActivity cropper = Robolectric.buildActivity(CropImgActivity.class, crop).setup().get();
        // R.id.direct acts as Done: it starts the editor with the cropped image.
        cropper.findViewById(R.id.direct).performClick();
        Intent edit = shadowOf(cropper).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, edit).setup().get();
        idle();
        return editor;
    }

    @Test
    public void pickedPhotoIsCroppedToASquareInTheEditor() {
        EditActivity editor = openEditor();
        ImageView photo = editor.findViewById(R.id.parent_matrix);
        Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        // The 40 x 30 photo ends up 30 x 30, the largest centred square.
        assertEquals(30, shown.getWidth());
        assertEquals(30, shown.getHeight());
    }

    @Test
    public void cancelledPickStays() {
        Splash2Activity splash = openPicker();
        Intent pick = shadowOf(splash).getNextStartedActivity();
        // A cancelled result with no data must start nothing and must not finish the splash.
        shadowOf(splash).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void cropScreenTurnsInQuarterStepsAndBackReturnsToThePicker() {
        // The crop screen reads its bitmap from this static, so it can be built here without going
        // through the picker.
        Splash2Activity.gallerybitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        CropImgActivity cropper = Robolectric.buildActivity(CropImgActivity.class).setup().get();
        View cropView = cropper.findViewById(R.id.icon_group);
        // Each tap of R.id.dvd adds a quarter turn. After 360 the next tap shows 90, not 450, so
        // the angle starts again after a full turn.
        for (float angle : new float[]{90, 180, 270, 360, 90}) {
            cropper.findViewById(R.id.dvd).performClick();
            assertEquals(angle, cropView.getRotation(), 0);
        }
        // R.id.dimensions acts as Back and starts the splash screen again.
        cropper.findViewById(R.id.dimensions).performClick();
        assertEquals(Splash2Activity.class.getName(),
                shadowOf(cropper).getNextStartedActivity().getComponent().getClassName());
        // Done after a quarter turn turns the crop a quarter clockwise too: its x axis points down.
        cropper.findViewById(R.id.direct).performClick();
        float[] xAxis = {1, 0};
        // The shadow records the matrix the cropped bitmap was made with. Here the rotation is 90
        // from the last tap, so the unit x vector (1, 0) maps to (0, 1). Screen y grows downward,
        // so a y of 1 means the x axis points down.
        shadowOf(CropImgActivity.cropped).getCreatedFromMatrix().mapVectors(xAxis);
        assertEquals(1, xAxis[1], 0.001);
    }

    @Test
    public void typedTextBecomesAStickerAndEmptyTextIsRefused() {
        EditActivity editor = openEditor();
        FrameLayout frame = editor.findViewById(R.id.image);
        // This is the frame's child count before any text. The sticker checks compare against it.
        int views = frame.getChildCount();
        // R.id.save_image_matrix opens the text screen for a result, not a save.
        editor.findViewById(R.id.save_image_matrix).performClick();
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(TextActivity.class.getName(), request.getComponent().getClassName());

        TextActivity empty = Robolectric.buildActivity(TextActivity.class, request).setup().get();
        // Done with no text typed must keep the screen open and show a toast.
        empty.findViewById(R.id.text_done).performClick();
        assertFalse(empty.isFinishing());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // The editor takes a cancelled result and leaves the frame as it was.
        shadowOf(editor).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals(views, frame.getChildCount());

        // A fresh text screen built from the same request, this time with text typed in.
        TextActivity text = Robolectric.buildActivity(TextActivity.class, request).setup().get();
        ((EditText) text.findViewById(R.id.text_input)).setText("Hello there");
        text.findViewById(R.id.text_done).performClick();
        assertTrue(text.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());
        // The single line "Hello there" renders wider than it is tall.
        assertTrue(TextActivity.finalBitmapText.getWidth() > TextActivity.finalBitmapText.getHeight());

        // The result carries no data intent. The editor must still add the sticker, as its own
        // child at the end of the frame.
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, null);
        assertEquals(views + 1, frame.getChildCount());
        assertTrue(frame.getChildAt(views) instanceof StickerImageView);
    }

    private static float[] matrix(ImageView view) {
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) view.getColorFilter()).getColorMatrix(matrix);
        return matrix.getArray();
    }

    @Test
    public void effectIconSetsItsFilterOnThePhotoAndOriginalClearsIt() {
        EditActivity editor = openEditor();
        ImageView photo = editor.findViewById(R.id.parent_matrix);
        ImageView sepia = editor.findViewById(R.id.barrier);
        ImageView grey = editor.findViewById(R.id.appinstall_image);
        // The two icons must carry different matrices. Otherwise the equality check below could
        // not tell which effect reached the photo.
        assertFalse(Arrays.equals(matrix(sepia), matrix(grey)));

        editor.findViewById(R.id.card_view2).performClick();
        sepia.performClick();
        // After R.id.card_view2 and then the sepia icon, the photo carries the same matrix as the
        // icon.
        assertTrue(Arrays.equals(matrix(sepia), matrix(photo)));

        editor.findViewById(R.id.card_view1).performClick();
        // R.id.card_view1 removes the photo's filter entirely rather than setting an identity
        // matrix.
        assertNull(photo.getColorFilter());
    }

    @Test
    public void saveWritesAJpegThatShareSendsAndMyCreationsListsNewestFirst() throws Exception {
        EditActivity editor = openEditor();
        // This click saves the picture, setting Glob._url to the written file, and starts the
        // share screen.
        editor.findViewById(R.id.navigation_header_container).performClick();
        Intent shareIntent = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), shareIntent.getComponent().getClassName());

        File saved = new File(Glob._url);
        File folder = new File(Environment.getExternalStorageDirectory(), Glob.Edit_Folder_name);
        assertEquals(folder, saved.getParentFile());
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(saved)) {
            assertEquals(2, in.read(head));
        }
        // JPEG data starts with the bytes FF D8. The mask turns a signed byte such as -1 into 255
        // before comparing.
        assertEquals(0xFF, head[0] & 0xFF);
        assertEquals(0xD8, head[1] & 0xFF);

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, shareIntent).setup().get();
        // The share screen shows the saved file's path in this TextView.
        assertEquals(saved.getPath(), ((TextView) share.findViewById(R.id.crop_image_menu_rotate_left)).getText().toString());

        share.findViewById(R.id.forever).performClick();
        Intent whatsApp = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, whatsApp.getAction());
        assertEquals("com.whatsapp", whatsApp.getPackage());
        // The WhatsApp send carries the saved file as a file URI in EXTRA_STREAM.
        assertEquals(Uri.fromFile(saved), whatsApp.getParcelableExtra(Intent.EXTRA_STREAM));

        // With activity checking on, starting an activity that nothing resolves throws. This
        // drives the Instagram button into its toast branch. It is turned off again so later
        // starts are recorded instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        share.findViewById(R.id.five).performClick();
        assertEquals("Instagram doesn't installed", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        share.findViewById(R.id.fill_vertical).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(share).getNextStartedActivity().getAction());

        File older = new File(folder, "20000101_000000.jpeg");
        new FileOutputStream(older).close();
        // The file is set one day older: 86,400,000 ms is 24 h. The grid must then list it after
        // the newly saved file.
        older.setLastModified(saved.lastModified() - 86_400_000L);
        share.findViewById(R.id.activity_hadvantage).performClick();
        Intent album = shadowOf(share).getNextStartedActivity();
        assertEquals(My_Creation_Activity.class.getName(), album.getComponent().getClassName());
        My_Creation_Activity creations = Robolectric.buildActivity(My_Creation_Activity.class, album).setup().get();
        GridView grid = creations.findViewById(R.id.grid);
        // The sandbox's storage begins empty for each test, so the folder holds only the saved
        // file and this older one.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(saved, grid.getAdapter().getItem(0));
        assertEquals(older, grid.getAdapter().getItem(1));
    }

    /**
     * Visits the share screen and waits out the 3 s before its rating dialog.
     */
    private static ShareActivity visitShare() {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        // Four seconds of looper time covers the 3 s delay before the rating dialog, so it has
        // been shown by the time this returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return share;
    }

    @Test
    public void ratingDialogShowsAtCountOneAndItsButtonsMoveTheCount() {
        ShareActivity share = visitShare();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // The first visit, at count one, shows the dialog. R.id.native_ad_call_to_action closes it
        // and leaves the count at 2.
        first.findViewById(R.id.native_ad_call_to_action).performClick();
        assertFalse(first.isShowing());
        assertEquals(2, Glob.getPref(share, "dialog_count"));

        // The next four visits show no new dialog, so the latest one is still the first. The count
        // goes 3, 4, 5 and then back to 1.
        for (int count : new int[]{3, 4, 5, 1}) {
            visitShare();
            assertEquals(count, Glob.getPref(share, "dialog_count"));
            assertEquals(first, ShadowDialog.getLatestDialog());
        }

        // A visit at count one shows a new dialog. R.id.native_ad_icon leaves the count at 1 and
        // leaves isRated false.
        visitShare();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(first, again);
        assertTrue(again.isShowing());
        again.findViewById(R.id.native_ad_icon).performClick();
        assertEquals(1, Glob.getPref(share, "dialog_count"));
        assertFalse(Glob.getBoolPref(share, "isRated"));
    }
}
