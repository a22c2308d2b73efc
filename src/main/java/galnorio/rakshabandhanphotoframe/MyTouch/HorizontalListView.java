/*
 * Each layout pass rebuilds the row from the adapter, shifted left by scrollOffset. Drags change
 * scrollOffset and request a layout, and onLayout sets maxScrollOffset from the row's measured
 * width, so the drag limit always comes from the last layout. Taps are matched to children whose
 * index equals their adapter position.
 */
package galnorio.rakshabandhanphotoframe.MyTouch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Shows its adapter's items in one row that scrolls sideways. The items are taken from the
 * adapter at every layout, so items added to its list after setAdapter show too. A tap on an
 * item goes to the OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    /**
     * How far the row is scrolled, in pixels, from 0 to the row's width less this view's width.
     */
    private int scrollOffset;
    /**
     * Set only in onLayout, so it stays 0 and blocks scrolling until a layout with an adapter has
     * run.
     */
    private int maxScrollOffset;
    private GestureDetector gestureDetector;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event makes onTouchEvent return true, so the later moves and
                // the up reach the detector.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x less the current one, so a leftward drag raises the
                // offset: moving from 200 to 20 adds 180, clamped to 0..maxScrollOffset.
                scrollOffset = Math.max(0, Math.min(maxScrollOffset, scrollOffset + (int) distanceX));
                requestLayout();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Only x is compared, since each child is laid out from the top.
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        scrollOffset = 0;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Children are re-created each pass with no view reuse, which keeps each child's index
        // equal to its adapter position.
        removeAllViewsInLayout();
        if (adapter == null) {
            return;
        }
        int heightSpec = MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.AT_MOST);
        // An unspecified width lets each item take its natural width.
        int widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int x = -scrollOffset;
        for (int i = 0; i < adapter.getCount(); i++) {
            View child = adapter.getView(i, null, this);
            LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            // Adding in layout avoids requesting another layout from inside this one.
            addViewInLayout(child, -1, params, true);
            measureChild(child, widthSpec, heightSpec);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // x + scrollOffset is the row's full width. With three 100 px items in a 250 px view the
        // limit is 300 - 250 = 50, and it is 0 when the row fits.
        maxScrollOffset = Math.max(0, x + scrollOffset - (right - left));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
