package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;

/** Three colourful text shaders, each sized to the text view. */
public class TextureShaderFactory {
    private static final int[] COLORS = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA};
    private final int width;
    private final int height;

    public TextureShaderFactory(Context context, Point size) {
        // A view that is not laid out yet has size 0, which a radial gradient refuses.
        this.width = Math.max(1, size.x);
        this.height = Math.max(1, size.y);
    }

    /** A rainbow from left to right. */
    public Shader createTexture1() {
        return new LinearGradient(0, 0, width, 0, COLORS, null, Shader.TileMode.CLAMP);
    }

    /** Rings of colour from the centre. */
    public Shader createTexture2() {
        return new RadialGradient(width / 2f, height / 2f, Math.max(width, height) / 2f, COLORS, null,
                Shader.TileMode.MIRROR);
    }

    /** Colours swept round the centre. */
    public Shader createTexture3() {
        return new SweepGradient(width / 2f, height / 2f, COLORS, null);
    }
}
