/*
 * Subclasses give the sticker its content through addMainView; the constructor builds the border
 * and the two corner controls around it. Moving and resizing work in different ways. A drag of the
 * body changes the view's translation, while the resize handle changes the width and height in its
 * layout params. Both gestures read and write the same lastX and lastY, so each resets them from
 * the raw pointer position of its own events.
 */
package galnorio.rakshabandhanphotoframe.Model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A sticker on the editor's frame: its main view inside a border, a delete button at the top
 * left and a resize handle at the bottom right. A touch first tells OnTouchSticker, then a drag
 * moves the sticker and a tap goes to its OnClickListener.
 */
public abstract class DemoStickerView extends FrameLayout {

    /**
     * Runs on every ACTION_DOWN that reaches the body, before it is known whether the touch is a
     * drag or a tap.
     */
    public interface OnTouchSticker {
        void onTouchedSticker();
    }

    /**
     * Starting width and height of a sticker, and the size of its delete and resize controls, in dp.
     */
    private static final int STICKER_SIZE = 150;
    private static final int CONTROL_SIZE = 24;

    private OnTouchSticker onTouchSticker;
    private View border, delete, resize;
    /**
     * Control size in pixels; the border and content are inset by half of it. At density 2.0 this
     * gives 48 px controls and a 24 px inset.
     */
    private int controlSize;
    /**
     * downX and downY serve only the touch-slop test; lastX and lastY hold the previous raw
     * position used to compute move deltas.
     */
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public DemoStickerView(Context context, OnTouchSticker onTouchSticker) {
        super(context);
        this.onTouchSticker = onTouchSticker;
        float density = getResources().getDisplayMetrics().density;
        controlSize = (int) (CONTROL_SIZE * density);
        int size = (int) (STICKER_SIZE * density);
        // At density 2.0 the sticker starts at 300×300 px. Gravity.CENTER takes effect only in a
        // FrameLayout parent.
        setLayoutParams(new LayoutParams(size, size, Gravity.CENTER));

        GradientDrawable frame = new GradientDrawable();
        frame.setStroke((int) (2 * density), Color.BLUE);
        border = new View(context);
        border.setBackground(frame);
        // The border is added first, so the controls added after it are drawn above it.
        addView(border, inset(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)));

        delete = control(GradientDrawable.OVAL, Color.RED, Gravity.TOP | Gravity.START);
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) getParent()).removeView(DemoStickerView.this);
            }
        });

        resize = control(GradientDrawable.RECTANGLE, Color.GREEN, Gravity.BOTTOM | Gravity.END);
        resize.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_DOWN only seeds lastX and lastY below, so the first MOVE is measured from
                // the touch-down point. Raw screen coordinates are used because the handle itself
                // moves as the sticker grows.
                if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    ViewGroup.LayoutParams params = getLayoutParams();
                    // At density 2.0 the minimum is 96 px: a 100 px width dragged 30 px left gives
                    // max(96, 70) = 96, which keeps the two corner controls from overlapping.
                    params.width = Math.max(2 * controlSize, params.width + (int) (event.getRawX() - lastX));
                    params.height = Math.max(2 * controlSize, params.height + (int) (event.getRawY() - lastY));
                    setLayoutParams(params);
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                // Consuming every event keeps the rest of the gesture on the handle, away from the
                // body's drag code.
                return true;
            }
        });
    }

    /**
     * Puts the sticker's content under the controls, inside the border.
     */
    protected void addMainView(View mainView) {
        // Index 0 draws the content beneath the border and the controls, so those stay visible
        // above it.
        addView(mainView, 0, inset(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)));
    }

    private LayoutParams inset(LayoutParams params) {
        // A half-control margin puts each corner control's centre on a corner of the border.
        params.setMargins(controlSize / 2, controlSize / 2, controlSize / 2, controlSize / 2);
        return params;
    }

    private View control(int shape, int color, int gravity) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setColor(color);
        View control = new View(getContext());
        control.setBackground(drawable);
        addView(control, new LayoutParams(controlSize, controlSize, gravity));
        return control;
    }

    /**
     * Hides or shows the border, the delete button and the resize handle.
     */
    public void setControlItemsHidden(boolean hidden) {
        // INVISIBLE, not GONE, so hiding the controls changes no sizes or positions.
        int visibility = hidden ? View.INVISIBLE : View.VISIBLE;
        border.setVisibility(visibility);
        delete.setVisibility(visibility);
        resize.setVisibility(visibility);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchSticker.onTouchedSticker();
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Once past the slop, dragging stays true until the next ACTION_DOWN. The movement
                // made before the slop is crossed is never applied, because lastX and lastY follow
                // every MOVE, so the sticker does not jump.
                dragging = dragging || Math.hypot(event.getRawX() - downX, event.getRawY() - downY) > slop;
                if (dragging) {
                    setTranslationX(getTranslationX() + event.getRawX() - lastX);
                    setTranslationY(getTranslationY() + event.getRawY() - lastY);
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // Only a touch that never passed the slop counts as a tap.
                    performClick();
                }
                break;
        }
        // Returning true for every action, including ACTION_DOWN, keeps the rest of the gesture on
        // this view.
        return true;
    }
}
