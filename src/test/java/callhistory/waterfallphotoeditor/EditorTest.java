/*
 * Robolectric tests that drive the photo editor activity through its real views. setUp builds a
 * fresh activity around a 200x150 photo of one colour. Each test then clicks buttons, dispatches
 * synthetic touch events and idles the main looper so posted work runs before it asserts. Strip
 * items are tapped by touch at their visible centres, so hit-testing and scrolling are exercised
 * as well as the click handling. Sticker order is read from a private list by reflection, and the
 * eraser and save paths are followed into the activities they start.
 */
package callhistory.waterfallphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;
import unnamed.FontLoader;
import unnamed.StickerView;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    waterfall_photo editor;
    FrameLayout mainFrame;
    ImageView display;

    @Before
    public void setUp() {
        // A single known colour lets later tests compare filtered, erased and saved pixels against
        // Color.rgb(200,120,40) at any position.
        Bitmap photo = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 120, 40));
        // The editor takes its photo from static AppConfig.photo, so it must be set before the
        // activity is built.
        AppConfig.photo = photo;
        // With cropSaved true the editor takes its interstitial path, which the first test sees
        // leave the flag false.
        freecropactivity.cropSaved = true;
        editor = Robolectric.buildActivity(waterfall_photo.class).setup().get();
        // Runs whatever the activity posted during setup, so sizes and the image matrix are in
        // place before the views are looked up.
        idle();
        mainFrame = (FrameLayout) editor.findViewById(R.id.main_frame);
        display = (ImageView) editor.findViewById(R.id.displayimage);
    }

    static void idle() {
        // Robolectric's paused main looper runs posted messages only when idled; the helpers call
        // this around taps.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // A single-pointer event with no meta state. dispatchTouchEvent goes through the view's
        // normal dispatch, so children and touch listeners are reached as on a device.
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    static void tap(View v, float x, float y) {
        touch(v, MotionEvent.ACTION_DOWN, x, y);
        touch(v, MotionEvent.ACTION_UP, x, y);
    }

    /** Taps the item of a horizontal list by touch, at its centre. */
    static void tapItem(HorizontalListView list, int position) {
        // Idles first so the list has laid out its children; position indexes the list's current
        // children.
        idle();
        View item = list.getChildAt(position);
        // Touch coordinates are relative to the list's visible left edge, so the child's
        // content-space centre is shifted back by the list's scroll. The y is half the child's
        // height.
        tap(list, (item.getLeft() + item.getRight()) / 2f - list.getScrollX(), item.getHeight() / 2f);
        idle();
    }

    static int resOf(ImageView v) {
        // Robolectric records the resource id a drawable was created from; this is what lets tests
        // check which frame or overlay an ImageView shows.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensWithTheCutOutWhichPansAndZooms() {
        // The displayed bitmap is the very object placed in AppConfig.photo.
        assertSame(AppConfig.photo, ((BitmapDrawable) display.getDrawable()).getBitmap());
        // The interstitial was shown and dismissed.
        assertFalse(freecropactivity.cropSaved);
        float[] m = new float[9];
        display.getImageMatrix().getValues(m);
        // The starting translation is kept so the drag can be checked as a change rather than an
        // absolute position.
        float x = m[Matrix.MTRANS_X], y = m[Matrix.MTRANS_Y];
        touch(display, MotionEvent.ACTION_DOWN, 10, 10);
        touch(display, MotionEvent.ACTION_MOVE, 40, 30);
        display.getImageMatrix().getValues(m);
        // A down at (10,10) followed by a move to (40,30) is a drag of (30,20), so the translation
        // must grow by exactly that.
        assertEquals(x + 30, m[Matrix.MTRANS_X], 0.01);
        assertEquals(y + 20, m[Matrix.MTRANS_Y], 0.01);
        // Two fingers spreading from 100 to 200 pixels apart double the scale.
        float scale = m[Matrix.MSCALE_X];
        long t = SystemClock.uptimeMillis();
        // Two pointers with ids 0 and 1. The second goes down at index 1, which is shifted into
        // the action's pointer-index bits.
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = 50; at[1].x = 150;
        // The pointers start 100 pixels apart at x 50 and 150, both at y 0; the trailing arguments
        // give precision 1 and zero for the other fields.
        display.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, props, at, 0, 0, 1, 1, 0, 0, 0, 0));
        at[0].x = 0; at[1].x = 200;
        // Moving them to x 0 and 200 makes the spacing 200, a ratio of 2 over the starting 100.
        display.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 2, props, at, 0, 0, 1, 1, 0, 0, 0, 0));
        display.getImageMatrix().getValues(m);
        assertEquals(scale * 2, m[Matrix.MSCALE_X], 0.01);
    }

    @Test
    public void effectsToggleAndEachChangesTheColours() {
        editor.findViewById(R.id.effect).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.effectlist).getVisibility());
        // Thirteen effect buttons are checked, and each is expected to give a different filtered
        // colour.
        int[] ids = {R.id.ef_1, R.id.ef_2, R.id.ef_4, R.id.ef_5, R.id.ef_6, R.id.ef_7, R.id.ef_9, R.id.ef_10,
                R.id.ef_11, R.id.ef_12, R.id.ef_13, R.id.ef_14, R.id.ef_15};
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        for (int id : ids) {
            ImageView button = (ImageView) editor.findViewById(id);
            button.performClick();
            // Each effect sets a colour filter on the photo and also marks its own button with
            // one.
            assertNotNull(display.getColorFilter());
            assertNotNull(button.getColorFilter());
            // The filtered photo colour differs from effect to effect.
            Bitmap out = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            android.graphics.Paint p = new android.graphics.Paint();
            p.setColorFilter(display.getColorFilter());
            new android.graphics.Canvas(out).drawBitmap(AppConfig.photo, 0, 0, p);
            colours.add(out.getPixel(0, 0));
        }
        // A set as large as the button list means no two effects produced the same pixel.
        assertEquals(ids.length, colours.size());
        // The original button clears the filter from both the photo and itself.
        editor.findViewById(R.id.original).performClick();
        assertNull(display.getColorFilter());
        assertNull(((ImageView) editor.findViewById(R.id.original)).getColorFilter());
        // A second click on the effect button hides the strip again.
        editor.findViewById(R.id.effect).performClick();
        assertEquals(View.GONE, editor.findViewById(R.id.effectlist).getVisibility());
    }

    @Test
    public void aTappedFrameBecomesTheBackground() {
        editor.findViewById(R.id.frame).performClick();
        HorizontalListView frames = (HorizontalListView) editor.findViewById(R.id.framelist);
        assertEquals(View.VISIBLE, frames.getVisibility());
        // The item at index 2 makes the background drawable f4; later, index 5 makes it f7.
        tapItem(frames, 2);
        assertEquals(R.drawable.f4, resOf((ImageView) editor.findViewById(R.id.background)));
        // A drag scrolls the strip and taps nothing.
        touch(frames, MotionEvent.ACTION_DOWN, 250, 20);
        touch(frames, MotionEvent.ACTION_MOVE, 150, 20);
        touch(frames, MotionEvent.ACTION_MOVE, 50, 20);
        touch(frames, MotionEvent.ACTION_UP, 50, 20);
        assertTrue(frames.getScrollX() > 0);
        assertEquals(R.drawable.f4, resOf((ImageView) editor.findViewById(R.id.background)));
        // tapItem subtracts the new scroll offset, so the tap lands on that child's visible
        // centre.
        tapItem(frames, 5);
        assertEquals(R.drawable.f7, resOf((ImageView) editor.findViewById(R.id.background)));
    }

    @Test
    public void anOverlayShowsAtHalfAlphaAndTheSeekBarSetsIt() {
        editor.findViewById(R.id.overlay).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.both).getVisibility());
        SeekBar seekBar = (SeekBar) editor.findViewById(R.id.seekbar);
        // The alpha seek bar stays hidden until an overlay has been chosen.
        assertEquals(View.GONE, seekBar.getVisibility());
        tapItem((HorizontalListView) editor.findViewById(R.id.overlaylist), 3);
        ImageView over = (ImageView) editor.findViewById(R.id.over);
        assertEquals(R.drawable.o_3, resOf(over));
        // A newly chosen overlay starts at alpha 0.5 and reveals the seek bar.
        assertEquals(0.5f, over.getAlpha(), 0.001);
        assertEquals(View.VISIBLE, seekBar.getVisibility());
        // setProgress alone, with no touch on the bar, must change the overlay's alpha at once.
        seekBar.setProgress(51);
        assertEquals(0.2f, over.getAlpha(), 0.001);
    }

    @SuppressWarnings("unchecked")
    static List<View> stickerViews(waterfall_photo editor) throws Exception {
        // The test reads the editor's private stickerViews list by reflection. It relies on that
        // list's order, in which the front sticker is last.
        Field f = waterfall_photo.class.getDeclaredField("stickerViews");
        f.setAccessible(true);
        return (List<View>) f.get(editor);
    }

    @Test
    public void stickersAddSelectedDragSelectAndDelete() throws Exception {
        editor.findViewById(R.id.sticker).performClick();
        HorizontalListView list = (HorizontalListView) editor.findViewById(R.id.stickarlist);
        tapItem(list, 0);
        // The newest sticker is added as the frame's last child.
        StickerView a = (StickerView) mainFrame.getChildAt(mainFrame.getChildCount() - 1);
        // The new sticker sits at (14,14) and is 48 pixels square; drag it 100 pixels right.
        touch(a, MotionEvent.ACTION_DOWN, 30, 30);
        touch(a, MotionEvent.ACTION_MOVE, 130, 30);
        touch(a, MotionEvent.ACTION_UP, 130, 30);
        // Adding a second sticker takes a out of edit, which the next checks rely on.
        tapItem(list, 1);
        StickerView b = (StickerView) mainFrame.getChildAt(mainFrame.getChildCount() - 1);
        assertNotEquals(a, b);
        // a is out of edit now: its handle corner (162,14) is not taken, and a stays.
        touch(mainFrame, MotionEvent.ACTION_DOWN, 162, 14);
        // There are still two stickers with b last, so the down fell through a without deleting or
        // reordering anything.
        assertEquals(2, stickerViews(editor).size());
        assertSame(b, stickerViews(editor).get(1));
        // A touch inside a selects it and brings it to the front of the list.
        touch(mainFrame, MotionEvent.ACTION_DOWN, 140, 40);
        touch(mainFrame, MotionEvent.ACTION_UP, 140, 40);
        assertSame(a, stickerViews(editor).get(1));
        // Its handle now deletes it.
        touch(mainFrame, MotionEvent.ACTION_DOWN, 162, 14);
        assertEquals(1, stickerViews(editor).size());
        assertEquals(-1, mainFrame.indexOfChild(a));
        // b, out of edit, ignores its handle until tapped.
        touch(mainFrame, MotionEvent.ACTION_DOWN, 62, 14);
        assertEquals(1, stickerViews(editor).size());
    }

    @Test
    public void tappingTheBareFrameDeselectsTheSticker() throws Exception {
        editor.findViewById(R.id.sticker).performClick();
        tapItem((HorizontalListView) editor.findViewById(R.id.stickarlist), 0);
        // A click on the bare frame ends the edit state, so the new sticker's handle corner at
        // (62,14) no longer deletes it.
        mainFrame.performClick();
        touch(mainFrame, MotionEvent.ACTION_DOWN, 62, 14);
        assertEquals(1, stickerViews(editor).size());
    }

    TextView dialogText(Dialog d) {
        // The dialog's preview text, which all the style controls act on.
        return (TextView) d.findViewById(R.id.TV_Text);
    }

    @Test
    public void textDialogStylesTextAndAddsItAsASticker() throws Exception {
        int before = mainFrame.getChildCount();
        editor.findViewById(R.id.text).performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        // Before any text is entered, the text-colour button only shows a toast, and the
        // background-colour button opens no new dialog.
        d.findViewById(R.id.colorpic).performClick();
        assertEquals("Text Is Not Found, Please Insert Text First.", ShadowToast.getTextOfLatestToast());
        d.findViewById(R.id.text_back_color).performClick();
        assertEquals(d, ShadowDialog.getLatestDialog());
        EditText input = (EditText) d.findViewById(R.id.ET_text);
        // Done with empty input sets an error on the field and goes no further.
        d.findViewById(R.id.ed_done).performClick();
        assertEquals("Please Enter Text", input.getError().toString());
        input.setText("Hi");
        d.findViewById(R.id.ed_done).performClick();
        idle();
        TextView text = dialogText(d);
        assertEquals("Hi", text.getText().toString());
        // After done, the preview section shows and the edit layer hides.
        assertEquals(View.VISIBLE, d.findViewById(R.id.setdata).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.ll_Editlayer).getVisibility());

        // The font spinner offers 24 fonts. Selecting index 5 must set the preview's typeface to
        // FontLoader.getFont5.
        assertEquals(24, ((Spinner) d.findViewById(R.id.spinnerFont)).getAdapter().getCount());
        ((Spinner) d.findViewById(R.id.spinnerFont)).setSelection(5);
        idle();
        assertEquals(FontLoader.getFont5(editor), text.getTypeface());
        ((SeekBar) d.findViewById(R.id.size)).setProgress(50);
        // The size progress is in scaled pixels: dividing the pixel text size by scaledDensity
        // gives back 50.
        assertEquals(50f, text.getTextSize() / editor.getResources().getDisplayMetrics().scaledDensity, 0.01);
        // Texture item 1 puts a bitmap shader on the text paint; item 0 then removes any shader.
        tapItem((HorizontalListView) d.findViewById(R.id.hlvTexture), 1);
        assertTrue(text.getPaint().getShader() instanceof BitmapShader);
        tapItem((HorizontalListView) d.findViewById(R.id.hlvTexture), 0);
        assertNull(text.getPaint().getShader());
        // btn sets a shader on the text paint again.
        d.findViewById(R.id.btn).performClick();
        assertNotNull(text.getPaint().getShader());
        // Emboss and deboss both use an EmbossMaskFilter, and normal removes the mask filter.
        d.findViewById(R.id.rb_emboss).performClick();
        assertTrue(text.getPaint().getMaskFilter() instanceof EmbossMaskFilter);
        d.findViewById(R.id.rb_normal).performClick();
        assertNull(text.getPaint().getMaskFilter());
        d.findViewById(R.id.rb_deboss).performClick();
        assertTrue(text.getPaint().getMaskFilter() instanceof EmbossMaskFilter);

        // Text colour: tap a hue on the wheel, then OK; the shader and filter go.
        d.findViewById(R.id.colorpic).performClick();
        idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        View wheel = findWheel(picker);
        // The wheel's rightmost point at mid height is expected to give pure red.
        tap(wheel, wheel.getWidth() - 1, wheel.getHeight() / 2f);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Choosing a text colour also drops any shader and mask filter from the text.
        assertEquals(Color.RED, text.getCurrentTextColor());
        assertNull(text.getPaint().getShader());
        assertNull(text.getPaint().getMaskFilter());
        // Background colour the same way.
        d.findViewById(R.id.text_back_color).performClick();
        idle();
        picker = (AlertDialog) ShadowDialog.getLatestDialog();
        wheel = findWheel(picker);
        // The bottom-centre point of the wheel gives a fully opaque colour other than red for the
        // background.
        tap(wheel, wheel.getWidth() / 2f, wheel.getHeight() - 1);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        int back = ((android.graphics.drawable.ColorDrawable) text.getBackground()).getColor();
        assertNotEquals(Color.RED, back);
        assertEquals(255, Color.alpha(back));

        // Edit brings the edit layer back. Closing the dialog adds the styled text as exactly one
        // new StickerView, placed after all the earlier children.
        d.findViewById(R.id.edittxt).performClick();
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_Editlayer).getVisibility());
        d.findViewById(R.id.dailog_close).performClick();
        assertFalse(d.isShowing());
        assertEquals(before + 1, mainFrame.getChildCount());
        assertTrue(mainFrame.getChildAt(before) instanceof StickerView);
    }

    static View findWheel(AlertDialog picker) {
        // The wheel is the first child of the first child of the picker's custom view, so this
        // depends on how the picker nests its layout.
        ViewGroup custom = (ViewGroup) picker.findViewById(android.R.id.custom);
        ViewGroup layout = (ViewGroup) custom.getChildAt(0);
        return layout.getChildAt(0);
    }

    @Test
    public void theEraserClearsPixelsAndTheEditorRebuilds() {
        editor.findViewById(R.id.earser).performClick();
        // The eraser button starts an activity for result with request code 1, and the test builds
        // EraseActivity from that same intent.
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        EraseActivity eraser = Robolectric.buildActivity(EraseActivity.class, started.intent).setup().get();
        idle();
        // The drawing view is the first child of the content root's first child; the done button
        // is that parent's second child.
        View canvas = ((ViewGroup) ((ViewGroup) eraser.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // The photo is fitted to the view; stroke across its middle.
        float y = canvas.getHeight() / 2f;
        // A stroke across the whole view at mid height, from left to right, passing over the
        // fitted photo's middle.
        touch(canvas, MotionEvent.ACTION_DOWN, 0, y);
        touch(canvas, MotionEvent.ACTION_MOVE, canvas.getWidth() / 2f, y);
        touch(canvas, MotionEvent.ACTION_UP, canvas.getWidth(), y);
        // Before done, sourceBitmap still has the original colour at the photo's centre (100,75),
        // so the erasing only takes effect on done.
        assertEquals(Color.rgb(200, 120, 40), waterfall_photo.sourceBitmap.getPixel(100, 75));
        View done = ((ViewGroup) ((ViewGroup) eraser.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        done.performClick();
        assertTrue(eraser.isFinishing());
        Bitmap erased = waterfall_photo.sourceBitmap;
        // After done, the centre is fully transparent, while (100,2), near the top and off the
        // stroke, stays opaque.
        assertEquals(0, Color.alpha(erased.getPixel(100, 75)));
        assertEquals(255, Color.alpha(erased.getPixel(100, 2)));
        // Delivering RESULT_OK makes the editor show the erased bitmap object itself.
        shadowOf(editor).receiveResult(started.intent, android.app.Activity.RESULT_OK, null);
        assertSame(erased, ((BitmapDrawable) display.getDrawable()).getBitmap());
    }

    @Test
    public void saveWritesTheFrameAsAJpegAndOpensShare() throws Exception {
        editor.findViewById(R.id.frame).performClick();
        // Frame 0 and sticker 0 give the saved picture both a background and a sticker to check.
        tapItem((HorizontalListView) editor.findViewById(R.id.framelist), 0);
        editor.findViewById(R.id.sticker).performClick();
        tapItem((HorizontalListView) editor.findViewById(R.id.stickarlist), 0);
        editor.findViewById(R.id.save).performClick();
        // save sets savedPath to a file in the app's folder on external storage. The file's name
        // is eight digits, an underscore, six digits and .jpeg.
        File saved = new File(AppConfig.savedPath);
        assertEquals(new File(Environment.getExternalStorageDirectory(), AppConfig.folderName), saved.getParentFile());
        assertTrue(saved.getName().matches("\\d{8}_\\d{6}\\.jpeg"));
        // The media scanner is asked for the saved file itself.
        List<Intent> scans = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(Uri.fromFile(saved), scans.get(scans.size() - 1).getData());
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        // The JPEG has the frame's full width and height.
        assertEquals(mainFrame.getWidth(), jpeg.getWidth());
        assertEquals(mainFrame.getHeight(), jpeg.getHeight());
        // The frame fills the picture; the sticker (a disc at 14..62) shows over it at its place.
        int frame = jpeg.getPixel(mainFrame.getWidth() - 5, 5);
        int sticker = jpeg.getPixel(38, 38);
        assertTrue(Math.abs(Color.red(frame) - Color.red(sticker)) + Math.abs(Color.green(frame) - Color.green(sticker)) > 60);
        assertEquals(share.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // An all-transparent frame trims to nothing.
        assertNull(editor.trimToContent(Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888)));
    }
}
