/*
 * Runs a single photo-editing screen. It shows the bitmap held in AppConfig.photo and lets the
 * user lay a frame, a translucent overlay, colour effects, image stickers and rendered text
 * stickers over it. It then captures mainFrame into a JPEG and opens the share screen. Toolbar
 * clicks go through onClick, which hides the other panels, takes the selected sticker out of edit
 * mode, and toggles or rebuilds the chosen panel. The inner dialog styles text in its own TextView
 * and, on close, captures that view as a trimmed bitmap and adds it as a sticker to the same
 * mainFrame and stickerViews list that image stickers use, sharing currentSticker so selecting one
 * sticker turns off the previous one's edit mode. The eraser screen is started with request code 1
 * so that onActivityResult can rebuild the display bitmaps on return.
 */
package callhistory.waterfallphotoeditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import unnamed.AppConfig;
import unnamed.ColorPickerBuilder;
import unnamed.ColorPickerConfig;
import unnamed.DialogUtils;
import unnamed.EditStateListener;
import unnamed.EffectHelper;
import unnamed.FontAdapter;
import unnamed.FontLoader;
import unnamed.FrameAdapter;
import unnamed.FrameItem;
import unnamed.ImageTouchListener;
import unnamed.OnColorChangedListener;
import unnamed.OverlayAdapter;
import unnamed.OverlayItem;
import unnamed.StickerAdapter;
import unnamed.StickerView;
import unnamed.TextureAdapter;
import unnamed.TextureShaderFactory;

public class waterfall_photo extends AppCompatActivity implements View.OnClickListener {

    FrameLayout mainFrame;
    HorizontalScrollView effectList;
    RadioGroup radioGroup;
    LinearLayout editLayer, bothLayout, settingsLayout;
    ImageView backgroundView, displayImage, overlayView;
    ImageView effectButton,overlayButton, colorPicButton, textBackColorButton, frameButton, earserButton, textButton, stickerButton, saveButton;
    ImageView originalButton, effectButton1, effectButton2, effectButton4, effectButton5, effectButton6,
            effectButton7, effectButton9, effectButton10,
            effectButton11, effectButton12, effectButton13, effectButton14, effectButton15;
    ImageView editTextButton, applyButton, dismissButton;
    public HorizontalListView stickerList, overlayList, frameList;
    /**
     * Static, so it holds the photo across instances of this screen; onCreate copies
     * AppConfig.photo into it and updateDisplayImage shows it.
     */
    public static Bitmap sourceBitmap;
    public SeekBar overlaySeekBar;
    /**
     * Captured, trimmed image of the dialog's text frame. It is set only when the dialog closes,
     * is passed straight to the new text sticker, and is null when the frame had no visible pixel.
     */
    public Bitmap textBitmap;
    TextView textView, closeButton, doneButton;
    FrameLayout textFrame;
    public String currentText;
    public String defaultText;
    /**
     * The sticker currently in edit mode; null until the first sticker is added. Both sticker
     * paths and editStateListener read it.
     */
    private StickerView currentSticker;
    /**
     * Stickers added to mainFrame, in the order kept by onBringToFront; an entry leaves it only
     * through that sticker's delete callback.
     */
    private ArrayList<View> stickerViews = new ArrayList<>();
    ArrayList<OverlayItem> overlayItems;
    ArrayList<Integer> stickerIds;
    ArrayList<FrameItem> frameItems;
    HorizontalListView textureList;
    private Integer selectedStickerId;
    private TextDailog textDialog;
    private FontAdapter fontAdapter;
    ArrayList<Typeface> fonts;
    private Spinner fontSpinner;
    private SeekBar textSizeSeekBar, textOpacitySeekBar;
    /**
     * Mirrors the size seek bar, whose progress starts at 30 out of 70; applied as the TextView
     * size in scaled pixels.
     */
    int textSize = 30;
    private int textWidth;
    private int textHeight;
    /**
     * Starting colour for both colour pickers; nothing assigns it again, so each picker opens on
     * white.
     */
    private int initialColor = Color.WHITE;
    private TextureShaderFactory textureShaderFactory;
    private Shader textShader;
    private Random random = new Random();
    /**
     * Asset paths in the form dir/name, rebuilt each time a dialog is created; the texture list
     * treats index 0 as no texture and never opens that entry.
     */
    private ArrayList<String> textureAssetPaths;
    private TextureAdapter textureAdapter;
    private EditText textInput;
    private StickerAdapter stickerAdapter;
    /**
     * Size of sourceBitmap, read in onCreate; createDisplayBitmap derives its canvas from these
     * and imageHeight, so both must be set before it runs.
     */
    private int imageWidth;
    private int imageHeight;
    FrameAdapter frameAdapter;
    /**
     * Scaled, clipped copy made by createDisplayBitmap, with its mirror image in flippedBitmap;
     * both are rebuilt in onCreate and after the eraser screen returns.
     */
    private Bitmap displayBitmap;
    private Bitmap flippedBitmap;

    /**
     * Dialog for composing a text sticker. It binds its views into fields of the outer activity,
     * so each new instance rebinds them, and a close click turns the styled TextView into a bitmap
     * sticker on mainFrame.
     */
    public class TextDailog extends Dialog implements View.OnClickListener {

        public Activity activity;

        public TextDailog(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A window feature must be requested before setContentView, so this call has to stay
            // ahead of the layout being set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            DialogUtils.setDialogFlag(true);
            setContentView(R.layout.custom_dailog);

            textInput = (EditText) findViewById(R.id.ET_text);
            editLayer = (LinearLayout) findViewById(R.id.ll_Editlayer);
            doneButton = (TextView) findViewById(R.id.ed_done);
            doneButton.setOnClickListener(this);
            textView = (TextView) findViewById(R.id.TV_Text);
            closeButton = (TextView) findViewById(R.id.dailog_close);
            colorPicButton = (ImageView) findViewById(R.id.colorpic);
            textBackColorButton = (ImageView) findViewById(R.id.text_back_color);
            closeButton.setOnClickListener(this);
            colorPicButton.setOnClickListener(this);
            textBackColorButton.setOnClickListener(this);
            editTextButton = (ImageView) findViewById(R.id.edittxt);
            editTextButton.setOnClickListener(this);
            applyButton = (ImageView) findViewById(R.id.btn);
            radioGroup = (RadioGroup) findViewById(R.id.rg);
            textFrame = (FrameLayout) findViewById(R.id.FLText);
            settingsLayout = (LinearLayout) findViewById(R.id.setdata);
            dismissButton = (ImageView) findViewById(R.id.imageView1);
            textOpacitySeekBar = (SeekBar) findViewById(R.id.opacity);
            textureList = (HorizontalListView) findViewById(R.id.hlvTexture);
            // The close control starts visible; Done and the edit button then switch between the
            // input layer and the style settings.
            closeButton.setVisibility(View.VISIBLE);

            // Must run before the adapter is created, since it builds the list that both the
            // adapter and the click handler below read.
            loadTextures("textture");
            textureAdapter = new TextureAdapter(textureAssetPaths, waterfall_photo.this);
            textureList.setAdapter(textureAdapter);
            textureList.setVisibility(View.VISIBLE);
            textureList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Row 0 stands for no texture: the shader is removed and the same text is set
                    // again so the view redraws without it. Any other row decodes that asset and
                    // tiles it over the glyphs.
                    if (position == 0) {
                        textView.getPaint().setShader(null);
                        textView.setText(textView.getText().toString());
                    } else {
                        AssetManager assetManager = getAssets();
                        Bitmap textureBitmap;
                        // The stream is closed once decoded.
                        try (InputStream textureStream = assetManager.open(textureAssetPaths.get(position))) {
                            textureBitmap = BitmapFactory.decodeStream(textureStream);
                            applyTexture(textureBitmap);
                        } catch (IOException e) {
                            // A missing or undecodable asset is logged and leaves the current
                            // shader in place.
                            e.printStackTrace();
                        }
                    }
                }
            });

            loadFonts();
            fontSpinner = (Spinner) findViewById(R.id.spinnerFont);
            fontAdapter = new FontAdapter(activity, fonts, "Font");
            fontSpinner.setAdapter(fontAdapter);
            fontSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Spinner positions map one to one onto FontLoader getters 0 to 23, the same
                    // order loadFonts uses to fill the adapter; a position above 23 changes
                    // nothing.
                    if (position == 0) {
                        textView.setTypeface(FontLoader.getFont0(activity));

                    } else if (position == 1) {
                        textView.setTypeface(FontLoader.getFont1(activity));

                    } else if (position == 2) {
                        textView.setTypeface(FontLoader.getFont2(activity));

                    } else if (position == 3) {
                        textView.setTypeface(FontLoader.getFont3(activity));

                    } else if (position == 4) {
                        textView.setTypeface(FontLoader.getFont4(activity));

                    } else if (position == 5) {
                        textView.setTypeface(FontLoader.getFont5(activity));

                    } else if (position == 6) {
                        textView.setTypeface(FontLoader.getFont6(activity));

                    } else if (position == 7) {
                        textView.setTypeface(FontLoader.getFont7(activity));

                    } else if (position == 8) {
                        textView.setTypeface(FontLoader.getFont8(activity));

                    } else if (position == 9) {
                        textView.setTypeface(FontLoader.getFont9(activity));

                    } else if (position == 10) {
                        textView.setTypeface(FontLoader.getFont10(activity));

                    } else if (position == 11) {
                        textView.setTypeface(FontLoader.getFont11(activity));

                    } else if (position == 12) {
                        textView.setTypeface(FontLoader.getFont12(activity));

                    } else if (position == 13) {
                        textView.setTypeface(FontLoader.getFont13(activity));

                    } else if (position == 14) {
                        textView.setTypeface(FontLoader.getFont14(activity));

                    } else if (position == 15) {
                        textView.setTypeface(FontLoader.getFont15(activity));

                    } else if (position == 16) {
                        textView.setTypeface(FontLoader.getFont16(activity));

                    } else if (position == 17) {
                        textView.setTypeface(FontLoader.getFont17(activity));

                    } else if (position == 18) {
                        textView.setTypeface(FontLoader.getFont18(activity));

                    } else if (position == 19) {
                        textView.setTypeface(FontLoader.getFont19(activity));

                    } else if (position == 20) {
                        textView.setTypeface(FontLoader.getFont20(activity));

                    } else if (position == 21) {
                        textView.setTypeface(FontLoader.getFont21(activity));

                    } else if (position == 22) {
                        textView.setTypeface(FontLoader.getFont22(activity));

                    } else if (position == 23) {
                        textView.setTypeface(FontLoader.getFont23(activity));

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            defaultText = textView.getText().toString();

            textSizeSeekBar = (SeekBar) findViewById(R.id.size);
            // Range 0 to 70 with 30 as the start, matching the textSize default. The start is set
            // before the listener exists, so it does not resize the text; progress 0 gives
            // zero-size text.
            textSizeSeekBar.setMax(70);
            textSizeSeekBar.setProgress(30);
            textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    textSize = progress;
                    // setTextSize(float) takes scaled pixels, so a progress of 30 renders as 30sp,
                    // whose pixel height depends on the device's density and font scale.
                    textView.setTextSize(textSize);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            applyButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The shader factory is sized to the TextView as laid out at this moment, so a
                    // later text or size change leaves the pattern sized for the old bounds.
                    textWidth = textView.getWidth();
                    textHeight = textView.getHeight();
                    Point size = new Point(textWidth, textHeight);
                    textureShaderFactory = new TextureShaderFactory(activity, size);

                    // Picks one of three shaders at random
                    int rand = random.nextInt(3);
                    // nextInt(3) returns 0, 1 or 2, giving each branch equal odds; every branch
                    // resets the preview to the text last applied by Done.
                    if (rand == 0) {
                        textShader = textureShaderFactory.createTexture1();

                        textView.setText(currentText);
                    } else if (rand == 1) {
                        textShader = textureShaderFactory.createTexture2();

                        textView.setText(currentText);
                    } else {
                        textShader = textureShaderFactory.createTexture3();
                        textView.setText(currentText);
                    }

                    // Software rendering for the view is set before the shader is attached, the
                    // same order applyTexture uses, so the paint effects are drawn by the software
                    // renderer.
                    textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    textView.getPaint().setShader(textShader);
                }
            });

            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Each choice replaces the paint's mask filter, so only one of normal, emboss
                    // or deboss is active. The arguments are light direction, ambient level,
                    // specular strength and blur radius; the deboss light points the other way on
                    // y and uses a specular of 13 against 8.
                    if (checkedId == R.id.rb_normal) {
                        textView.getPaint().setMaskFilter(null);
                    } else if (checkedId == R.id.rb_emboss) {
                        EmbossMaskFilter embossMaskFilter = new EmbossMaskFilter(new float[]{1, 5, 1}, 0.8f, 8, 7);
                        textView.getPaint().setMaskFilter(embossMaskFilter);
                    } else if (checkedId == R.id.rb_deboss) {
                        EmbossMaskFilter deboss = new EmbossMaskFilter(new float[]{0, -1, 0.5f}, 0.8f, 13, 7);
                        textView.getPaint().setMaskFilter(deboss);
                    }
                }
            });

            dismissButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Done, edit, close and the two colour buttons are wired to this method in onCreate;
            // the apply and dismiss buttons use their own listeners.
            switch (v.getId()) {
                case R.id.ed_done:
                    // Empty input keeps the editor open with an error on the field, so Done never
                    // replaces the preview with an empty string.
                    if (textInput.getText().toString().isEmpty()) {
                        textInput.setError("Please Enter Text");
                    } else {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // The keyboard is hidden using the Done button's window token, which
                        // belongs to the dialog window the keyboard is serving.
                        imm.hideSoftInputFromWindow(doneButton.getWindowToken(), 0);

                        // Swaps the input layer for the style settings and hides the dismiss
                        // button, leaving the close control as the way to finish with a sticker.
                        editLayer.setVisibility(View.GONE);
                        closeButton.setVisibility(View.VISIBLE);
                        dismissButton.setVisibility(View.GONE);
                        settingsLayout.setVisibility(View.VISIBLE);

                        applyText();
                    }
                    break;

                case R.id.edittxt:
                    editLayer.setVisibility(View.VISIBLE);
                    closeButton.setVisibility(View.GONE);
                    settingsLayout.setVisibility(View.GONE);
                    break;

                case R.id.dailog_close:
                    // The frame is captured before dismiss, while its views are still laid out; a
                    // zero width or height would make Bitmap.createBitmap throw.
                    textBitmap = captureView(textFrame);
                    addTextSticker();
                    dismiss();
                    break;

                case R.id.colorpic:
                    // Both colour buttons check the preview TextView rather than the input field,
                    // so they act on whatever text the preview currently shows.
                    if (textView.getText().toString().isEmpty()) {
                        Toast.makeText(activity, "Text Is Not Found, Please Insert Text First.", Toast.LENGTH_LONG).show();
                    } else {
                        pickTextColor();
                    }
                    break;

                case R.id.text_back_color:
                    if (textView.getText().toString().isEmpty()) {
                        Toast.makeText(activity, "Text Is Not Found, Please Insert Text First.", Toast.LENGTH_LONG).show();
                    } else {
                        pickBackColor();
                    }
                    break;
            }
        }

        private void loadTextures(String dir) {
            // A fresh list is made on each call, so reopening the dialog does not duplicate
            // entries; names keep the order AssetManager.list returns, and if listing throws the
            // list stays empty.
            textureAssetPaths = new ArrayList<String>();
            textureAssetPaths.clear();
            AssetManager assetManager = getResources().getAssets();
            try {
                String[] textureFiles = assetManager.list(dir);
                if (textureFiles != null) {
                    for (int i = 0; i < textureFiles.length; i++) {
                        textureAssetPaths.add(dir + "/" + textureFiles[i]);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        private void applyTexture(Bitmap textureBitmap) {
            // REPEAT on both axes tiles the texture across text larger than the bitmap, with the
            // pattern anchored at the view's origin.
            BitmapShader shader = new BitmapShader(textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            textView.getPaint().setShader(shader);
        }

        private void applyText() {
            // Stores the text for the apply button, which resets the preview to it before
            // attaching a shader, then empties the field so the next edit starts blank.
            currentText = textInput.getText().toString();
            textView.setText(textInput.getText().toString());
            textInput.getText().clear();
        }

        private void pickBackColor() {
            // Opens the circular picker with density 12 and a lightness slider; only the OK button
            // changes the text view.
            ColorPickerBuilder
                    .with(waterfall_photo.this)
                    .initialColor(initialColor)
                    .setColorPickerType(ColorPickerConfig.Type.CIRCLE)
                    .density(12)
                    .setOnColorChangedListener(new OnColorChangedListener() {
                        @Override
                        public void onColorChanged(int selectedColor) {

                        }
                    })
                    .setPositiveButton("ok", new ColorPickerClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int selectedColor, Integer[] allColors) {
                            // A background colour pick also drops any shader and emboss filter, so
                            // the text returns to its plain colour with the new fill behind it.
                            textView.getPaint().setMaskFilter(null);
                            textView.getPaint().setShader(null);
                            textView.setBackgroundColor(selectedColor);
                            StringBuilder allColorsHex = null;
                            if (allColors != null) {
                                for (Integer color : allColors) {
                                    if (color != null) {
                                        if (allColorsHex == null) {
                                            allColorsHex = new StringBuilder("Color List:");
                                        }
                                        allColorsHex.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                                    }
                                }
                            }
                        }
                    })
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .lightnessSliderEnabled(true)
                    .setButtonColor(getResources().getColor(R.color.colorPrimary))
                    .build()
                    .show();
        }

        private void pickTextColor() {
            ColorPickerBuilder
                    .with(waterfall_photo.this)
                    .initialColor(initialColor)
                    .setColorPickerType(ColorPickerConfig.Type.CIRCLE)
                    .density(12)
                    .setOnColorChangedListener(new OnColorChangedListener() {
                        @Override
                        public void onColorChanged(int selectedColor) {

                        }
                    })
                    .setPositiveButton("ok", new ColorPickerClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int selectedColor, Integer[] allColors) {
                            // The shader must be cleared for the colour to show, because a paint
                            // with a shader draws the shader instead of its solid colour.
                            textView.getPaint().setMaskFilter(null);
                            textView.getPaint().setShader(null);
                            textView.setTextColor(selectedColor);
                            StringBuilder allColorsHex = null;
                            if (allColors != null) {
                                for (Integer color : allColors) {
                                    if (color != null) {
                                        if (allColorsHex == null) {
                                            allColorsHex = new StringBuilder("Color List:");
                                        }
                                        allColorsHex.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                                    }
                                }
                            }
                        }
                    })
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .lightnessSliderEnabled(true)
                    .setButtonColor(getResources().getColor(R.color.colorPrimary))
                    .build()
                    .show();
        }

        /**
         * Builds a sticker from textBitmap with the same delete, select and bring-to-front
         * handling as image stickers, then adds it as mainFrame's last child so it draws above
         * earlier ones.
         */
        private void addTextSticker() {
            final StickerView stickerView = new StickerView(waterfall_photo.this);
            stickerView.setBitmap(textBitmap);
            stickerView.setOperationListener(new StickerView.OperationListener() {
                @Override
                public void onDelete() {
                    // Removing it from both the list and the frame keeps stickerViews matching the
                    // stickers on screen.
                    stickerViews.remove(stickerView);
                    mainFrame.removeView(stickerView);
                }

                @Override
                public void onSelect(StickerView stickerView) {
                    // Moves edit mode from the previously selected sticker to the one tapped.
                    currentSticker.setInEdit(false);
                    currentSticker = stickerView;
                    currentSticker.setInEdit(true);
                }

                @Override
                public void onBringToFront(StickerView stickerView) {
                    // Moves the sticker to the end of stickerViews. Example: [a, b, c] with b
                    // brought forward becomes [a, c, b], while c is already last and returns
                    // unchanged. Only the list is reordered here.
                    int position = stickerViews.indexOf(stickerView);
                    if (position == stickerViews.size() - 1) {
                        return;
                    }
                    StickerView stickerTemp = (StickerView) stickerViews.remove(position);
                    stickerViews.add(stickerViews.size(), stickerTemp);
                }
            });

            // Each sticker fills the frame, so its view covers the whole editing surface.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mainFrame.addView(stickerView, layoutParams);
            stickerViews.add(stickerView);

            setCurrentSticker(stickerView);
        }

        /**
         * Turns off edit mode on the old selection before handing it to the new sticker; the first
         * sticker finds currentSticker null and skips that step.
         */
        private void setCurrentSticker(StickerView stickerView) {
            if (currentSticker != null) {
                currentSticker.setInEdit(false);
            }
            currentSticker = stickerView;
            stickerView.setInEdit(true);
        }

        // Crops to the bounds of the non-transparent pixels; null if there are none
        Bitmap trimToContent(Bitmap bitmap) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Bounds start beyond the far edges (top at height, bottom at -1, and the same for x),
            // so any visible pixel narrows them and a fully clear bitmap leaves right below left.
            int top = height;
            int bottom = -1;
            int left = width;
            int right = -1;

            for (int y = 0; y < bitmap.getHeight(); ++y) {
                for (int x = 0; x < bitmap.getWidth(); ++x) {
                    // Shifting by 24 and masking with 0xff extracts the alpha byte of the ARGB
                    // pixel; any alpha above zero counts as content, even a nearly clear pixel.
                    if (((bitmap.getPixel(x, y) >> 24) & 0xff) > 0) {
                        if (x < left) {
                            left = x;
                        }
                        if (x > right) {
                            right = x;
                        }
                        if (y < top) {
                            top = y;
                        }
                        if (y > bottom) {
                            bottom = y;
                        }
                    }
                }
            }

            // Example: in a 100 by 50 bitmap whose only visible pixels are at (10, 5) and (20, 8),
            // the bounds become left 10, right 20, top 5, bottom 8, and the crop is 11 by 4
            // starting at (10, 5).
            if (right < left || bottom < top) {

                return null;
            }

            // One is added to each size because the bounds are inclusive; a single visible pixel
            // gives a 1 by 1 bitmap.
            return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
        }

        private Bitmap captureView(View view) {
            Bitmap screen;
            // ARGB_8888 keeps an alpha channel, so areas the view does not paint stay transparent
            // and are trimmed off by trimToContent.
            screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(screen);
            view.draw(canvas);
            screen = trimToContent(screen);
            return screen;
        }

        private void loadFonts() {
            // Fills the spinner's list in FontLoader order 0 to 23, the same order onItemSelected
            // uses to apply a font.
            fonts = new ArrayList<Typeface>();
            fonts.add(FontLoader.getFont0(getApplicationContext()));
            fonts.add(FontLoader.getFont1(getApplicationContext()));
            fonts.add(FontLoader.getFont2(getApplicationContext()));
            fonts.add(FontLoader.getFont3(getApplicationContext()));
            fonts.add(FontLoader.getFont4(getApplicationContext()));
            fonts.add(FontLoader.getFont5(getApplicationContext()));
            fonts.add(FontLoader.getFont6(getApplicationContext()));
            fonts.add(FontLoader.getFont7(getApplicationContext()));
            fonts.add(FontLoader.getFont8(getApplicationContext()));
            fonts.add(FontLoader.getFont9(getApplicationContext()));
            fonts.add(FontLoader.getFont10(getApplicationContext()));
            fonts.add(FontLoader.getFont11(getApplicationContext()));
            fonts.add(FontLoader.getFont12(getApplicationContext()));
            fonts.add(FontLoader.getFont13(getApplicationContext()));
            fonts.add(FontLoader.getFont14(getApplicationContext()));
            fonts.add(FontLoader.getFont15(getApplicationContext()));
            fonts.add(FontLoader.getFont16(getApplicationContext()));
            fonts.add(FontLoader.getFont17(getApplicationContext()));
            fonts.add(FontLoader.getFont18(getApplicationContext()));
            fonts.add(FontLoader.getFont19(getApplicationContext()));
            fonts.add(FontLoader.getFont20(getApplicationContext()));
            fonts.add(FontLoader.getFont21(getApplicationContext()));
            fonts.add(FontLoader.getFont22(getApplicationContext()));
            fonts.add(FontLoader.getFont23(getApplicationContext()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waterfall_photo);
        // Full-screen mode hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        final InterstitialAd interstitialAd;
        // An interstitial ad is loaded only while the crop screen has left cropSaved set. It is
        // shown as soon as it loads, and dismissing it clears the flag so the next visit loads
        // none; a load error leaves the flag set.
        if (freecropactivity.cropSaved) {
            interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial_1));
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.e("TAG", "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    freecropactivity.cropSaved = false;
                    Log.e("TAG", "Interstitial ad dismissed.");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.d("TAG", "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d("TAG", "Interstitial ad impression logged!");
                }
            });

            interstitialAd.loadAd();
        }
        // Views are bound before sourceBitmap is read and before the listeners below are attached,
        // since those listeners use the bound fields.
        bindViews();
        bindEffectViews();
        sourceBitmap = AppConfig.photo;
        
        // AppConfig.photo must already hold a bitmap by this point, since its size is read
        // immediately.
        imageWidth = sourceBitmap.getWidth();
        imageHeight = sourceBitmap.getHeight();

        // Both derived bitmaps are built from sourceBitmap, while the screen itself is set to
        // sourceBitmap by updateDisplayImage.
        displayBitmap = createDisplayBitmap();
        flippedBitmap = flipHorizontal(displayBitmap);
        updateDisplayImage();


        overlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the other panels, then toggles the overlay panel; the overlay list is
                // rebuilt on every click, including the one that hides it.
                hideOverlayPanels();
                if (bothLayout.getVisibility() == View.VISIBLE) {
                    bothLayout.setVisibility(View.GONE);
                } else {
                    bothLayout.setVisibility(View.VISIBLE);
                }
                setupOverlayList();
            }
        });

        // Set before the listener is attached, so this starting value does not change the
        // overlay's alpha.
        overlaySeekBar.setProgress(50);
        overlaySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is read as alpha out of 255: a progress of 128 gives about 0.50 and 255
                // gives 1.0.
                overlayView.setAlpha(progress / 255.0f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mainFrame.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click delivered to the frame itself takes the selected sticker out of
                        // edit mode.
                        editStateListener.clearEditState();
                    }
                }
        );
    }


    private void bindEffectViews() {
        // Effect ids 3 and 8 are not bound; each remaining view is both a click target routed to
        // onClick and a thumbnail showing its own effect.
        originalButton = (ImageView) findViewById(R.id.original);
        originalButton.setOnClickListener(this);
        effectButton1 = (ImageView) findViewById(R.id.ef_1);
        effectButton1.setOnClickListener(this);
        effectButton2 = (ImageView) findViewById(R.id.ef_2);
        effectButton2.setOnClickListener(this);
        effectButton4 = (ImageView) findViewById(R.id.ef_4);
        effectButton4.setOnClickListener(this);
        effectButton5 = (ImageView) findViewById(R.id.ef_5);
        effectButton5.setOnClickListener(this);
        effectButton6 = (ImageView) findViewById(R.id.ef_6);
        effectButton6.setOnClickListener(this);
        effectButton7 = (ImageView) findViewById(R.id.ef_7);
        effectButton7.setOnClickListener(this);
        effectButton9 = (ImageView) findViewById(R.id.ef_9);
        effectButton9.setOnClickListener(this);
        effectButton10 = (ImageView) findViewById(R.id.ef_10);
        effectButton10.setOnClickListener(this);
        effectButton11 = (ImageView) findViewById(R.id.ef_11);
        effectButton11.setOnClickListener(this);
        effectButton12 = (ImageView) findViewById(R.id.ef_12);
        effectButton12.setOnClickListener(this);
        effectButton13 = (ImageView) findViewById(R.id.ef_13);
        effectButton13.setOnClickListener(this);
        effectButton14 = (ImageView) findViewById(R.id.ef_14);
        effectButton14.setOnClickListener(this);
        effectButton15 = (ImageView) findViewById(R.id.ef_15);
        effectButton15.setOnClickListener(this);

        // Preview each effect on its own button
        EffectHelper.resetEffect(originalButton);
        EffectHelper.applyEffect1(effectButton1);
        EffectHelper.applyEffect2(effectButton2);
        EffectHelper.applyEffect4(effectButton4);
        EffectHelper.applyEffect5(effectButton5);
        EffectHelper.applyEffect6(effectButton6);
        EffectHelper.applyEffect7(effectButton7);
        EffectHelper.applyEffect9(effectButton9);
        EffectHelper.applyEffect10(effectButton10);
        EffectHelper.applyEffect11(effectButton11);
        EffectHelper.applyEffect12(effectButton12);
        EffectHelper.applyEffect13(effectButton13);
        EffectHelper.applyEffect14(effectButton14);
        EffectHelper.applyEffect15(effectButton15);

    }

    private void setupOverlayList() {
        // Each item pairs a thumbnail with the overlay resource shown when it is picked, 16 in
        // all; the list and adapter are rebuilt on every overlay button click.
        overlayItems = new ArrayList<>();
        overlayItems.add(new OverlayItem(R.drawable.none, R.drawable.trans));
        overlayItems.add(new OverlayItem(R.drawable.t1, R.drawable.o_1));
        overlayItems.add(new OverlayItem(R.drawable.t2, R.drawable.o_2));
        overlayItems.add(new OverlayItem(R.drawable.t3, R.drawable.o_3));
        overlayItems.add(new OverlayItem(R.drawable.t4, R.drawable.o_4));
        overlayItems.add(new OverlayItem(R.drawable.t5, R.drawable.o_5));
        overlayItems.add(new OverlayItem(R.drawable.t6, R.drawable.o_6));
        overlayItems.add(new OverlayItem(R.drawable.t7, R.drawable.o_7));
        overlayItems.add(new OverlayItem(R.drawable.t8, R.drawable.o_8));
        overlayItems.add(new OverlayItem(R.drawable.t9, R.drawable.o_9));
        overlayItems.add(new OverlayItem(R.drawable.t10, R.drawable.o_10));
        overlayItems.add(new OverlayItem(R.drawable.t11, R.drawable.o_11));
        overlayItems.add(new OverlayItem(R.drawable.t12, R.drawable.o_12));
        overlayItems.add(new OverlayItem(R.drawable.t13, R.drawable.o_13));
        overlayItems.add(new OverlayItem(R.drawable.t14, R.drawable.o_14));
        overlayItems.add(new OverlayItem(R.drawable.t15, R.drawable.o_15));

        OverlayAdapter overlayAdapter = new OverlayAdapter(getApplicationContext(), overlayItems);
        overlayList.setAdapter(overlayAdapter);

        overlayList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The opacity bar is made visible on a pick while the list is showing.
                if (overlayList.getVisibility() == View.VISIBLE) {
                    overlaySeekBar.setVisibility(View.VISIBLE);
                }

                // Resets the background of the list's child views to R.color.tran; getChildCount
                // counts only the children currently laid out.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    parent.getChildAt(i).setBackgroundColor(getResources().getColor(R.color.tran));
                }

                int overlayRes = overlayItems.get(position).getOverlayRes();
                overlayView.setImageResource(overlayRes);
                // Each pick sets the overlay alpha to 0.5, and the seek bar keeps the position it
                // had.
                overlayView.setAlpha(0.5f);
            }
        });
    }


    private void bindViews() {
        backgroundView = (ImageView) findViewById(R.id.background);

        displayImage = (ImageView) findViewById(R.id.displayimage);
        // The photo is shown here already; onCreate later sets the same bitmap again through
        // updateDisplayImage.
        displayImage.setImageBitmap(AppConfig.photo);
        displayImage.setOnTouchListener(new ImageTouchListener());

        earserButton = (ImageView) findViewById(R.id.earser);
        earserButton.setOnClickListener(this);

        frameButton = (ImageView) findViewById(R.id.frame);
        frameButton.setOnClickListener(this);

        // The overlay button gets its listener in onCreate rather than this class's onClick, which
        // has no case for its id.
        overlayButton = (ImageView) findViewById(R.id.overlay);

        effectButton = (ImageView) findViewById(R.id.effect);
        effectButton.setOnClickListener(this);

        stickerButton = (ImageView) findViewById(R.id.sticker);
        stickerButton.setOnClickListener(this);

        textButton = (ImageView) findViewById(R.id.text);
        textButton.setOnClickListener(this);
        saveButton = (ImageView) findViewById(R.id.save);
        saveButton.setOnClickListener(this);

        bothLayout = (LinearLayout) findViewById(R.id.both);
        // Clicks on this panel reach onClick, which has no case for its id, so they do nothing.
        bothLayout.setOnClickListener(this);

        frameList = (HorizontalListView) findViewById(R.id.framelist);
        overlayList = (HorizontalListView) findViewById(R.id.overlaylist);
        overlaySeekBar = (SeekBar) findViewById(R.id.seekbar);
        overlayView = (ImageView) findViewById(R.id.over);
        stickerList = (HorizontalListView) findViewById(R.id.stickarlist);
        mainFrame = (FrameLayout) findViewById(R.id.main_frame);
        effectList = (HorizontalScrollView) findViewById(R.id.effectlist);
    }

    @Override
    public void onClick(View v) {
        // Each tool case hides the other panels and clears sticker edit mode before toggling its
        // own panel; effect ids apply the matching EffectHelper call to the displayed image.
        switch (v.getId()) {
            case R.id.frame:
                hideFramePanels();
                editStateListener.clearEditState();

                if (frameList.getVisibility() == View.VISIBLE) {
                    frameList.setVisibility(View.GONE);
                } else {
                    frameList.setVisibility(View.VISIBLE);
                }
                // The frame list and its adapter are rebuilt on every click, whether the panel
                // just opened or closed.
                setupFrameList();
                break;

            case R.id.effect:
                hideEffectPanels();
                editStateListener.clearEditState();

                if (effectList.getVisibility() == View.VISIBLE) {
                    effectList.setVisibility(View.GONE);
                } else {
                    effectList.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.sticker:
                hideStickerPanels();
                editStateListener.clearEditState();

                if (stickerList.getVisibility() == View.VISIBLE) {
                    stickerList.setVisibility(View.GONE);
                } else {
                    stickerList.setVisibility(View.VISIBLE);
                }
                setupStickerList();

                break;

            case R.id.text:
                hideTextPanels();
                editStateListener.clearEditState();

                // A new dialog is created on each click, and its onCreate rebinds the text views,
                // fonts and textures. The transparent window background leaves the dialog's own
                // layout as its only visible surface.
                textDialog = new TextDailog(waterfall_photo.this);
                textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                textDialog.setCanceledOnTouchOutside(true);
                textDialog.show();
                break;
                
            case R.id.earser:
                hideEraserPanels();
                // Request code 1 is what onActivityResult matches to rebuild the display bitmaps
                // after erasing.
                startActivityForResult(new Intent(this, EraseActivity.class), 1);
                break;
                
            case R.id.save:
                editStateListener.clearEditState();
                // Edit mode is cleared before mainFrame is captured, so the selected sticker is
                // drawn in its non-edit state.
                shareImage();
                break;
            case R.id.original:
                // Effects are applied to the displayed ImageView with the same calls that styled
                // the thumbnails in bindEffectViews.
                EffectHelper.resetEffect(displayImage);
                break;
            case R.id.ef_1:
                EffectHelper.applyEffect1(displayImage);
                break;
            case R.id.ef_2:
                EffectHelper.applyEffect2(displayImage);
                break;
            case R.id.ef_4:
                EffectHelper.applyEffect4(displayImage);
                break;
            case R.id.ef_5:
                EffectHelper.applyEffect5(displayImage);
                break;
            case R.id.ef_6:
                EffectHelper.applyEffect6(displayImage);
                break;
            case R.id.ef_7:
                EffectHelper.applyEffect7(displayImage);
                break;
            case R.id.ef_9:
                EffectHelper.applyEffect9(displayImage);
                break;
            case R.id.ef_10:
                EffectHelper.applyEffect10(displayImage);
                break;
            case R.id.ef_11:
                EffectHelper.applyEffect11(displayImage);
                break;
            case R.id.ef_12:
                EffectHelper.applyEffect12(displayImage);
                break;
            case R.id.ef_13:
                EffectHelper.applyEffect13(displayImage);
                break;
            case R.id.ef_14:
                EffectHelper.applyEffect14(displayImage);
                break;
            case R.id.ef_15:
                EffectHelper.applyEffect15(displayImage);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, from the eraser screen, is handled, and resultCode is not checked,
        // so the bitmaps are rebuilt whether that screen finished or was cancelled.
        switch (requestCode) {
            case 1:
                
                displayBitmap = createDisplayBitmap();
                flippedBitmap = flipHorizontal(displayBitmap);
                updateDisplayImage();
                break;
        }
    }

    /**
     * Draws a laid-out view at its current size into a new bitmap and trims its transparent edges;
     * used on mainFrame for saving. The view must have a non-zero width and height.
     */
    private Bitmap captureView(View view) {
        Bitmap screen;
        screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        view.draw(canvas);
        screen = trimToContent(screen);
        return screen;
    }

    // Crops to the bounds of the non-transparent pixels; null if there are none
    Bitmap trimToContent(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Same bounds search as the dialog's copy: the starting values lie outside the bitmap, so
        // an all-clear image shows up as right less than left.
        int top = height;
        int bottom = -1;
        int left = width;
        int right = -1;

        for (int y = 0; y < bitmap.getHeight(); ++y) {
            for (int x = 0; x < bitmap.getWidth(); ++x) {
                if (((bitmap.getPixel(x, y) >> 24) & 0xff) > 0) {
                    if (x < left) {
                        left = x;
                    }
                    if (x > right) {
                        right = x;
                    }
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                }
            }
        }

        if (right < left || bottom < top) {

            return null;
        }

        // Example: a 4 by 4 bitmap with visible pixels only in column 1, rows 2 and 3, gives left
        // and right 1, top 2, bottom 3, and a 1 by 2 crop.
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }

    // Takes the selected sticker out of edit mode
    EditStateListener editStateListener = new EditStateListener() {
        @Override
        public void clearEditState() {
            // currentSticker is null until the first sticker is added, so this check lets toolbar
            // clicks run before any sticker exists.
            if (currentSticker != null) {
                currentSticker.setInEdit(false);
            }
        }
    };


    private void shareImage() {
        // The capture is stored in AppConfig.savedBitmap before saving, so it is replaced even
        // when the write fails; a frame with no visible pixel gives null here.
        AppConfig.savedBitmap = captureView(mainFrame);
        // The share screen opens only once the file is written.
        if (!saveImageInCache(AppConfig.savedBitmap)) {
            Toast.makeText(this, "Image could not be saved", Toast.LENGTH_LONG).show();
            return;
        }

        Intent i = new Intent(this, share.class);
        startActivity(i);
    }

    private boolean saveImageInCache(Bitmap bm) {
        Log.v("TAG", "saveImageInCache is called");
        // The image goes to a folder named by AppConfig.folderName under the external storage
        // root. mkdirs creates it and any parents when absent; if that fails, opening the stream
        // below throws and the method returns false.
        File sdCardDirectory = Environment.getExternalStorageDirectory();

        File dir = new File(sdCardDirectory.getAbsolutePath() + "/" + AppConfig.folderName);
        dir.mkdirs();

        // The name has one-second resolution in the default time zone, so two saves within the
        // same second share a name and the second overwrites the first.
        SimpleDateFormat s = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String format = s.format(new Date());
        String fileName = format + ".jpeg";

        File imageFile = new File(dir, fileName);

        String cacheAddress = "file://" + sdCardDirectory.getAbsolutePath() + "/" + AppConfig.folderName + "/" + fileName;

        // The saved path is published before the file is written, so it is set even if the write
        // fails; the false return then keeps the share screen closed.
        AppConfig.savedPath = sdCardDirectory.getAbsolutePath() + "/" + AppConfig.folderName + "/" + fileName;
        Log.d("cache uri=", cacheAddress);

        try {
            OutputStream fout = new FileOutputStream(imageFile);
            // JPEG stores no alpha channel, so any transparency left in the capture is flattened.
            // Quality 100 is the highest setting. A null bitmap throws here, and the catch below
            // logs it and returns false.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.flush();
            fout.close();
            // The scan broadcast asks the media scanner to index the new file so gallery apps can
            // list it.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Each hide helper closes every panel except the one its tool toggles, then clears edit mode;
     * the text and eraser helpers close all four.
     */
    private void hideFramePanels() {
        bothLayout.setVisibility(View.GONE);
        stickerList.setVisibility(View.GONE);
        effectList.setVisibility(View.GONE);
        editStateListener.clearEditState();
    }

    private void hideOverlayPanels() {
        frameList.setVisibility(View.GONE);
        stickerList.setVisibility(View.GONE);
        effectList.setVisibility(View.GONE);
        editStateListener.clearEditState();
    }

    private void hideStickerPanels() {
        frameList.setVisibility(View.GONE);
        bothLayout.setVisibility(View.GONE);
        effectList.setVisibility(View.GONE);
        editStateListener.clearEditState();
    }

    private void hideTextPanels() {
        frameList.setVisibility(View.GONE);
        bothLayout.setVisibility(View.GONE);
        effectList.setVisibility(View.GONE);
        stickerList.setVisibility(View.GONE);
        editStateListener.clearEditState();
    }

    private void hideEffectPanels() {
        frameList.setVisibility(View.GONE);
        bothLayout.setVisibility(View.GONE);
        stickerList.setVisibility(View.GONE);
        editStateListener.clearEditState();
    }

    private void hideEraserPanels() {
        frameList.setVisibility(View.GONE);
        bothLayout.setVisibility(View.GONE);
        stickerList.setVisibility(View.GONE);
        effectList.setVisibility(View.GONE);
        editStateListener.clearEditState();
    }

    private void setupFrameList() {
        // 19 frames, each pairing a thumbnail with the full frame resource; the list position, not
        // the number in the resource name, selects the frame.
        frameItems = new ArrayList<>();
        frameItems.add(new FrameItem(R.drawable.f1_t, R.drawable.f1));
        frameItems.add(new FrameItem(R.drawable.f3_t, R.drawable.f3));
        frameItems.add(new FrameItem(R.drawable.f4_t, R.drawable.f4));
        frameItems.add(new FrameItem(R.drawable.f5_t, R.drawable.f5));
        frameItems.add(new FrameItem(R.drawable.f6_t, R.drawable.f6));
        frameItems.add(new FrameItem(R.drawable.f7_t, R.drawable.f7));
        frameItems.add(new FrameItem(R.drawable.f8_t, R.drawable.f8));
        frameItems.add(new FrameItem(R.drawable.f9_t, R.drawable.f9));
        frameItems.add(new FrameItem(R.drawable.f11_t, R.drawable.f11));
        frameItems.add(new FrameItem(R.drawable.f13_t, R.drawable.f13));
        frameItems.add(new FrameItem(R.drawable.f14_t, R.drawable.f14));
        frameItems.add(new FrameItem(R.drawable.f15_t, R.drawable.f15));
        frameItems.add(new FrameItem(R.drawable.f16_t, R.drawable.f16));
        frameItems.add(new FrameItem(R.drawable.f17_t, R.drawable.f17));
        frameItems.add(new FrameItem(R.drawable.f20_t, R.drawable.f20));
        frameItems.add(new FrameItem(R.drawable.f21_t, R.drawable.f21));
        frameItems.add(new FrameItem(R.drawable.f22_t, R.drawable.f22));
        frameItems.add(new FrameItem(R.drawable.f25_t, R.drawable.f25));
        frameItems.add(new FrameItem(R.drawable.f26_t, R.drawable.f26));

        frameAdapter = new FrameAdapter(waterfall_photo.this, frameItems);
        frameList.setAdapter(frameAdapter);

        frameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen frame replaces the image of backgroundView.
                int res = frameItems.get(position).getFrameRes();
                backgroundView.setImageResource(res);
            }
        });
    }

    private void updateDisplayImage() {
        // Shows sourceBitmap itself, not the derived display or flipped bitmaps.
        displayImage.setImageBitmap(sourceBitmap);
    }

    private Bitmap flipHorizontal(Bitmap source) {
        Matrix matrix = new Matrix();
        // A -1 x scale mirrors across the y axis; createBitmap translates the result back into
        // positive coordinates, so the flipped bitmap keeps the source's width and height.
        // Filtering is off, which loses nothing for a pure mirror.
        matrix.preScale(-1.0f, 1.0f);
        Bitmap flipped = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, false);
        // Marks the bitmap as 160 dpi, the default density, which decides how it is scaled when
        // drawn with density scaling.
        flipped.setDensity(DisplayMetrics.DENSITY_DEFAULT);
        return flipped;
    }

    private Bitmap createDisplayBitmap() {

        System.out.println();
        // The canvas is 80% of the source width and 70% of its height, truncated by the int cast.
        // Example: a 1000 by 800 source gives an 800 by 560 canvas. A source side of one pixel
        // truncates to zero and createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap((int) (imageWidth * 0.80), (int) (imageHeight * 0.70), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        Rect backgroundSource = new Rect(0, 0, (int) (imageWidth * 0.9), (int) (imageHeight * 0.9));
        // The whole source is scaled into a 90% by 90% rect at the origin, larger than the canvas,
        // so the far part is clipped. For the 1000 by 800 source the rect is 900 by 720, leaving
        // 100 columns on the right and 160 rows at the bottom outside the canvas.
        canvas.drawBitmap(sourceBitmap, null, backgroundSource, paint);

        return bitmap;
    }

    private void setupStickerList() {
        // Ids are rebuilt before the adapter is made, so the adapter and the click handler read
        // the same fresh list.
        createStickerIds();

        stickerAdapter = new StickerAdapter(this, stickerIds);
        stickerList.setAdapter(stickerAdapter);

        stickerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Each tap adds a new sticker, so the same image can be placed any number of
                // times.
                final StickerView stickerView = new StickerView(waterfall_photo.this);

                selectedStickerId = stickerIds.get(position);
                stickerView.setImageResource(selectedStickerId);

                stickerView.setOperationListener(new StickerView.OperationListener() {
                    @Override
                    public void onDelete() {
                        stickerViews.remove(stickerView);
                        mainFrame.removeView(stickerView);
                    }

                    @Override
                    public void onSelect(StickerView stickerView) {
                        // Moves edit mode from the previously selected sticker to the one tapped.
                        currentSticker.setInEdit(false);
                        currentSticker = stickerView;
                        currentSticker.setInEdit(true);
                    }

                    @Override
                    public void onBringToFront(StickerView stickerView) {
                        // Same reordering as for text stickers: the sticker moves to the end of
                        // stickerViews unless it is already last.
                        int position = stickerViews.indexOf(stickerView);
                        if (position == stickerViews.size() - 1) {
                            return;
                        }
                        StickerView stickerTemp = (StickerView) stickerViews.remove(position);
                        stickerViews.add(stickerViews.size(), stickerTemp);
                    }
                });

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Added as mainFrame's last child, so it is drawn above the photo and earlier
                // stickers.
                mainFrame.addView(stickerView, layoutParams);
                stickerViews.add(stickerView);

                setCurrentSticker(stickerView);
            }
        });
    }

    private void createStickerIds() {
        // 43 ids in adapter order; s40 is absent, so from position 39 onward each position is two
        // less than the number in the name.
        stickerIds = new ArrayList<>();
        stickerIds.add(R.drawable.s1);
        stickerIds.add(R.drawable.s2);
        stickerIds.add(R.drawable.s3);
        stickerIds.add(R.drawable.s4);
        stickerIds.add(R.drawable.s5);
        stickerIds.add(R.drawable.s6);
        stickerIds.add(R.drawable.s7);
        stickerIds.add(R.drawable.s8);
        stickerIds.add(R.drawable.s9);
        stickerIds.add(R.drawable.s10);
        stickerIds.add(R.drawable.s11);
        stickerIds.add(R.drawable.s12);
        stickerIds.add(R.drawable.s13);
        stickerIds.add(R.drawable.s14);
        stickerIds.add(R.drawable.s15);
        stickerIds.add(R.drawable.s16);
        stickerIds.add(R.drawable.s17);
        stickerIds.add(R.drawable.s18);
        stickerIds.add(R.drawable.s19);
        stickerIds.add(R.drawable.s20);
        stickerIds.add(R.drawable.s21);
        stickerIds.add(R.drawable.s22);
        stickerIds.add(R.drawable.s23);
        stickerIds.add(R.drawable.s24);
        stickerIds.add(R.drawable.s25);
        stickerIds.add(R.drawable.s26);
        stickerIds.add(R.drawable.s27);
        stickerIds.add(R.drawable.s28);
        stickerIds.add(R.drawable.s29);
        stickerIds.add(R.drawable.s30);
        stickerIds.add(R.drawable.s31);
        stickerIds.add(R.drawable.s32);
        stickerIds.add(R.drawable.s33);
        stickerIds.add(R.drawable.s34);
        stickerIds.add(R.drawable.s35);
        stickerIds.add(R.drawable.s36);
        stickerIds.add(R.drawable.s37);
        stickerIds.add(R.drawable.s38);
        stickerIds.add(R.drawable.s39);
        stickerIds.add(R.drawable.s41);
        stickerIds.add(R.drawable.s42);
        stickerIds.add(R.drawable.s43);
        stickerIds.add(R.drawable.s44);
    }

    /**
     * Activity-level copy of the dialog's method, used by image stickers; it keeps the same rule
     * that selecting one sticker takes the previous one out of edit mode.
     */
    private void setCurrentSticker(StickerView stickerView) {
        if (currentSticker != null) {
            currentSticker.setInEdit(false);
        }
        currentSticker = stickerView;
        stickerView.setInEdit(true);
    }
}
