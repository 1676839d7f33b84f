/*
 * Each public effect replaces the view's colour filter with one ColorMatrix, so effects don't
 * stack: a new one drops the last, and resetEffect removes it. The matrix is 4x5 and row-major.
 * Each output channel R, G, B, A is a weighted sum of the input channels plus an offset in 0..255
 * units, clamped to that range.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/** Colour effects, each its own colour matrix set as the image view's colour filter. */
public class EffectHelper {

    private static void apply(ImageView view, float[] m) {
        view.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(m)));
    }

    /**
     * setSaturation 0 gives grey, 1 leaves colours as they are, and values above 1 strengthen
     * them.
     */
    private static void saturate(ImageView view, float s) {
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(s);
        view.setColorFilter(new ColorMatrixColorFilter(m));
    }

    /** Scales red, green and blue and adds an offset to each. */
    private static void tint(ImageView view, float r, float g, float b, float offset) {
        // The diagonal holds r, g, b and 1 with the offset in each row's fifth slot, so alpha is
        // untouched; Bright (1, 1, 1, 50) turns (100, 150, 240) into (150, 200, 255) after
        // clamping.
        apply(view, new float[]{r, 0, 0, 0, offset, 0, g, 0, 0, offset, 0, 0, b, 0, offset, 0, 0, 0, 1, 0});
    }

    public static void resetEffect(ImageView view) {
        view.clearColorFilter();
    }

    /** Grey. */
    public static void applyEffect1(ImageView view) {
        saturate(view, 0);
    }

    /** Sepia. */
    public static void applyEffect2(ImageView view) {
        apply(view, new float[]{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0});
    }

    /** Negative. */
    public static void applyEffect4(ImageView view) {
        // Each channel becomes 255 minus itself, so 30 turns into 225.
        apply(view, new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
    }

    /** Vivid. */
    public static void applyEffect5(ImageView view) {
        saturate(view, 2);
    }

    /** Cool. */
    public static void applyEffect6(ImageView view) {
        tint(view, 0.8f, 0.95f, 1.2f, 0);
    }

    /** Warm. */
    public static void applyEffect7(ImageView view) {
        tint(view, 1.2f, 1.05f, 0.8f, 0);
    }

    /** Bright. */
    public static void applyEffect9(ImageView view) {
        tint(view, 1, 1, 1, 50);
    }

    /** Dark. */
    public static void applyEffect10(ImageView view) {
        tint(view, 0.7f, 0.7f, 0.7f, 0);
    }

    /** High contrast. */
    public static void applyEffect11(ImageView view) {
        // 1.5x - 64 keeps mid-grey 128 at 128 while 200 rises to 236 and 60 falls to 26.
        tint(view, 1.5f, 1.5f, 1.5f, -64);
    }

    /** Red and blue swapped. */
    public static void applyEffect12(ImageView view) {
        // The red row reads blue and the blue row reads red; green and alpha pass straight
        // through.
        apply(view, new float[]{0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0});
    }

    /** Green wash. */
    public static void applyEffect13(ImageView view) {
        tint(view, 0.8f, 1.3f, 0.8f, 0);
    }

    /** Faded. */
    public static void applyEffect14(ImageView view) {
        // 0.8x + 40 lifts black to 40 and lowers white to 244, narrowing the range.
        tint(view, 0.8f, 0.8f, 0.8f, 40);
    }

    /** Muted. */
    public static void applyEffect15(ImageView view) {
        saturate(view, 0.4f);
    }
}
