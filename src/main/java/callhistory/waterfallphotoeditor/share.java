/*
 * Runs the last step after saving: the saved file goes out to other apps through ACTION_SEND
 * intents, each app button aimed at one package and More going through the system chooser. Two
 * interstitial ads run alongside. A Facebook Audience Network ad is loaded in onCreate and shown
 * the moment it loads. An unnamed.InterstitialAd is loaded in onCreate, reloaded after each close,
 * and shown only when leaving for the album, and only if it has finished loading. Paths and share
 * text come from AppConfig's static fields.
 */
package callhistory.waterfallphotoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;

import unnamed.AdRequest;
import unnamed.AppConfig;

/**
 * Shows the image at AppConfig.savedPath, opens it full screen on tap, and shares it to a
 * chosen app or through a chooser.
 */
public class share extends AppCompatActivity implements View.OnClickListener {

    ImageView whatsappButton, facebookButton, instagramButton, hikeButton, moreButton, twitterButton, myAlbumButton, saveBackButton,previewView;
    TextView pathText;
    Animation blinkAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //for Interstitial
        mInterstitialAd = createInterstitialAd();
        loadAdRequest();
        // Declared final so the listener below can call show on it.
        final InterstitialAd fbInterstitial = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial_2));
        fbInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                Log.e("TAG", "Interstitial ad failed to load: " + error.getErrorMessage());
            }

            // The ad is shown as soon as loading finishes, with no user action, whenever that
            // happens.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                fbInterstitial.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Interstitial ad clicked
                Log.d("TAG", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Interstitial ad impression logged
                Log.d("TAG", "Interstitial ad impression logged!");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("TAG", "Interstitial ad dismissed.");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e("TAG", "Interstitial ad displayed.");
            }
        });

        // Load the interstitial ad
        fbInterstitial.loadAd();
        previewView = (ImageView) findViewById(R.id.imageview);
        pathText = (TextView) findViewById(R.id.tvFinalImagePath);
        pathText.setSelected(true);
        pathText.setText(AppConfig.savedPath);
        // AppConfig.savedPath must be set before this screen opens. It is used here, in the dialog, and
        // in every share button.
        previewView.setImageURI(Uri.parse(AppConfig.savedPath));
        whatsappButton = (ImageView) findViewById(R.id.whatsapp);
        facebookButton = (ImageView) findViewById(R.id.facebook);
        instagramButton = (ImageView) findViewById(R.id.instragram);
        hikeButton = (ImageView) findViewById(R.id.Hike);
        moreButton = (ImageView) findViewById(R.id.more);
        twitterButton = (ImageView) findViewById(R.id.tiwetter);
        myAlbumButton = (ImageView) findViewById(R.id.myalbum);
        saveBackButton = (ImageView) findViewById(R.id.Iv_back_save);
        whatsappButton.setOnClickListener(this);
        facebookButton.setOnClickListener(this);
        instagramButton.setOnClickListener(this);
        hikeButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        twitterButton.setOnClickListener(this);
        myAlbumButton.setOnClickListener(this);
        saveBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The dialog reloads the image from savedPath rather than reusing the preview's drawable;
        // touching outside closes it.
        previewView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog full_screen_dialog = new Dialog(share.this, android.R.style.Theme_Translucent);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int screen_height = displayMetrics.heightPixels;
                int screen_width = displayMetrics.widthPixels;
                full_screen_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                full_screen_dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                full_screen_dialog.setContentView(R.layout.activity_full_screen_view1);
                full_screen_dialog.getWindow().setLayout(screen_width, screen_height);
                full_screen_dialog.setCanceledOnTouchOutside(true);
                ImageView iv_view = (ImageView) full_screen_dialog.findViewById(R.id.iv_image);
                iv_view.setImageURI(Uri.parse(AppConfig.savedPath));
                full_screen_dialog.show();

            }
        });

        blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        myAlbumButton.setAnimation(blinkAnimation);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.whatsapp:

                // getUriForFile runs on every version, outside the try. The authority must match a
                // FileProvider declared for this app and savedPath must lie in a folder it
                // exposes, or it throws.
                Uri imageUri1 = FileProvider.getUriForFile(this, "callhistory.waterfallphotoeditor.provider", new File(AppConfig.savedPath));
                Intent i1 = new Intent(Intent.ACTION_SEND);
                i1.setType("image/*");
                i1.putExtra(Intent.EXTRA_TEXT, AppConfig.shareText+" Created By : "+AppConfig.creatorName);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    i1.putExtra(Intent.EXTRA_STREAM ,imageUri1);
                } else {
                    i1.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(AppConfig.savedPath)));
                }
                try {
                    i1.setPackage("com.whatsapp");
                    startActivity(i1);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "WhatsApp doesn't installed",
                            Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.facebook:
                Uri imageUri2 = FileProvider.getUriForFile(this, "callhistory.waterfallphotoeditor.provider", new File(AppConfig.savedPath));
                Intent i2 = new Intent(Intent.ACTION_SEND);
                i2.setType("image/*");
                i2.putExtra(Intent.EXTRA_TEXT, AppConfig.shareText+" Created By : "+AppConfig.creatorName);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    i2.putExtra(Intent.EXTRA_STREAM, imageUri2);
                } else {
                    i2.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(AppConfig.savedPath)));
                }
                try {
                    i2.setPackage("com.facebook.katana");
                    startActivity(i2);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "FaceBook doesn't installed",
                            Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.instragram:
                Uri imageUri3 = FileProvider.getUriForFile(this, "callhistory.waterfallphotoeditor.provider", new File(AppConfig.savedPath));
                Intent i3 = new Intent(Intent.ACTION_SEND);
                i3.setType("image/*");
                i3.putExtra(Intent.EXTRA_TEXT, AppConfig.shareText+" Created By : "+AppConfig.creatorName);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    i3.putExtra(Intent.EXTRA_STREAM, imageUri3);
                } else {
                    i3.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(AppConfig.savedPath)));
                }
                try {
                    i3.setPackage("com.instagram.android");
                    startActivity(i3);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Instragram doesn't installed",
                            Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.Hike:
                Uri imageUri4 = FileProvider.getUriForFile(this, "callhistory.waterfallphotoeditor.provider", new File(AppConfig.savedPath));
                Intent i4 = new Intent(Intent.ACTION_SEND);
                i4.setType("image/*");
                i4.putExtra(Intent.EXTRA_TEXT,AppConfig.shareText+" Created By : "+AppConfig.creatorName);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    i4.putExtra(Intent.EXTRA_STREAM, imageUri4);
                } else {
                    i4.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(AppConfig.savedPath)));
                }
                try {
                    i4.setPackage("com.bsb.hike");
                    startActivity(i4);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Hike doesn't installed",
                            Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.more:
                // More sends the FileProvider URI on every version, and builds its text from
                // folderName with "Create By", unlike the app buttons.
                Intent anyWhatsAppIntent = new Intent(Intent.ACTION_SEND);
                anyWhatsAppIntent.setType("image/*");
                anyWhatsAppIntent.putExtra(Intent.EXTRA_TEXT, AppConfig.folderName+" Create By : "+AppConfig.creatorName);
                anyWhatsAppIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "callhistory.waterfallphotoeditor.provider", new File(AppConfig.savedPath)));
                // The chooser lists each app that accepts the intent every time, with no
                // remembered default.
                startActivity(Intent.createChooser(anyWhatsAppIntent, "Share Image using"));
                break;

            case R.id.tiwetter:
                Uri imageUri5 = FileProvider.getUriForFile(this, "callhistory.waterfallphotoeditor.provider", new File(AppConfig.savedPath));
                Intent i5 = new Intent(Intent.ACTION_SEND);
                i5.setType("image/*");
                i5.putExtra(Intent.EXTRA_TEXT, AppConfig.shareText+" Created By : "+AppConfig.creatorName);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    i5.putExtra(Intent.EXTRA_STREAM, imageUri5);
                } else {
                    i5.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(AppConfig.savedPath)));
                }
                try {
                    i5.setPackage("com.twitter.android");
                    startActivity(i5);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Twitter doesn't installed",
                            Toast.LENGTH_LONG).show();

                }
                break;
            case R.id.myalbum:
                // The album opens as the root of a new task, then the interstitial is shown if
                // loaded, then this screen finishes.
                Intent intent = new Intent(share.this, myalbum.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                showInterstitialIfReady();
                finish();
                break;

            default:
                break;
        }

    }

    /**
     * Second ad, separate from the Facebook one; onCreate creates it before its first load.
     */
    private unnamed.InterstitialAd mInterstitialAd;

    /**
     * Builds the ad with its unit id from resources; its listener starts a new load whenever the
     * ad is closed, so another can be ready for the next showInterstitialIfReady.
     */
    private unnamed.InterstitialAd createInterstitialAd() {
        unnamed.InterstitialAd interstitialAd = new unnamed.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new unnamed.InterstitialAdListener() {

            @Override
            public void onAdClosed() {
                loadAdRequest();
            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdOpened() {

            }

        });
        return interstitialAd;
    }

    private void loadAdRequest() {
        // Each call starts a fresh load with a default request; it runs once in onCreate and again
        // after every close.
        mInterstitialAd.loadAd(new AdRequest.AdRequestBuilder().build());
    }

    private void showInterstitialIfReady() {
        // Shows nothing while the ad is still loading or failed to load, so leaving for the album
        // never waits on it.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
    }
}
