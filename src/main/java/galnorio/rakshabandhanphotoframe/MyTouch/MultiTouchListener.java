package galnorio.rakshabandhanphotoframe.MyTouch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the view it is set on with one finger, and scales and turns it with two: the view grows
 * by the ratio of the fingers' new distance to the old one and turns by the change of their angle.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private float lastX, lastY, lastSpan, lastAngle;
    private int lastPointerCount;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Finger positions in the parent's coordinates, which do not change when the view moves.
        MotionEvent inParent = MotionEvent.obtain(event);
        inParent.transform(view.getMatrix());
        int action = event.getActionMasked();
        int pointerCount = inParent.getPointerCount();
        // A move applies only against a position taken with the same fingers down.
        if (action == MotionEvent.ACTION_MOVE && pointerCount == lastPointerCount) {
            if (pointerCount == 1) {
                view.setTranslationX(view.getTranslationX() + inParent.getX() - lastX);
                view.setTranslationY(view.getTranslationY() + inParent.getY() - lastY);
            } else {
                float scale = span(inParent) / lastSpan;
                view.setScaleX(view.getScaleX() * scale);
                view.setScaleY(view.getScaleY() * scale);
                view.setRotation(view.getRotation() + angle(inParent) - lastAngle);
            }
        }
        lastX = inParent.getX();
        lastY = inParent.getY();
        if (pointerCount >= 2) {
            lastSpan = span(inParent);
            lastAngle = angle(inParent);
        }
        // After a finger is lifted the next move only takes the new position.
        boolean down = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN;
        lastPointerCount = down || action == MotionEvent.ACTION_MOVE ? pointerCount : 0;
        inParent.recycle();
        return true;
    }

    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
