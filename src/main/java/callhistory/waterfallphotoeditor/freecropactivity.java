/*
 * Lets the user trace a freehand outline over a picture and cut it out. onCreate loads the picture
 * named by the imageUri extra into AppConfig.photo, scales it to fit the screen into the static
 * sourceBitmap, and places a CropView sized to match. Done runs applyCrop to preview the cut in
 * resultImage, then saveCroppedImage, which renders the outline again through captureView and
 * trimToContent and passes the trimmed bitmap to waterfall_photo through AppConfig.photo.
 * sourceBitmap and the outline points are the state every drawing step shares, so rescaling or
 * rebuilding the CropView changes what all of them draw.
 */
package callhistory.waterfallphotoeditor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

import unnamed.CropView;
import unnamed.AppConfig;

public class freecropactivity extends AppCompatActivity implements View.OnClickListener {
    private CropView cropView;
    private LinearLayout resetButton;
    private LinearLayout doneButton;
    private RelativeLayout rootLayout;
    private RelativeLayout cropContainer;
    private RelativeLayout closeLayout;
    private ImageView closeIcon;
    private ImageView resetIcon;
    private ImageView doneIcon;
    private ImageView showIcon;
    private TextView resetText;
    private TextView doneText;
    /**
     * Holds the picture after onCreate scales it; setupCropView, applyCrop and captureView all
     * draw from it, so outline coordinates are in this bitmap's pixels.
     */
    public static Bitmap sourceBitmap;
    /**
     * Set to true each time Done is tapped, even when no outline has been drawn yet.
     */
    public static boolean cropSaved;
    /**
     * Start at the loaded picture's size and end at the scaled size that sourceBitmap and the crop
     * container both take.
     */
    private int mImageWidth;
    private int mImageHeight;
    /**
     * Full display size in pixels; applyCrop sizes its mask from these rather than from the
     * picture.
     */
    private int screenWidth;
    private int screenHeight;
    private ProgressDialog progressDialog;
    private ImageView resultImage;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freecropactivity);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The starting intent must carry the picture's URI as the string extra imageUri.
        Uri imageUri = Uri.parse(getIntent().getStringExtra("imageUri"));
        try {

            AppConfig.photo = MediaStore.Images.Media.getBitmap(
                    this.getContentResolver(), imageUri);
        } catch (IOException | SecurityException e) {
            // An unreadable picture closes the screen; the old AppConfig.photo is not shown.
            e.printStackTrace();
            Toast.makeText(this, "Image could not be opened", Toast.LENGTH_LONG).show();
            finish();
            return;
        }


        sourceBitmap = AppConfig.photo;

        bindViews();
        mImageWidth = sourceBitmap.getWidth();
        mImageHeight = sourceBitmap.getHeight();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        float density = getResources().getDisplayMetrics().density;
        // The limits leave 1 dp of width and 60 dp of height free; at density 2 on a 1080x1920
        // display they come to 1078x1800.
        int mImageMaxWidth = screenWidth - ((int) (1 * density));
        int mImageMaxHeight = screenHeight - ((int) (60 * density));
        if (mImageWidth < mImageMaxWidth && mImageHeight < mImageMaxHeight) {
            // Grow by 10% per step while the grown size still fits the limits. On 1078x1800,
            // 500x400 grows in eight steps to 1069x854.
            while ((int) (mImageWidth * 1.1) <= mImageMaxWidth && (int) (mImageHeight * 1.1) <= mImageMaxHeight) {
                mImageWidth = (int) (mImageWidth * 1.1);
                mImageHeight = (int) (mImageHeight * 1.1);
                System.out.println("mImageWidth" + mImageWidth + "mImageHeight" + mImageHeight);
            }
            // Truncating at each step keeps the aspect ratio only roughly: 500x400 ends at
            // 1069x854, not exactly 5:4.
            sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, mImageWidth, mImageHeight, true);
            System.out.println("mImageWidth" + mImageWidth + "mImageHeight" + mImageHeight);
        } else {
            // Shrink by 10% per step until both sides fit. With 1078x1800 limits, 3000x4000 takes
            // ten steps to 1044x1392, its height fitting two steps before its width. A picture
            // that equals a limit on one side without exceeding either keeps its size.
            while (mImageWidth > mImageMaxWidth || mImageHeight > mImageMaxHeight) {
                mImageWidth = (int) (mImageWidth * 0.9);
                mImageHeight = (int) (mImageHeight * 0.9);
                System.out.println("mImageWidth" + mImageWidth + "mImageHeight" + mImageHeight);
            }
            sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, mImageWidth, mImageHeight, true);
            System.out.println("mImageWidth" + mImageWidth + "mImageHeight" + mImageHeight);

        }
        // Runs after scaling so the container and CropView take the scaled bitmap's size.
        setupCropView();
    }

    int counter = 0;

    /**
     * binding id to actual variable
     */
    private void bindViews() {
        cropContainer = (RelativeLayout) findViewById(R.id.crop_it);
        resetButton = (LinearLayout) findViewById(R.id.reset);
        resetButton.setOnClickListener(this);
        doneButton = (LinearLayout) findViewById(R.id.done);
        doneButton.setOnClickListener(this);
        closeLayout = (RelativeLayout) findViewById(R.id.closeView);
        closeLayout.setOnClickListener(this);
        closeIcon = (ImageView) findViewById(R.id.CloseView);

        showIcon = (ImageView) findViewById(R.id.show);
        resultImage = (ImageView) findViewById(R.id.our_image);
        rootLayout = (RelativeLayout) findViewById(R.id.rootRelative);
        // Stays hidden until Done is tapped.
        rootLayout.setVisibility(View.INVISIBLE);
        resetText = (TextView) findViewById(R.id.tv_reset);
        resetIcon = (ImageView) findViewById(R.id.iv_reset);

        doneText = (TextView) findViewById(R.id.tv_done);
        doneIcon = (ImageView) findViewById(R.id.iv_done);
        applyWhiteTints();
    }

    /**
     * it sets the reset and done icons and texts to white color
     */
    private void applyWhiteTints() {
        resetIcon.setColorFilter(getResources().getColor(R.color.white));
        resetText.setTextColor(getResources().getColor(R.color.white));
        doneIcon.setColorFilter(getResources().getColor(R.color.white));
        doneText.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * this(saveCroppedImage) stores the cropped image and opens the editor screen
     */

    private void saveCroppedImage() {
        // The dialog is dismissed inside the delayed task, once the editor has been started.
        progressDialog = ProgressDialog.show(freecropactivity.this, "Please Wait", "Image is saving");

        Handler handler = new Handler();
        // The save runs 100 ms later on the main thread, after the dialog's show call has
        // returned.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // This may be null if trimToContent found nothing. It is handed over through
                // AppConfig.photo before waterfall_photo starts.
                AppConfig.photo = captureView(rootLayout);
                startActivity(new Intent(freecropactivity.this, waterfall_photo.class));
                // After the editor starts, the preview is cleared and a fresh CropView is built,
                // so this screen shows the picture with no outline again.
                resultImage.setImageBitmap(null);
                setupCropView();
                progressDialog.dismiss();
            }
        }, 100);

    }

    /**
     * Produces the cut-out as a bitmap of view's size: the outline is filled with a 40-pixel blur,
     * then sourceBitmap is drawn with SRC_IN, so only picture pixels under the fill remain, their
     * alpha fading across the blurred edge. The outline must hold at least one point, since the
     * first one is read.
     */
    private Bitmap captureView(View view) {
        // Create a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        // Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);

        Paint paint = new Paint();

        paint.setMaskFilter(new BlurMaskFilter(40, BlurMaskFilter.Blur.NORMAL));
        paint.setAntiAlias(true);
        Path path = new Path();
        // The outline starts at its first point, not at the view's corner.
        path.moveTo(CropView.points.get(0).x, CropView.points.get(0).y);
        for (int i = 0; i < CropView.points.size(); i++) {
            path.lineTo(CropView.points.get(i).x, CropView.points.get(i).y);
        }
        // Drawn with the default fill style, the path is treated as closed, so the last point need
        // not repeat the first.
        canvas.drawPath(path, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Drawn at 0,0, so the outline's coordinates must share sourceBitmap's pixel space.
        canvas.drawBitmap(sourceBitmap, 0, 0, paint);
        //Trim the transparent space around the drawing
        returnedBitmap = trimToContent(returnedBitmap);

        return returnedBitmap;
    }

    /**
     * Finds the smallest rectangle holding every pixel with non-zero alpha and copies it out, or
     * returns null when no pixel has any alpha. If only x 10..19 and y 5..7 are filled, the result
     * is 10x3 taken from (10,5). Every pixel is read with getPixel, so cost grows with width times
     * height.
     */
    Bitmap trimToContent(Bitmap bitmap) {
        // The bounds start past the opposite edges so the first filled pixel sets all four.
        int firstFilledX = bitmap.getWidth(), firstFilledY = bitmap.getHeight();
        int lastFilledX = -1, lastFilledY = -1;

        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {

                // Check for
                // non-transparent pixels

                if ((bitmap.getPixel(x, y) >> 24 & 0xff) > 0) {

                    if (x < firstFilledX) {
                        firstFilledX = x;
                    }

                    if (x > lastFilledX) {
                        lastFilledX = x;
                    }

                    if (y < firstFilledY) {
                        firstFilledY = y;
                    }

                    if (y > lastFilledY) {
                        lastFilledY = y;
                    }
                }
            }
        }

        // The bounds stay crossed only when no pixel was filled.
        if ((lastFilledX >= firstFilledX && lastFilledY >= firstFilledY)) {
            bitmap = Bitmap.createBitmap(bitmap, firstFilledX, firstFilledY,
                    lastFilledX - firstFilledX + 1, lastFilledY - firstFilledY
                            + 1);
            return bitmap;
        } else {
            return null;
        }


    }

    /**
     * @param keepInside which cropType should I use intersect or difference
     *                   (true-intersect,false-difference)
     */


    public void applyCrop(boolean keepInside) {
        System.out.println("ImageCrop=-=-=-=-=-");
        // The mask is screen-sized rather than picture-sized; the picture is drawn into its
        // top-left corner.
        Bitmap mask = Bitmap.createBitmap(screenWidth, screenHeight, sourceBitmap.getConfig());
        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint();

        paint.setMaskFilter(new BlurMaskFilter(40, BlurMaskFilter.Blur.NORMAL));

        paint.setAntiAlias(true);
        Path path = new Path();
        // The outline must be non-empty; onClick checks that before calling.
        path.moveTo(cropView.points.get(0).x, cropView.points.get(0).y);
        for (int i = 0; i < cropView.points.size(); i++) {
            path.lineTo(cropView.points.get(i).x, cropView.points.get(i).y);
        }
        System.out.println("points" + cropView.points.size());
        canvas.drawPath(path, paint);
        // SRC_IN keeps picture pixels only where the blurred outline was painted; SRC_OUT keeps
        // them only where it was not, cutting the traced area out instead.
        if (keepInside) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        } else {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        }

        canvas.drawBitmap(sourceBitmap, 0, 0, paint);
        resultImage.setImageBitmap(mask);
    }

    /**
     * setup cropView
     */

    private void setupCropView() {

        // Sizing the container to the scaled picture makes the CropView inside it cover exactly
        // the bitmap's pixels.
        RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) cropContainer.getLayoutParams();
        relParams.height = sourceBitmap.getHeight();
        relParams.width = sourceBitmap.getWidth();

        cropContainer.setLayoutParams(relParams);
        cropView = new CropView(this, sourceBitmap);
        // The new CropView replaces the old one rather than stacking on it.
        cropContainer.removeAllViews();
        cropContainer.addView(cropView);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeView:
                closeLayout.setVisibility(View.GONE);
                break;
            case R.id.done:

                cropSaved = true;
                applyWhiteTints();
                doneIcon.setColorFilter(getResources().getColor(R.color.white));
                doneText.setTextColor(getResources().getColor(R.color.white));
                // Done shows rootLayout first, then either asks for an outline or previews the cut
                // and saves it; saveCroppedImage's delayed task clears this preview later.
                rootLayout.setVisibility(View.VISIBLE);
                // With no points, both crop methods would fail reading the first point, so the
                // user is asked to draw one.
                if (cropView.points.size() == 0) {

                    Snackbar snackbar = Snackbar.make(rootLayout, "Please Crop it", Snackbar.LENGTH_SHORT);
// Changing message text color
                    ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);

                    snackbar.show();
                } else {

                    boolean keepInside = cropView.isCropInside();
                    System.out.println("boolean_value" + keepInside);
                    applyCrop(keepInside);
                    saveCroppedImage();
                }
                break;
            case R.id.reset:
                applyWhiteTints();
                resetIcon.setColorFilter(getResources().getColor(R.color.white));
                resetText.setTextColor(getResources().getColor(R.color.white));
                // Reset drops the preview and builds a new CropView over the same scaled picture;
                // sourceBitmap is not reloaded.
                resultImage.setImageBitmap(null);

                setupCropView();
                break;

        }
    }

}
