/*
 * Tests the editor's save step, the share screen it opens and the album screen under Robolectric.
 * saveAndShare() clears FileProvider's cached roots, puts a blue 120 by 90 bitmap in
 * AppConfig.photo, runs waterfall_photo and taps save, then builds the share activity from the
 * intent save started; the saved path is read back from AppConfig.savedPath. The album tests
 * instead write images straight into the external folder named by AppConfig.folderName and open
 * myalbum on it.
 */
package callhistory.waterfallphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class ShareAlbumTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves a picture through the editor, as the app does, and opens the share screen it starts. */
    static share saveAndShare() throws Exception {
        // Each test has its own storage folder, but FileProvider keeps the roots it first read.
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is private and static, so it is opened by reflection and read with a null
        // receiver.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        Bitmap photo = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        // The picture goes into this static before the editor is launched.
        AppConfig.photo = photo;
        waterfall_photo editor = Robolectric.buildActivity(waterfall_photo.class).setup().get();
        // Drains what the editor posted during setup before save is tapped.
        idle();
        editor.findViewById(R.id.save).performClick();
        Intent open = shadowOf(editor).getNextStartedActivity();
        // The share screen is built from the intent save started, so it gets the same extras.
        return Robolectric.buildActivity(share.class, open).setup().get();
    }

    /** The content URI the app's FileProvider gives the saved file. */
    static Uri sharedUri() {
        // Built from the provider authority, the root named external, the folder and the saved
        // file's name; every share intent's stream is compared with it.
        return Uri.parse("content://callhistory.waterfallphotoeditor.provider/external/"
                + AppConfig.folderName + "/" + new File(AppConfig.savedPath).getName());
    }

    @Test
    public void showsTheSavedImageAndItsPathAndOpensItFullScreen() throws Exception {
        share s = saveAndShare();
        assertTrue(new File(AppConfig.savedPath).length() > 0);
        assertEquals(AppConfig.savedPath, ((TextView) s.findViewById(R.id.tvFinalImagePath)).getText().toString());
        assertNotNull(((ImageView) s.findViewById(R.id.imageview)).getDrawable());
        s.findViewById(R.id.imageview).performClick();
        // Tapping the image opens a dialog with its own ImageView, read through getLatestDialog.
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(full.isShowing());
        assertNotNull(((ImageView) full.findViewById(R.id.iv_image)).getDrawable());
        // Both interstitials loaded and showed without breaking the screen.
        assertFalse(s.isFinishing());
    }

    @Test
    public void eachAppButtonSendsTheFileToItsAppOrToastsWhenMissing() throws Exception {
        share s = saveAndShare();
        // The three arrays run in parallel: button i sends to packages[i] and, with the app
        // missing, toasts names[i].
        int[] buttons = {R.id.whatsapp, R.id.facebook, R.id.instragram, R.id.Hike, R.id.tiwetter};
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.instagram.android", "com.bsb.hike", "com.twitter.android"};
        String[] names = {"WhatsApp", "FaceBook", "Instragram", "Hike", "Twitter"};
        Uri expected = sharedUri();
        for (int i = 0; i < buttons.length; i++) {
            s.findViewById(buttons[i]).performClick();
            Intent sent = shadowOf(s).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(packages[i], sent.getPackage());
            assertEquals(expected, sent.getParcelableExtra(Intent.EXTRA_STREAM));
            // Each send carries the share text and the creator name joined by " Created By : ".
            assertEquals(AppConfig.shareText + " Created By : " + AppConfig.creatorName, sent.getStringExtra(Intent.EXTRA_TEXT));
        }
        // From here starting an intent that nothing resolves fails, so each button takes its
        // missing-app branch.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (int i = 0; i < buttons.length; i++) {
            s.findViewById(buttons[i]).performClick();
            assertEquals(names[i] + " doesn't installed", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void moreOpensAChooserAlbumANewTaskAndBackGoesBack() throws Exception {
        share s = saveAndShare();
        s.findViewById(R.id.more).performClick();
        Intent chooser = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(sharedUri(), send.getParcelableExtra(Intent.EXTRA_STREAM));
        s.findViewById(R.id.myalbum).performClick();
        Intent album = shadowOf(s).getNextStartedActivity();
        assertEquals(myalbum.class.getName(), album.getComponent().getClassName());
        // Exact equality: any further flag on the intent would fail it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, album.getFlags());
        assertTrue(s.isFinishing());
        // A new share screen is needed because the first one is finishing.
        share again = saveAndShare();
        again.findViewById(R.id.Iv_back_save).performClick();
        assertTrue(again.isFinishing());
    }

    /**
     * Fills a size by size bitmap with random opaque colours, seeded by size so a size always
     * gives the same pixels, and writes it in format whatever the file's extension; the noise
     * makes the 64-pixel files far larger than the 2-pixel one.
     */
    static void write(File dir, String name, Bitmap.CompressFormat format, int size) throws Exception {
        Bitmap noise = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Random r = new Random(size);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                // OR with 0xFF000000 forces full alpha onto each random colour.
                noise.setPixel(x, y, 0xFF000000 | r.nextInt());
            }
        }
        FileOutputStream out = new FileOutputStream(new File(dir, name));
        noise.compress(format, 100, out);
        out.close();
    }

    @Test
    public void albumListsTheFolder_sImagesAndOpensOneFullScreen() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), AppConfig.folderName);
        dir.mkdirs();
        // Of these four files only a.jpeg and b.png are expected in the grid: tiny.jpg holds a 2
        // by 2 PNG, and notes.txt holds a PNG under a non-image extension.
        write(dir, "a.jpeg", Bitmap.CompressFormat.JPEG, 64);
        write(dir, "b.png", Bitmap.CompressFormat.PNG, 64);
        write(dir, "tiny.jpg", Bitmap.CompressFormat.PNG, 2);
        write(dir, "notes.txt", Bitmap.CompressFormat.PNG, 64);
        myalbum album = Robolectric.buildActivity(myalbum.class).setup().get();
        GridView grid = (GridView) album.findViewById(R.id.lv_my_creation);
        assertEquals(2, grid.getAdapter().getCount());
        java.util.Set<String> names = new java.util.HashSet<>();
        for (int i = 0; i < 2; i++) {
            // Items are file paths as strings; names go into a set because their order is not
            // checked.
            names.add(new File((String) grid.getAdapter().getItem(i)).getName());
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("a.jpeg", "b.png")), names);
        // getView builds a new view for position 1 to pass as the clicked view.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(full.isShowing());
        assertNotNull(((ImageView) full.findViewById(R.id.iv_image)).getDrawable());
        // The click leaves its position in the static selectedIndex.
        assertEquals(1, myalbum.selectedIndex);
    }

    @Test
    public void albumBackButtonAndBackKeyGoHomeAsANewTask() {
        myalbum album = Robolectric.buildActivity(myalbum.class).setup().get();
        // No folder yet: an empty grid.
        assertEquals(0, ((GridView) album.findViewById(R.id.lv_my_creation)).getAdapter().getCount());
        album.findViewById(R.id.Iv_back_creation).performClick();
        Intent home = shadowOf(album).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(album.isFinishing());
        album = Robolectric.buildActivity(myalbum.class).setup().get();
        // A full down and up pair is sent and the looper drained, so the back key is handled as a
        // real press.
        album.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        album.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        home = shadowOf(album).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(album.isFinishing());
    }
}
