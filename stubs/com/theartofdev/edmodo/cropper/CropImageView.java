// Replacement for the image-cropper library (not served): the crop rectangle view of the crop
// screen. It draws the image fitted to the view and a rectangle that a finger moves (inside it)
// or resizes (near a corner); with multi-touch on, two fingers pinch it.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * This stub offers only a free rectangle that can be moved, resized by a corner or pinched. It is
 * built in code with the bitmap passed to its constructor, whereas the library's view also offers
 * a fixed aspect ratio, an oval shape and rotation.
 */
public class CropImageView extends View {

    public enum Guidelines {OFF, ON_TOUCH, ON}

    private final Bitmap bitmap;
    private final Guidelines guidelines;
    private final boolean multiTouch;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Where the image is drawn, and the crop rectangle, both in view coordinates. */
    private final RectF imageRect = new RectF();
    final RectF cropRect = new RectF();
    private float lastX, lastY, lastSpan;
    private int corner = -1;
    private boolean touching;

    CropImageView(Context context, Bitmap bitmap, Guidelines guidelines, boolean multiTouch) {
        super(context);
        this.bitmap = bitmap;
        this.guidelines = guidelines;
        this.multiTouch = multiTouch;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
        float dw = bitmap.getWidth() * scale, dh = bitmap.getHeight() * scale;
        imageRect.set((w - dw) / 2, (h - dh) / 2, (w + dw) / 2, (h + dh) / 2);
        cropRect.set(imageRect);
        cropRect.inset(dw / 10, dh / 10);
    }

    /** The crop rectangle in bitmap pixels, inside the bitmap. */
    Rect getCropRectInBitmap() {
        float scale = bitmap.getWidth() / imageRect.width();
        Rect r = new Rect(Math.round((cropRect.left - imageRect.left) * scale),
                Math.round((cropRect.top - imageRect.top) * scale),
                Math.round((cropRect.right - imageRect.left) * scale),
                Math.round((cropRect.bottom - imageRect.top) * scale));
        r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, null, imageRect, null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x88000000);
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, paint);
        canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, paint);
        canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, paint);
        canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3);
        canvas.drawRect(cropRect, paint);
        if (guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && touching)) {
            paint.setStrokeWidth(1);
            for (int i = 1; i < 3; i++) {
                float x = cropRect.left + cropRect.width() * i / 3;
                float y = cropRect.top + cropRect.height() * i / 3;
                canvas.drawLine(x, cropRect.top, x, cropRect.bottom, paint);
                canvas.drawLine(cropRect.left, y, cropRect.right, y, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        float slop = 40 * getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                corner = -1;
                float[][] corners = {{cropRect.left, cropRect.top}, {cropRect.right, cropRect.top},
                        {cropRect.left, cropRect.bottom}, {cropRect.right, cropRect.bottom}};
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(x - corners[i][0]) < slop && Math.abs(y - corners[i][1]) < slop) {
                        corner = i;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastSpan = span(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (multiTouch && event.getPointerCount() > 1) {
                    float s = span(event);
                    if (lastSpan > 0) {
                        float grow = (s - lastSpan) / 2;
                        cropRect.inset(-grow, -grow);
                    }
                    lastSpan = s;
                } else if (corner >= 0) {
                    if (corner % 2 == 0) cropRect.left = Math.min(x, cropRect.right - slop);
                    else cropRect.right = Math.max(x, cropRect.left + slop);
                    if (corner < 2) cropRect.top = Math.min(y, cropRect.bottom - slop);
                    else cropRect.bottom = Math.max(y, cropRect.top + slop);
                } else if (cropRect.contains(lastX, lastY)) {
                    float dx = Math.max(imageRect.left - cropRect.left, Math.min(x - lastX, imageRect.right - cropRect.right));
                    float dy = Math.max(imageRect.top - cropRect.top, Math.min(y - lastY, imageRect.bottom - cropRect.bottom));
                    cropRect.offset(dx, dy);
                }
                cropRect.intersect(imageRect);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private static float span(MotionEvent e) {
        return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
    }
}
