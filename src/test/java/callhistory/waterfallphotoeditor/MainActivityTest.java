/*
 * Drives MainActivity under Robolectric against a local catalogue server started from the
 * stubs/catalogue folder, with AppConfig pointed at it before each test. The helpers build on one
 * another: launch() sets up the activity, drains its permission request and polls until the grid
 * has an adapter, then lays the grid out so its cells exist; pick() and crop() walk the start
 * button through the image chooser and the crop screen; menu() taps overflow entries. cache()
 * writes catalogue JSON and a fetch time into AppPrefs, so a test can choose between cached and
 * fetched data.
 */
package callhistory.waterfallphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import callhistory.waterfallphotoeditor.Splesh.Back_Activity;
import callhistory.waterfallphotoeditor.Splesh.WebActivity;
import catalogue.CatalogueServer;
import com.facebook.ads.AdSettings;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;
import unnamed.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A one-entry catalogue in the shape the app reads, a "data" array of name, link and icon
     * objects; catalogueRules reuses its array part by splitting at the first '['.
     */
    static final String CACHED = "{\"data\":[{\"application_name\":\"Cached App\",\"application_link\":\"market://details?id=cached\",\"icon\":\"c.png\"}]}";
    CatalogueServer server;
    Context context;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take a free port, read back through port() on the next line.
        server = CatalogueServer.start(0, new File("stubs/catalogue"));
        AppConfig.serverUrl = "http://localhost:" + server.port() + "/";
        AppConfig.iconBaseUrl = AppConfig.serverUrl + "catalog/images/";
        // These app lists are static, so they survive between tests and launches in the same
        // process; clearing them starts each test with no entries.
        MainActivity.appNames.clear();
        MainActivity.appLinks.clear();
        MainActivity.iconUrls.clear();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Stopping the server frees its port; the next setUp starts a new one.
        server.stop();
    }

    static void idle() {
        // Runs the main looper's queued tasks, so results posted from background threads reach the
        // views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app takes its offline branches, as
        // launchOfflineShowsTheBanner and overflowMenuOfflineAndWithoutAStore check.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Launches home and waits (up to 5 s) for the grid to get its adapter. */
    static MainActivity launch() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The permission request is a started activity too; later checks look past it.
        shadowOf(home).getNextStartedActivity();
        RecyclerView grid = (RecyclerView) home.findViewById(R.id.grid_More_Apps);
        // The catalogue arrives on another thread, so this polls 100 times at 50 ms, draining the
        // main looper each round; if no adapter comes the loop just ends, and callers get a grid
        // without one, as catalogueRules expects.
        for (int i = 0; i < 100 && grid.getAdapter() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        // An unmeasured RecyclerView creates no child views, so gridNames and getChildAt would
        // find nothing; an exact 1080 by 1000 size makes it lay out its cells.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1000);
        return home;
    }

    /**
     * Joins the names of the laid-out cells with a ';' after each, so three cells read "A;B;C;"
     * and an empty grid reads "".
     */
    static String gridNames(RecyclerView grid) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.append(((TextView) grid.getChildAt(i).findViewById(R.id.app_name)).getText()).append(';');
        }
        return names.toString();
    }

    /**
     * Stores the JSON and a fetch time ageMillis in the past; formatting drops the milliseconds,
     * so the stored age can read up to a second older than ageMillis.
     */
    void cache(String json, long ageMillis) {
        AppPrefs prefs = AppPrefs.getInstance(context);
        prefs.putString("splash1_json", json);
        prefs.putString("time_of_get_app_splash",
                new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date(System.currentTimeMillis() - ageMillis)));
    }

    @Test
    public void launchAsksForPermissionsAndFillsTheNativeAdOnline() throws Exception {
        MainActivity home = launch();
        // At launch the activity asks for six permissions under code 10; the pick path later asks
        // under code 0 and the share item under 100, so each check reads the latest request.
        assertEquals(10, shadowOf(home).getLastRequestedPermission().requestCode);
        assertEquals(6, shadowOf(home).getLastRequestedPermission().requestedPermissions.length);
        // The activity registers its device_id string as an ad test device.
        assertTrue(AdSettings.testDevices.contains(home.getString(R.string.device_id)));
        assertEquals(View.VISIBLE, home.findViewById(R.id.native_ad_container).getVisibility());
        // Online the banner is INVISIBLE, which keeps its space, while offline it is the native
        // container that becomes GONE.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.banner_layout).getVisibility());
        assertEquals("Placeholder ad", ((TextView) home.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("Learn More", ((TextView) home.findViewById(R.id.native_ad_call_to_action)).getText().toString());
    }

    @Test
    public void launchOfflineShowsTheBanner() throws Exception {
        offline();
        MainActivity home = launch();
        assertEquals(View.VISIBLE, home.findViewById(R.id.banner_layout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.native_ad_container).getVisibility());
    }

    @Test
    public void gridShowsTheCatalogueAndATapOpensTheLink() throws Exception {
        MainActivity home = launch();
        RecyclerView grid = (RecyclerView) home.findViewById(R.id.grid_More_Apps);
        assertEquals("Lake Photo Frames;Forest Photo Editor;Mountain Collage;", gridNames(grid));
        // The first cell's icon is the stand-in's lake.png, a cyan disc, once it has loaded
        // (until then the cell shows an empty bitmap drawable).
        ImageView icon = (ImageView) grid.getChildAt(0).findViewById(R.id.app_icon);
        // Polls up to 5 s; the cast holds because the cell shows a BitmapDrawable both before and
        // after the icon loads.
        for (int i = 0; i < 100 && ((BitmapDrawable) icon.getDrawable()).getBitmap() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        Bitmap lake = ((BitmapDrawable) icon.getDrawable()).getBitmap();
        assertEquals(0xFF29B6D8, lake.getPixel(lake.getWidth() / 2, lake.getHeight() / 2));
        // Child 1 is the second entry, Forest Photo Editor, so its market link is the one expected
        // below.
        grid.getChildAt(1).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("market://details?id=example.forestedit", next.getDataString());
        // The catalogue was cached with its time.
        assertTrue(AppPrefs.getInstance(context).getString("splash1_json").contains("Mountain Collage"));
    }

    @Test
    public void aCatalogueCachedUnderSixHoursIsUsedAndAnOlderOneFetched() throws Exception {
        // 5 h 59 min is 21,540,000 ms, under six hours, so the cached single entry is shown; the
        // next cache call's 6 h 1 min is 21,660,000 ms, over it, so that launch fetches the
        // server's three entries.
        cache(CACHED, 5 * 3600 * 1000L + 59 * 60 * 1000L);
        assertEquals("Cached App;", gridNames((RecyclerView) launch().findViewById(R.id.grid_More_Apps)));
        cache(CACHED, 6 * 3600 * 1000L + 60 * 1000L);
        assertEquals("Lake Photo Frames;Forest Photo Editor;Mountain Collage;",
                gridNames((RecyclerView) launch().findViewById(R.id.grid_More_Apps)));
    }

    @Test
    public void catalogueRules() throws Exception {
        // ac_link and privacy_link override AppConfig; absent ones leave it.
        AppConfig.privacyLink = "kept";
        cache("{\"ac_link\":\"market://x\",\"data\":[" + CACHED.split("\\[")[1], 0);
        launch();
        assertEquals("market://x", AppConfig.acLink);
        assertEquals("kept", AppConfig.privacyLink);
        // An empty "data" array fetches again.
        cache("{\"data\":[]}", 0);
        assertEquals("Lake Photo Frames;Forest Photo Editor;Mountain Collage;",
                gridNames((RecyclerView) launch().findViewById(R.id.grid_More_Apps)));
        // The fetch also replaced the privacyLink set at the start of this test.
        assertEquals("https://privacy.example/waterfall-photo-editor", AppConfig.privacyLink);
        // A missing "data" fetches nothing and leaves the grid without an adapter.
        cache("{\"ac_link\":\"market://y\"}", 0);
        // Cleared again because the previous launch in this test filled the static list.
        MainActivity.appNames.clear();
        assertNull(((RecyclerView) launch().findViewById(R.id.grid_More_Apps)).getAdapter());
        // Nothing was fetched, so the cache stays exactly as written.
        assertEquals("{\"ac_link\":\"market://y\"}", AppPrefs.getInstance(context).getString("splash1_json"));
    }

    @Test
    public void gmRequestRunsOnceOverTwoLaunches() throws Exception {
        launch();
        // Waits up to 5 s for the first launch's request to reach the server; the second launch
        // then gets half a second in which a repeat request would be recorded.
        for (int i = 0; i < 100 && server.recordedApps.isEmpty(); i++) {
            Thread.sleep(50);
        }
        launch();
        Thread.sleep(500);
        assertEquals(1, server.recordedApps.size());
        assertEquals("Photo Editor", server.recordedApps.get(0));
        // The request leaves "gm" set to "1" in the preferences named after the package.
        assertEquals("1", context.getSharedPreferences(context.getPackageName(), 0).getString("gm", ""));
    }

    /** Start, then the picker answers with the uri; returns the crop screen's launch. */
    static ShadowActivityResult pick(MainActivity home, Uri uri) {
        home.findViewById(R.id.start).performClick();
        ShadowActivityResult picker = new ShadowActivityResult(home);
        assertEquals(CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE, picker.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        // Answering the chooser with RESULT_OK and the uri as data makes the activity start the
        // crop screen for a result, which the next line reads.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        ShadowActivityResult crop = new ShadowActivityResult(home);
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode);
        return crop;
    }

    /** Runs the crop screen on the intent, taps Crop when it stays open, and hands its result home. */
    static void crop(MainActivity home, ShadowActivityResult crop) {
        // setup() runs the crop screen's lifecycle on the launch intent; it can finish by itself,
        // as with the missing file in anUnreadablePickAsksForPermissionThenACropErrorToasts, so
        // Crop is tapped only when it stays open.
        CropImageActivity cropScreen = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        if (!cropScreen.isFinishing()) {
            clickButton(cropScreen.getWindow().getDecorView(), "Crop");
        }
        assertTrue(cropScreen.isFinishing());
        // The crop screen's result code and intent go back under the crop request, so
        // MainActivity's result handling runs on them.
        shadowOf(home).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
    }

    @Test
    public void startPicksCropsAndOpensTheFreeCropScreen() throws Exception {
        MainActivity home = launch();
        // A blank 200 by 100 PNG in the cache folder gives the crop screen a real file to load and
        // crop.
        File photo = new File(context.getCacheDir(), "photo.png");
        FileOutputStream out = new FileOutputStream(photo);
        Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        crop(home, pick(home, Uri.fromFile(photo)));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(freecropactivity.class.getName(), next.getComponent().getClassName());
        // The cropped image must have been written to the file behind imageUri, and the same uri
        // kept in the static croppedUri.
        assertTrue(new File(Uri.parse(next.getStringExtra("imageUri")).getPath()).length() > 0);
        assertEquals(Uri.parse(next.getStringExtra("imageUri")), MainActivity.croppedUri);
    }

    @Test
    public void anUnreadablePickAsksForPermissionThenACropErrorToasts() throws Exception {
        MainActivity home = launch();
        home.findViewById(R.id.start).performClick();
        ShadowActivityResult picker = new ShadowActivityResult(home);
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(context.getCacheDir(), "missing.png"))));
        // For the missing file the activity asks for a permission under code 0; granting it by
        // hand below makes it go on to the crop screen.
        assertEquals(0, shadowOf(home).getLastRequestedPermission().requestCode);
        home.onRequestPermissionsResult(0, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        ShadowActivityResult crop = new ShadowActivityResult(home);
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode);
        crop(home, crop);
        // The crop screen cannot read the missing file and returns an error, which home shows as a
        // toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Cropping failed: "));
    }

    @Test
    public void myAlbumOpensTheAlbum() throws Exception {
        MainActivity home = launch();
        home.findViewById(R.id.myalbum).performClick();
        assertEquals(myalbum.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the overflow menu and taps its item at the position. */
    static void menu(MainActivity home, int position) {
        home.findViewById(R.id.overflow).performClick();
        idle();
        // The overflow menu opens as a popup window, and Robolectric keeps the latest one.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView().findViewById(android.R.id.list);
        // The list is either found by android.R.id.list inside the content or is the content view
        // itself.
        if (list == null) {
            list = (ListView) popup.getContentView();
        }
        // Position indexes the menu's visible rows and is passed as the item id too.
        list.performItemClick(list.getChildAt(position), position, position);
        idle();
    }

    @Test
    public void overflowMenuOnline() throws Exception {
        MainActivity home = launch();
        // Set after launch, so the first item is checked against this value rather than one taken
        // from the catalogue.
        AppConfig.acLink = "market://more";
        menu(home, 0);
        assertEquals("market://more", shadowOf(home).getNextStartedActivity().getDataString());
        menu(home, 1);
        assertEquals("market://details?id=callhistory.waterfallphotoeditor", shadowOf(home).getNextStartedActivity().getDataString());
        menu(home, 2);
        assertEquals(WebActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Without storage permission the share item asks for it under code 100; once it is granted
        // the same item starts a chooser that wraps a send intent carrying a stream.
        menu(home, 3);
        assertEquals(100, shadowOf(home).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        menu(home, 3);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void overflowMenuOfflineAndWithoutAStore() throws Exception {
        MainActivity home = launch();
        // Going offline after launch keeps the loaded screen but makes items 0 and 2 toast instead
        // of starting anything.
        offline();
        menu(home, 0);
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        menu(home, 2);
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        // With checkActivities(true) starting an intent that no activity resolves fails, so the
        // market link of item 1 finds no store.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        menu(home, 1);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensTheExitScreenWhoseButtonsWork() throws Exception {
        MainActivity home = launch();
        // Back finishes home and starts the exit screen.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        Intent exitIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(Back_Activity.class.getName(), exitIntent.getComponent().getClassName());
        Back_Activity exit = Robolectric.buildActivity(Back_Activity.class, exitIntent).setup().get();
        RecyclerView grid = (RecyclerView) exit.findViewById(R.id.back_grid);
        // Three items, the count the catalogue gave at launch.
        assertEquals(3, grid.getAdapter().getItemCount());
        exit.findViewById(R.id.no).performClick();
        assertTrue(exit.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        // A second exit screen from the same intent tests the other button: exit finishes without
        // starting anything.
        exit = Robolectric.buildActivity(Back_Activity.class, exitIntent).setup().get();
        exit.findViewById(R.id.exit).performClick();
        assertTrue(exit.isFinishing());
        assertNull(shadowOf(exit).getNextStartedActivity());
    }

    @Test
    public void webActivityShowsThePrivacyLink() {
        AppConfig.privacyLink = "https://privacy.example/p";
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        // The WebView is the first child of the content frame, so it is read there rather than by
        // id.
        WebView view = (WebView) ((android.view.ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://privacy.example/p", shadowOf(view).getLastLoadedUrl());
    }

    /**
     * Clicks the first view under root whose text matches, ignoring case; with no match get(0)
     * throws IndexOutOfBoundsException.
     */
    static void clickButton(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** The last activity started for a result. */
    static class ShadowActivityResult {
        final Intent intent;
        final int requestCode;

        ShadowActivityResult(Activity activity) {
            // Each construction takes the next activity started for a result, so pick() reads the
            // chooser first and then the crop launch, in the order they were started.
            org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(activity).getNextStartedActivityForResult();
            intent = r.intent;
            requestCode = r.requestCode;
        }
    }
}
