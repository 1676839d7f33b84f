/*
 * Waits in two stages, each polling up to 5 s at 50 ms while draining the main looper: first for
 * the grid's adapter, then, after the whole window is laid out at 1080 by 1920, for every cell's
 * icon. Only after both waits does it read the views and draw the window, so the printout and the
 * PNG show the same state.
 */
package callhistory.waterfallphotoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import catalogue.CatalogueServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppConfig;

/**
 * Starts the app as a user would here (README: "Start"): the catalogue server stand-in on this
 * machine, AppConfig pointed at it, MainActivity launched under Robolectric; prints what the home
 * screen shows and saves a screenshot as target/home.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server pick a free port, read back through port().
        CatalogueServer server = CatalogueServer.start(0, new File("stubs/catalogue"));
        AppConfig.serverUrl = "http://localhost:" + server.port() + "/";
        AppConfig.iconBaseUrl = AppConfig.serverUrl + "catalog/images/";
        // The started permission activity is left queued, since nothing here reads started
        // activities.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        RecyclerView grid = (RecyclerView) home.findViewById(R.id.grid_More_Apps);
        for (int i = 0; i < 100 && grid.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View decor = home.getWindow().getDecorView();
        // The whole window is laid out, not only the grid, so the drawing fills the 1080 by 1920
        // bitmap made below.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        // The icons load on their own threads; wait (up to 5 s) until every cell shows one.
        for (int i = 0; i < 100 && loadedIcons(grid) < grid.getChildCount(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("== Home screen (" + home.getString(R.string.app_name) + ")");
        System.out.println("More apps in the grid:");
        for (int i = 0; i < grid.getChildCount(); i++) {
            Drawable icon = ((ImageView) grid.getChildAt(i).findViewById(R.id.app_icon)).getDrawable();
            System.out.println("  - " + ((TextView) grid.getChildAt(i).findViewById(R.id.app_name)).getText()
                    + ", icon: " + (icon.getIntrinsicWidth() <= 0 ? "none" : icon.getIntrinsicWidth() + "x" + icon.getIntrinsicHeight()));
        }
        LinearLayout nativeAd = (LinearLayout) home.findViewById(R.id.native_ad_container);
        // Anything but VISIBLE is reported as the banner.
        boolean nativeShown = nativeAd.getVisibility() == View.VISIBLE;
        System.out.println("Ad panel: " + (nativeShown ? "native ad" : "banner"));
        if (nativeShown) {
            for (int id : new int[]{R.id.native_ad_title, R.id.native_ad_sponsored_label, R.id.native_ad_body,
                    R.id.native_ad_social_context, R.id.native_ad_call_to_action}) {
                // Each field is labelled by its resource entry name, such as native_ad_title.
                System.out.println("  " + home.getResources().getResourceEntryName(id) + ": "
                        + ((TextView) home.findViewById(id)).getText());
            }
        }
        Bitmap shot = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // Drawing the laid-out decor onto a canvas over the bitmap captures the screen as shown.
        decor.draw(new Canvas(shot));
        // The path is relative to the working folder, and FileOutputStream needs target to exist
        // already.
        File png = new File("target/home.png");
        FileOutputStream out = new FileOutputStream(png);
        shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Screenshot: " + png.getAbsolutePath());
        server.stop();
    }

    /**
     * Counts cells whose icon has a positive intrinsic width; the wait loop compares the count
     * with the number of cells.
     */
    static int loadedIcons(RecyclerView grid) {
        int loaded = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Until its icon arrives a cell shows an empty bitmap drawable, which has no size.
            if (((ImageView) grid.getChildAt(i).findViewById(R.id.app_icon)).getDrawable().getIntrinsicWidth() > 0) {
                loaded++;
            }
        }
        return loaded;
    }
}
