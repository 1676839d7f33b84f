/*
 * Draws one movable bitmap in a view that fills its parent. The bitmap is placed by a
 * translate-only matrix: setBitmap resets it, and each ACTION_MOVE shifts it by the finger's delta
 * since the last event. In edit it also draws a white border and a red handle disc centred on the
 * bitmap's top-right corner. A down on that disc calls onDelete, and a down elsewhere inside the
 * bitmap calls onSelect and then onBringToFront. Downs outside return false, so the parent offers
 * the gesture to views beneath. The listener is called without a null check, so it must be set
 * before a bitmap can be touched.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * A sticker that fills its parent and draws its bitmap where it was moved. While in edit it shows
 * a border and a delete handle at the top right. A touch outside its bitmap is not taken, so it
 * falls through to the views beneath.
 */
public class StickerView extends View {
    /**
     * Callbacks the owning screen supplies; a down inside the bitmap fires onSelect and then
     * onBringToFront, in that order.
     */
    public interface OperationListener {
        void onDelete();

        void onSelect(StickerView stickerView);

        void onBringToFront(StickerView stickerView);
    }

    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean inEdit;
    private OperationListener listener;
    private float lastX, lastY;
    /**
     * The delete handle's radius, 14 dp. It is also the starting inset, so a disc centred on the
     * top-right corner is not clipped at the view's top edge.
     */
    private final float handleRadius;

    public StickerView(Context context) {
        super(context);
        handleRadius = 14 * context.getResources().getDisplayMetrics().density;
    }

    public void setImageResource(int resId) {
        setBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Every new bitmap starts one handle radius in from the top-left: at density 1 it sits at
        // (14,14), and any earlier drag is discarded.
        matrix.setTranslate(handleRadius, handleRadius);
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener listener) {
        this.listener = listener;
    }

    /** The bitmap's bounds in view coordinates. */
    private RectF bounds() {
        // The bitmap's own rectangle is mapped through the matrix. Since only translations are
        // applied, the size stays the bitmap's pixel size and only the position moves.
        RectF r = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(r);
        return r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, null);
        if (inEdit) {
            RectF r = bounds();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3);
            paint.setColor(Color.WHITE);
            canvas.drawRect(r, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.RED);
            // The handle is centred on the border's top-right corner, so half of it lies outside
            // the bitmap.
            canvas.drawCircle(r.right, r.top, handleRadius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no bitmap the view takes no touches at all, so they pass to views beneath.
        if (bitmap == null) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RectF r = bounds();
                // The handle is tested before the bounds, so a down on the part of the disc that
                // overlaps the bitmap deletes rather than selects. Outside edit the handle area is
                // just an ordinary point of the bitmap, or outside it.
                if (inEdit && Math.hypot(x - r.right, y - r.top) <= handleRadius) {
                    listener.onDelete();
                    return true;
                }
                // Returning false on the down means this view gets none of the gesture's later
                // events, and the parent dispatches them to the next child beneath.
                if (!r.contains(x, y)) {
                    return false;
                }
                listener.onSelect(this);
                listener.onBringToFront(this);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves by the change since the previous event. The down stored the starting
                // point, so the first move is measured from where the finger landed.
                matrix.postTranslate(x - lastX, y - lastY);
                invalidate();
                break;
        }
        // These are stored after every handled event, including the down and the up, as the base
        // for the next move's delta.
        lastX = x;
        lastY = y;
        return true;
    }
}
