// Replacement for the colour picker library (not served): builds a dialog that shows `density`
// hues round a circle and, when enabled, a lightness slider. A tap picks the nearest hue; OK
// hands the picked colour to the positive listener.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.flask.colorpicker.builder.ColorPickerClickListener;

public class ColorPickerBuilder {
    private final Context context;
    private int color;
    private int density = 10;
    private float lightness = 0.5f;
    private boolean lightnessSlider;
    private int buttonColor;
    private OnColorChangedListener changedListener;
    private String positiveText, negativeText;
    private ColorPickerClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    /** The hue tapped last, in degrees; -1 before any tap. */
    private float hue = -1;

    private ColorPickerBuilder(Context context) {
        this.context = context;
    }

    public static ColorPickerBuilder with(Context context) {
        return new ColorPickerBuilder(context);
    }

    public ColorPickerBuilder initialColor(int color) {
        this.color = color;
        return this;
    }

    /**
     * The type is ignored here, so every dialog draws the same ring of evenly spaced hue dots,
     * where the library draws the wheel that the chosen type names.
     */
    public ColorPickerBuilder setColorPickerType(ColorPickerConfig.Type type) {
        return this;
    }

    public ColorPickerBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerBuilder setOnColorChangedListener(OnColorChangedListener listener) {
        this.changedListener = listener;
        return this;
    }

    public ColorPickerBuilder setPositiveButton(String text, ColorPickerClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public ColorPickerBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public ColorPickerBuilder lightnessSliderEnabled(boolean enabled) {
        this.lightnessSlider = enabled;
        return this;
    }

    public ColorPickerBuilder setButtonColor(int color) {
        this.buttonColor = color;
        return this;
    }

    /** The colour of a hue at the current lightness (0 black, 0.5 full colour, 1 white). */
    int colorOf(float h) {
        int full = Color.HSVToColor(new float[]{h, 1, 1});
        float l = lightness;
        int target = l < 0.5f ? Color.BLACK : Color.WHITE;
        float t = Math.abs(l - 0.5f) * 2;
        return Color.rgb(mix(Color.red(full), Color.red(target), t),
                mix(Color.green(full), Color.green(target), t), mix(Color.blue(full), Color.blue(target), t));
    }

    private static int mix(int a, int b, float t) {
        return Math.round(a + (b - a) * t);
    }

    private void pick(int picked) {
        color = picked;
        if (changedListener != null) {
            changedListener.onColorChanged(picked);
        }
    }

    public AlertDialog build() {
        final View wheel = new View(context) {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            protected void onDraw(Canvas canvas) {
                float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.75f;
                float dot = (float) (Math.PI * r / density) * 0.8f;
                for (int i = 0; i < density; i++) {
                    double a = 2 * Math.PI * i / density;
                    paint.setColor(colorOf(360f * i / density));
                    canvas.drawCircle(cx + (float) (r * Math.cos(a)), cy + (float) (r * Math.sin(a)), dot, paint);
                }
                paint.setColor(color);
                canvas.drawCircle(cx, cy, r / 3, paint);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    double a = Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f);
                    int i = (int) Math.round(a / (2 * Math.PI) * density + density) % density;
                    hue = 360f * i / density;
                    pick(colorOf(hue));
                    invalidate();
                }
                return true;
            }
        };
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int size = (int) (260 * context.getResources().getDisplayMetrics().density);
        layout.addView(wheel, new LinearLayout.LayoutParams(-1, size));
        if (lightnessSlider) {
            SeekBar slider = new SeekBar(context);
            slider.setMax(100);
            slider.setProgress(50);
            slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    lightness = progress / 100f;
                    if (hue >= 0) {
                        pick(colorOf(hue));
                    }
                    wheel.invalidate();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(slider);
        }
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (positiveListener != null) {
                            positiveListener.onClick(d, color, new Integer[]{color});
                        }
                    }
                })
                .setNegativeButton(negativeText, negativeListener)
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(buttonColor);
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(buttonColor);
            }
        });
        return dialog;
    }
}
