/*
 * Works on a copy of the view's image matrix taken at the first touch and switches the view to
 * MATRIX scale type. One finger translates the picture by the movement since the last event. Two
 * fingers scale it about their midpoint by the ratio of the new finger distance to the previous
 * one. A lastSpan of 0 means no previous distance, so the first two-finger move after that only
 * records one.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/** Drags an ImageView's picture with one finger and pinch-zooms it with two, through its matrix. */
public class ImageTouchListener implements View.OnTouchListener {
    private final Matrix matrix = new Matrix();
    private float lastX, lastY, lastSpan, midX, midY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ImageView view = (ImageView) v;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Copying the current matrix before switching to MATRIX keeps the picture where
                // the old scale type had drawn it instead of jumping.
                matrix.set(view.getImageMatrix());
                view.setScaleType(ImageView.ScaleType.MATRIX);
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastSpan = span(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    float span = span(event);
                    if (lastSpan > 0) {
                        // Fingers 200 px apart that move to 220 px scale the picture by 1.1 about
                        // their midpoint.
                        matrix.postScale(span / lastSpan, span / lastSpan, midX, midY);
                    }
                    lastSpan = span;
                } else {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                view.setImageMatrix(matrix);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the screen carries on dragging from where it is.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                // Clearing the span lets a remaining pair, as when three fingers drop to two,
                // restart zooming without a jump.
                lastSpan = 0;
                break;
        }
        return true;
    }

    private float span(MotionEvent event) {
        // The midpoint is stored as a side effect for the next postScale; only pointers 0 and 1
        // are read.
        midX = (event.getX(0) + event.getX(1)) / 2;
        midY = (event.getY(0) + event.getY(1)) / 2;
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
