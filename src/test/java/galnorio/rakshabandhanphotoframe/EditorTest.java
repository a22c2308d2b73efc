/*
 * Each test opens a fresh EditActivity around a 200 by 200 bitmap and drives it with hand-built
 * MotionEvents and clicks. The main looper is run after steps so posted work finishes before the
 * checks. The helpers build multi-finger events, tap a bar's item at its on-screen place, and
 * collect the StickerImageView children of the main frame, which are the only views the sticker
 * checks count.
 */
package galnorio.rakshabandhanphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import galnorio.rakshabandhanphotoframe.Model.StickerImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The editor's frame and sticker bars, its stickers and the photo's touch gestures, through
 * EditActivity as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private EditActivity activity;
    private FrameLayout mainFrame;

    @Before
    public void openEditor() {
        // Placed in the static field before the activity is built, so it is there during the
        // activity's start.
        CropImgActivity.cropped = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        mainFrame = activity.findViewById(R.id.image);
        // Runs work the start posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends a touch to the view, one x, y pair a finger.
     */
    private static void touch(View view, int action, float... xy) {
        // An odd trailing value is ignored.
        int fingers = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids follow their index, 0 for the first finger.
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Both times are now. Meta state, buttons, device, edge flags, source and flags are 0 and
        // both precisions 1, and the action may carry a pointer index in its upper bits.
        MotionEvent event = MotionEvent.obtain(now, now, action, fingers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the bar with its button and taps the item at the position, as a finger would.
     */
    private View tapBarItem(int button, int bar, int position) {
        click(button);
        ViewGroup list = activity.findViewById(bar);
        assertEquals(View.VISIBLE, list.getVisibility());
        View item = list.getChildAt(position);
        // Item bounds are in the bar's coordinates, so this lands one pixel inside the item's
        // top-left corner.
        tap(list, item.getLeft() + 1, item.getTop() + 1);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private List<StickerImageView> stickers() {
        List<StickerImageView> stickers = new ArrayList<>();
        for (int i = 0; i < mainFrame.getChildCount(); i++) {
            if (mainFrame.getChildAt(i) instanceof StickerImageView) {
                stickers.add((StickerImageView) mainFrame.getChildAt(i));
            }
        }
        return stickers;
    }

    private static boolean controlsShown(StickerImageView sticker) {
        // The sticker's second child is treated as its controls.
        return sticker.getChildAt(1).getVisibility() == View.VISIBLE;
    }

    @Test
    public void frameBarScrollsAndPutsThePickedOverlayOverThePhoto() {
        click(R.id.computer);
        ViewGroup bar = activity.findViewById(R.id.crop_image_menu_crop);
        touch(bar, MotionEvent.ACTION_DOWN, 200, 10);
        touch(bar, MotionEvent.ACTION_MOVE, 100, 10);
        touch(bar, MotionEvent.ACTION_MOVE, 20, 10);
        touch(bar, MotionEvent.ACTION_UP, 20, 10);
        shadowOf(Looper.getMainLooper()).idle();
        // The row moved by exactly the 180 px the finger travelled, from x 200 to 20.
        assertEquals(-180, bar.getChildAt(0).getLeft());

        // Taps the third item just inside its left edge.
        tap(bar, bar.getChildAt(2).getLeft() + 1, 1);
        ImageView overlay = activity.findViewById(R.id.comtext);
        assertEquals(R.drawable.bg, shadowOf(overlay.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void stickerBarHoldsAllStickersAndAPickAddsOneAndCloses() {
        View bar = tapBarItem(R.id.META, R.id.crop_image_menu_flip, 2);
        // The bar holds 32 items, and the pick hides it again.
        assertEquals(32, ((ViewGroup) bar).getChildCount());
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(1, stickers().size());
    }

    @Test
    public void stickerControlsShowOnTapAndHideOnAnotherTouchAndOnSave() {
        tapBarItem(R.id.META, R.id.crop_image_menu_flip, 0);
        tapBarItem(R.id.META, R.id.crop_image_menu_flip, 1);
        StickerImageView first = stickers().get(0);
        StickerImageView second = stickers().get(1);

        // A down and an up at one spot with no move counts as a tap.
        touch(second, MotionEvent.ACTION_DOWN, 100, 100);
        touch(second, MotionEvent.ACTION_UP, 100, 100);
        assertTrue(controlsShown(second));
        assertTrue(!controlsShown(first));

        tap(first, 100, 100);
        assertTrue(controlsShown(first));
        assertTrue(!controlsShown(second));

        // This click is the save step, and it must hide the shown controls.
        click(R.id.navigation_header_container);
        assertTrue(!controlsShown(first));
    }

    @Test
    public void stickerDragMovesItAndDeleteRemovesIt() {
        tapBarItem(R.id.META, R.id.crop_image_menu_flip, 0);
        StickerImageView sticker = stickers().get(0);
        touch(sticker, MotionEvent.ACTION_DOWN, 100, 100);
        touch(sticker, MotionEvent.ACTION_MOVE, 160, 130);
        // Only the sign is checked, since the gesture handling sets the exact distance.
        touch(sticker, MotionEvent.ACTION_MOVE, 170, 140);
        touch(sticker, MotionEvent.ACTION_UP, 170, 140);
        assertTrue(sticker.getTranslationX() > 0 && sticker.getTranslationY() > 0);

        tap(sticker, 100, 100);
        // With controls shown, a tap at the sticker's top-left corner removes it. The looper then
        // runs posted work before the count.
        tap(sticker, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, stickers().size());
    }

    @Test
    public void photoDragsWithOneFingerAndScalesAndTurnsWithTwo() {
        View photo = activity.findViewById(R.id.parent_matrix);
        touch(photo, MotionEvent.ACTION_DOWN, 10, 10);
        touch(photo, MotionEvent.ACTION_MOVE, 40, 30);
        touch(photo, MotionEvent.ACTION_UP, 40, 30);
        // One finger from (10, 10) to (40, 30) moves the photo by 30 and 20.
        assertEquals(30, photo.getTranslationX(), 0.5);
        assertEquals(20, photo.getTranslationY(), 0.5);

        touch(photo, MotionEvent.ACTION_DOWN, 10, 10);
        // The second finger goes down at index 1, so the fingers are 50 px apart at angle 0.
        touch(photo, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 10, 60, 10);
        // The second finger moves to (10, 110): a span of 100 over 50 gives scale 2, and
        // atan2(100, 0) turns the photo by 90 degrees. The earlier drag shifts both fingers
        // equally, so neither value changes.
        touch(photo, MotionEvent.ACTION_MOVE, 10, 10, 10, 110);
        assertEquals(2, photo.getScaleX(), 0.01);
        assertEquals(90, photo.getRotation(), 0.5);
    }
}
