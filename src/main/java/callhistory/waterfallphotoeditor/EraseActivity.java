/*
 * Copies the editor's shared source bitmap into a mutable ARGB_8888 bitmap and lets the user clear
 * pixels on that copy by touch. Done writes the copy back to waterfall_photo.sourceBitmap and
 * finishes with RESULT_OK. The inner view keeps two matrices. One fits the bitmap into the view
 * for drawing, and its inverse maps touch points back into bitmap pixels. Leaving any other way
 * leaves the shared bitmap as it was, since only Done assigns it.
 */
package callhistory.waterfallphotoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Erases parts of the editor's photo (waterfall_photo.sourceBitmap) to transparent where the
 * finger goes; Done hands the result back to the editor, which rebuilds its display.
 */
public class EraseActivity extends AppCompatActivity {
    Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // copy(..., true) gives a mutable bitmap, which new Canvas(bitmap) in the touch handler
        // needs; the shared source is not drawn into.
        bitmap = waterfall_photo.sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                waterfall_photo.sourceBitmap = bitmap;
                setResult(RESULT_OK);
                finish();
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 gives the erase view all the height the wrap-content button
        // leaves over; -1 fills the width.
        root.addView(new EraseView(this), new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(done, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
    }

    /** Shows the bitmap fitted to the view; strokes clear its pixels along the finger's path. */
    class EraseView extends View {
        /**
         * toView maps bitmap pixels to view pixels and toBitmap is its inverse; both are set in
         * onSizeChanged, so touches need the view to have been sized first.
         */
        private final Matrix toView = new Matrix();
        private final Matrix toBitmap = new Matrix();
        private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        EraseView(Context context) {
            super(context);
            eraser.setStyle(Paint.Style.STROKE);
            eraser.setStrokeCap(Paint.Cap.ROUND);
            eraser.setStrokeJoin(Paint.Join.ROUND);
            eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // CENTER keeps the aspect ratio: a 2000x1000 bitmap in a 1000x1000 view is scaled by
            // 0.5 to 1000x500 and placed 250 px down.
            toView.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(0, 0, w, h),
                    Matrix.ScaleToFit.CENTER);
            // With that fit, a touch at (500, 500) maps to ((500 - 0) / 0.5, (500 - 250) / 0.5) =
            // (1000, 500) in the bitmap, and a 30dp width at density 2 (60 view px) becomes a 120
            // px stroke in the bitmap.
            toView.invert(toBitmap);
            // About 30dp wide on screen, whatever the photo's scale.
            eraser.setStrokeWidth(toBitmap.mapRadius(30 * getResources().getDisplayMetrics().density));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(bitmap, toView, null);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float[] p = {event.getX(), event.getY()};
            toBitmap.mapPoints(p);
            // Each new touch starts a fresh path at the mapped point; every later event, and the
            // down event itself, extends it with a straight segment.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                path.reset();
                path.moveTo(p[0], p[1]);
            }
            path.lineTo(p[0], p[1]);
            // The whole path so far is stroked into the bitmap on every event; clearing
            // already-cleared pixels leaves them transparent, so redrawing earlier segments
            // changes nothing.
            new Canvas(bitmap).drawPath(path, eraser);
            invalidate();
            // Returning true keeps the move and up events of the gesture coming to this view.
            return true;
        }
    }
}
