/*
 * Robolectric tests for the free-crop screen. They run with DecodingMediaShadow, so the activity
 * decodes the real PNG files written to the cache directory. Each test opens the activity on a
 * picture URI, draws an outline on the crop view with synthetic touches, and checks the results.
 * Those results are the static freecropactivity.sourceBitmap, AppConfig.photo and the static
 * CropView.points list, which persist between activities in the same run.
 */
package callhistory.waterfallphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.Snackbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;
import unnamed.CropView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DecodingMediaShadow.class)
public class FreeCropTest {

    /** A picture file of the given size, opaque red. */
    static Uri picture(int w, int h) throws Exception {
        // Opaque red lets later checks recognise kept pixels by their colour and cut-away pixels
        // by their alpha.
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        // The file is named by size, so several pictures opened in one test do not overwrite each
        // other.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), w + "x" + h + ".png");
        FileOutputStream out = new FileOutputStream(f);
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return Uri.fromFile(f);
    }

    static freecropactivity open(Uri uri) {
        // The activity takes the picture as a string extra named imageUri.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), freecropactivity.class).putExtra("imageUri", uri.toString());
        freecropactivity a = Robolectric.buildActivity(freecropactivity.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static CropView cropView(freecropactivity a) {
        ViewGroup container = (ViewGroup) a.findViewById(R.id.crop_it);
        // The crop view is the container's last child.
        return (CropView) container.getChildAt(container.getChildCount() - 1);
    }

    static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Draws the outline through the points, finger down at the first and up at the last. */
    static void draw(View v, float[][] points) {
        for (int i = 0; i < points.length; i++) {
            // The first point is the down, the last is the up, and any points between are moves;
            // with two points there is only a down and an up.
            touch(v, i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP
                    : MotionEvent.ACTION_MOVE, points[i][0], points[i][1]);
        }
    }

    @Test
    public void picturesOpenScaledByTenPercentSteps() throws Exception {
        android.util.DisplayMetrics m = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        // The fitting limits are the screen width less 1 dp and the screen height less 60 dp, cast
        // to whole pixels as the screen computes them.
        int maxW = m.widthPixels - (int) m.density, maxH = m.heightPixels - (int) (60 * m.density);
        freecropactivity a = open(picture(100, 80));
        Bitmap grown = freecropactivity.sourceBitmap;
        // Grown while under the width limit less 20: one more step would not have been taken.
        assertTrue(grown.getWidth() >= maxW - 20 && grown.getWidth() < maxW);
        // Both sides scale by the same factor, to within 0.1.
        assertEquals(grown.getWidth() / 100f, grown.getHeight() / 80f, 0.1);
        ViewGroup.LayoutParams box = a.findViewById(R.id.crop_it).getLayoutParams();
        assertEquals(grown.getWidth(), box.width);
        assertEquals(grown.getHeight(), box.height);
        open(picture(3000, 2000));
        Bitmap shrunk = freecropactivity.sourceBitmap;
        assertTrue(shrunk.getWidth() <= maxW && shrunk.getHeight() <= maxH);
        // Shrinking stops at the first fit: one 10% step larger would exceed maxW.
        assertTrue(shrunk.getWidth() / 0.9 > maxW);
        // An exact fit on one side skips both loops' steps.
        open(picture(maxW, 10));
        // A width of exactly maxW is left unchanged.
        assertEquals(maxW, freecropactivity.sourceBitmap.getWidth());
        // A step that would pass the limit is not taken, wide or tall.
        open(picture(maxW - 21, 10));
        // At maxW - 21 the picture is under the growth threshold, but one 10% step would pass
        // maxW, so the width must stay within the limit.
        assertTrue(freecropactivity.sourceBitmap.getWidth() <= maxW);
        open(picture(10, maxH - 10));
        // The same holds for a tall picture against maxH.
        assertTrue(freecropactivity.sourceBitmap.getHeight() <= maxH);
    }

    @Test
    public void anUnreadablePictureClosesTheScreen() throws Exception {
        freecropactivity a = open(Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png")));
        // A missing file cannot be decoded, so the screen shows a toast and finishes.
        assertTrue(a.isFinishing());
        assertEquals("Image could not be opened", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void doneWithoutAnOutlineAsksToCrop() throws Exception {
        freecropactivity a = open(picture(100, 80));
        a.findViewById(R.id.done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Done with no outline shows a snackbar and starts nothing.
        assertEquals("Please Crop it", ((TextView) a.findViewById(R.id.snackbar_text)).getText().toString());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void anOutlineIsCutOutTrimmedAndOpensTheEditor() throws Exception {
        freecropactivity a = open(picture(100, 80));
        // A 100x100 square from (150,100) to (250,200) whose last point, (152,102), ends near the
        // start and so closes the outline.
        draw(cropView(a), new float[][]{{150, 100}, {250, 100}, {250, 200}, {150, 200}, {152, 102}});
        a.findViewById(R.id.done).performClick();
        assertNotNull(((ImageView) a.findViewById(R.id.our_image)).getDrawable());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rootRelative).getVisibility());
        // The editor is started after a delay; advancing the looper 200 ms is enough for it here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(waterfall_photo.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Bitmap cut = AppConfig.photo;
        // The outline is 100x100 at (150,100); the blur softens its edges by about 56 pixels each way.
        assertTrue(cut.getWidth() > 100 && cut.getWidth() < 240);
        assertTrue(cut.getHeight() > 100 && cut.getHeight() < 240);
        int centre = cut.getPixel(cut.getWidth() / 2, cut.getHeight() / 2);
        // The centre keeps the picture's red at high alpha, while both corners have faded to
        // almost no alpha.
        assertTrue(Color.alpha(centre) > 200 && (centre & 0xFFFFFF) == 0xFF0000);
        assertTrue(Color.alpha(cut.getPixel(0, 0)) < 8);
        assertTrue(Color.alpha(cut.getPixel(cut.getWidth() - 1, cut.getHeight() - 1)) < 8);
        // The picture stays ready for another go.
        assertEquals(0, CropView.points.size());
    }

    @Test
    public void resetClearsTheOutlineAndTheHintCloses() throws Exception {
        freecropactivity a = open(picture(100, 80));
        draw(cropView(a), new float[][]{{10, 10}, {90, 10}, {90, 60}});
        // Each touch event adds one point to the static list.
        assertEquals(3, CropView.points.size());
        a.findViewById(R.id.reset).performClick();
        assertEquals(0, CropView.points.size());
        a.findViewById(R.id.closeView).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.closeView).getVisibility());
    }

    @Test
    public void anOutlineIsClosedOnlyWhenItEndsNearItsStart() throws Exception {
        freecropactivity a = open(picture(100, 80));
        // Ending at (30,40), near the start (10,10), closes the outline; ending at (10,200), far
        // from the start, does not.
        draw(cropView(a), new float[][]{{10, 10}, {200, 10}, {200, 200}, {30, 40}});
        assertTrue(cropView(a).isCropInside());
        draw(cropView(a), new float[][]{{10, 10}, {200, 10}, {200, 200}, {10, 200}});
        assertEquals(false, cropView(a).isCropInside());
        // Too few points make no closed outline.
        draw(cropView(a), new float[][]{{10, 10}, {12, 12}});
        assertEquals(false, cropView(a).isCropInside());
    }

    @Test
    public void trimToContentKeepsTheOpaqueBounds() throws Exception {
        freecropactivity a = open(picture(100, 80));
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // An all-transparent bitmap trims to null.
        assertNull(a.trimToContent(b));
        b.setPixel(10, 5, 0x80FF0000);
        b.setPixel(19, 14, Color.BLUE);
        // Pixels at (10,5) and (19,14) span 10 by 10 inclusive, and the half-alpha pixel becomes
        // the new top-left, so any nonzero alpha counts as content.
        Bitmap t = a.trimToContent(b);
        assertEquals(10, t.getWidth());
        assertEquals(10, t.getHeight());
        assertEquals(0x80FF0000, t.getPixel(0, 0));
    }
}
