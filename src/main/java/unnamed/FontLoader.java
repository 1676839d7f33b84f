/*
 * Builds system typefaces from an index. Index i picks family i / 4 and style i % 4, so each
 * family gives four consecutive fonts in the order plain, bold, italic, bold italic. getFont10,
 * for example, is monospace italic, and getFont23 is sans-serif-medium bold italic.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/** The 24 text fonts: six built-in families, each plain, bold, italic and bold italic. */
public class FontLoader {
    private static final String[] FAMILIES = {"sans-serif", "serif", "monospace", "sans-serif-light",
            "sans-serif-condensed", "sans-serif-medium"};
    private static final int[] STYLES = {Typeface.NORMAL, Typeface.BOLD, Typeface.ITALIC, Typeface.BOLD_ITALIC};

    private static Typeface font(int i) {
        // i = 13 gives FAMILIES[3], sans-serif-light, with STYLES[1], BOLD; indexes run 0..23, and
        // 24 or more is past the family table.
        return Typeface.create(FAMILIES[i / 4], STYLES[i % 4]);
    }

    /**
     * Indexes 0 to 3: sans-serif.
     */
    public static Typeface getFont0(Context context) {
        return font(0);
    }

    public static Typeface getFont1(Context context) {
        return font(1);
    }

    public static Typeface getFont2(Context context) {
        return font(2);
    }

    public static Typeface getFont3(Context context) {
        return font(3);
    }

    /**
     * Indexes 4 to 7: serif.
     */
    public static Typeface getFont4(Context context) {
        return font(4);
    }

    public static Typeface getFont5(Context context) {
        return font(5);
    }

    public static Typeface getFont6(Context context) {
        return font(6);
    }

    public static Typeface getFont7(Context context) {
        return font(7);
    }

    /**
     * Indexes 8 to 11: monospace.
     */
    public static Typeface getFont8(Context context) {
        return font(8);
    }

    public static Typeface getFont9(Context context) {
        return font(9);
    }

    public static Typeface getFont10(Context context) {
        return font(10);
    }

    public static Typeface getFont11(Context context) {
        return font(11);
    }

    /**
     * Indexes 12 to 15: sans-serif-light.
     */
    public static Typeface getFont12(Context context) {
        return font(12);
    }

    public static Typeface getFont13(Context context) {
        return font(13);
    }

    public static Typeface getFont14(Context context) {
        return font(14);
    }

    public static Typeface getFont15(Context context) {
        return font(15);
    }

    /**
     * Indexes 16 to 19: sans-serif-condensed.
     */
    public static Typeface getFont16(Context context) {
        return font(16);
    }

    public static Typeface getFont17(Context context) {
        return font(17);
    }

    public static Typeface getFont18(Context context) {
        return font(18);
    }

    public static Typeface getFont19(Context context) {
        return font(19);
    }

    /**
     * Indexes 20 to 23: sans-serif-medium.
     */
    public static Typeface getFont20(Context context) {
        return font(20);
    }

    public static Typeface getFont21(Context context) {
        return font(21);
    }

    public static Typeface getFont22(Context context) {
        return font(22);
    }

    public static Typeface getFont23(Context context) {
        return font(23);
    }
}
