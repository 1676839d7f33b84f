/*
 * An AdapterView that builds one child for every adapter item in fill() and measures each at its
 * own width. It places the children edge to edge from the left padding. Scrolling uses the view's
 * own scrollX, clamped between 0 and the content width past the view's width. fill() runs when an
 * adapter is set and again whenever that adapter reports a change through the registered observer.
 * A horizontal drag beyond the touch slop is taken from the children by onInterceptTouchEvent. A
 * touch that never passes the slop counts as a tap and is resolved on ACTION_UP to the child under
 * the finger.
 */
package callhistory.waterfallphotoeditor;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Lays out every item of its adapter in one row; a finger drags the row and a tap fires the
 * OnItemClickListener. Its children are the item views, in adapter order.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    /**
     * downX is where the current touch began and lastX is the x of the previous event; both are
     * view coordinates, not scrolled content coordinates.
     */
    private float downX, lastX;
    private boolean dragging;
    private final int touchSlop;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered first, so only the current adapter's changes can trigger
        // fill().
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        // Scroll goes back to the start so a shorter new list is not shown past its end.
        scrollTo(0, 0);
        fill();
    }

    private void fill() {
        // Every child is rebuilt with convertView null, so the adapter must make a new view for
        // each item on every change.
        removeAllViewsInLayout();
        for (int i = 0; i < adapter.getCount(); i++) {
            View child = adapter.getView(i, null, this);
            LayoutParams lp = child.getLayoutParams();
            // Items without layout params get WRAP_CONTENT width and MATCH_PARENT height;
            // addViewInLayout adds without a layout request per child, and one requestLayout
            // follows the loop.
            addViewInLayout(child, -1, lp != null ? lp : new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT), true);
        }
        requestLayout();
        invalidate();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // A fixed width is measured EXACTLY; wrap or match width is measured UNSPECIFIED, so a
            // match_parent child only gets its content width.
            int w = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // Fixed heights are exact; otherwise the child is bounded AT_MOST the parent's height,
            // or left unspecified when the parent is.
            int h = lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? heightMeasureSpec
                    : MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST);
            child.measure(w, h);
            height = Math.max(height, child.getMeasuredHeight());
        }
        // Own width comes from the parent's spec alone; height is the tallest child plus vertical
        // padding, fitted by resolveSize. Children 80 and 120 tall with 8 px top and bottom
        // padding want 136.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are top-aligned at the top padding and run past the right edge; scrolling
        // brings the rest into view.
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    /** How far the row can scroll: its content width past the view's own width. */
    private int maxScroll() {
        int count = getChildCount();
        // Example: last child's right at 900, right padding 10 and width 400 give a maximum scroll
        // of 510.
        int contentRight = count == 0 ? 0 : getChildAt(count - 1).getRight() + getPaddingRight();
        return Math.max(0, contentRight - getWidth());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = event.getX();
            dragging = false;
        }
        // Only a move past the slop is taken from the children; the DOWN always passes through
        // here first, so downX is set even when a child then handles the tap.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached directly when no child takes the DOWN; after an intercept, the first
                // MOVE here is already past the slop and sets dragging.
                downX = lastX = x;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(x - downX) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Moving the finger left raises scrollX, clamped to 0..maxScroll(): scrollX
                    // 100, lastX 300 and x 260 give 140.
                    scrollTo((int) Math.max(0, Math.min(maxScroll(), getScrollX() + lastX - x)), 0);
                }
                lastX = x;
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // Child bounds are laid out unscrolled, so the tap is moved into content
                    // coordinates: a tap at 50 with scrollX 140 hits content x 190.
                    int contentX = (int) x + getScrollX();
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        if (contentX >= child.getLeft() && contentX < child.getRight()) {
                            performItemClick(child, i, adapter.getItemId(i));
                            break;
                        }
                    }
                }
                break;
        }
        // Consuming every event keeps the rest of the gesture coming here.
        return true;
    }
}
