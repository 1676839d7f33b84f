/*
 * Drives the app's home screen: it launches an image picker, passes the picked image through a
 * crop screen and opens the next editing screen with the result, and it offers album, share, rate,
 * privacy and more-apps actions from an overflow menu. On creation it loads an interstitial and a
 * native ad, asks for runtime permissions, and decides whether to reuse or re-download a JSON
 * config whose timestamp and body are kept in AppPrefs. Picker and crop results come back through
 * onActivityResult, and permission answers come through onRequestPermissionsResult, which resumes
 * the crop or share that was waiting. The downloaded JSON fills static name, link and icon lists
 * and a three-column grid, and can replace the more-apps and privacy links in AppConfig.
 */
package callhistory.waterfallphotoeditor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import callhistory.waterfallphotoeditor.Splesh.Back_Activity;
import callhistory.waterfallphotoeditor.Splesh.WebActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdRequest;
import unnamed.AppConfig;
import unnamed.AppPrefs;
import unnamed.AppsAdapter;
import unnamed.GmFetchTask;
import unnamed.HttpRequest;
import unnamed.InterstitialAd;
import unnamed.InterstitialAdListener;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView startButton;
    ImageView myAlbumButton;
    ImageView overflowButton;
    /**
     * Set from the crop result in onActivityResult; being public and static, it keeps the last
     * cropped image's URI beyond this instance, and the same URI is also sent as a string extra.
     */
    public static Uri croppedUri;
    LinearLayout nativeAdContainer;
    LinearLayout bannerLayout;
    private NativeAd nativeAd;
    private InterstitialAd interstitialAd;
    /**
     * Holds a picked image while the read-storage request with code 0 is pending;
     * onRequestPermissionsResult crops it and sets this back to null.
     */
    private Uri pendingUri;
    /**
     * The three static lists are filled in parallel by parseSplashJson, so index i in each
     * describes the same app; they are cleared before each refill so a second parse does not
     * duplicate entries.
     */
    public static ArrayList<String> iconUrls = new ArrayList<>();
    public static ArrayList<String> appNames = new ArrayList<>();
    public static ArrayList<String> appLinks = new ArrayList<>();
    public RecyclerView moreAppsGrid;
    /**
     * Cleared on every onCreate; nothing else in this class reads or writes it.
     */
    public static ArrayList<String> pendingPhotos = new ArrayList<>();
    /**
     * Set once a download of the splash JSON succeeds, so parseSplashJson does not start another
     * download when the fresh JSON has an empty data array, which would otherwise repeat fetch,
     * parse, fetch.
     */
    private boolean splashLoaded = false;
    private boolean hasSplashData = false;
    private SharedPreferences sharedPrefs;
    private String gmFlag;
    private AppPrefs appPrefs;
    /**
     * Whole hours between now and the stored download time, computed in checkSplashTime; it falls
     * back to 0 when either time cannot be parsed.
     */
    private int hoursSinceSplash;
    private long timeDiffMillis = 0;
    /**
     * Static editor used only to set the gm flag to "1" in fetchGmConfig.
     */
    static SharedPreferences.Editor prefsEditor;
    /**
     * Never changed in this class, so the launchCount test in fetchGmConfig always passes and only
     * the empty flag decides.
     */
    int launchCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews and setupNativeAd look up their views, or
        // findViewById returns null.
        super.onCreate(savedInstanceState);  setContentView(R.layout.activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Registers the device id from resources with the native ad SDK as a test device.
        AdSettings.addTestDevice(getResources().getString(R.string.device_id));

        initViews();

        // The field must be assigned before loadInterstitial, which calls loadAd on it.
        interstitialAd = createInterstitial();
        loadInterstitial();
        overflowButton.setOnClickListener(this);

        pendingPhotos.clear();
        appPrefs = AppPrefs.getInstance(this);

        fetchGmConfig(getResources().getString(R.string.app_name));
        setupNativeAd();
        // appPrefs is assigned above because checkSplashTime reads the stored download time and
        // JSON through it.
        checkSplashTime();

        // Any one missing permission triggers a request for all six.
        if (Build.VERSION.SDK_INT >= 23 &&
                (PermissionChecker.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                        || PermissionChecker.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                        || PermissionChecker.checkSelfPermission(getApplicationContext(), "android.permission.INTERNET") != PackageManager.PERMISSION_GRANTED
                        || PermissionChecker.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_NETWORK_STATE") != PackageManager.PERMISSION_GRANTED
                        || PermissionChecker.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_WIFI_STATE") != PackageManager.PERMISSION_GRANTED
                        || PermissionChecker.checkSelfPermission(getApplicationContext(), "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED)) {

            // Request code 10 matches no branch in onRequestPermissionsResult, so the answer to
            // this request triggers nothing further in this class.
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.INTERNET",
                            "android.permission.ACCESS_NETWORK_STATE",
                            "android.permission.ACCESS_WIFI_STATE",
                            "android.permission.CALL_PHONE"},
                    10);
        }



        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker is launched first and the interstitial, if one is loaded, is shown
                // right after; without a loaded ad only the picker appears.
                startCropPicker(v);
                showInterstitial();

            }
        });
        myAlbumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts the myalbum activity, then shows an interstitial if one is ready.
                Intent in = new Intent(MainActivity.this,myalbum.class);
                startActivity(in);
                showInterstitial();

            }
        });
    }

    /**
     * Looks up the three buttons and gives the more-apps grid three vertical columns; the grid has
     * no adapter until parseSplashJson sets one.
     */
    private void initViews() {


        startButton = (ImageView) findViewById(R.id.start);
        myAlbumButton = (ImageView) findViewById(R.id.myalbum);
        overflowButton = (ImageView) findViewById(R.id.overflow);

        moreAppsGrid = (RecyclerView) findViewById(R.id.grid_More_Apps);
        // Three columns, vertical.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(MainActivity.this,3,GridLayoutManager.VERTICAL,false);
        moreAppsGrid.setLayoutManager(gridLayoutManager);
    }


    /**
     * The view argument is not used; the library builds the chooser and its result returns to
     * onActivityResult under PICK_IMAGE_CHOOSER_REQUEST_CODE.
     */
    private void startCropPicker(View view) {
        CropImage.startPickImageActivity(this);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // First step of the two-step flow: a picked image is either cropped right away or parked
        // in pendingUri until read access is granted; a cancelled pick does nothing.
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && (resultCode == Activity.RESULT_OK)) {
            Uri imageUri = CropImage.getPickImageResultUri(this, data);
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                pendingUri = imageUri;
                // Request code 0 is what onRequestPermissionsResult checks before resuming the
                // crop with pendingUri.
                requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            } else {
                startCrop(imageUri);
            }
        }

        // Second step, the crop screen's result; a result code other than OK or the library's
        // error code, such as a cancel, shows nothing and stays on this screen.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);

            if (resultCode == RESULT_OK) {
                // Stored statically and also passed as a string extra, so freecropactivity can
                // read either.
                croppedUri = result.getUri();
                Intent i = new Intent(getApplicationContext(), freecropactivity.class);
                i.putExtra("imageUri", result.getUri().toString());
                startActivity(i);

                Toast.makeText(this, "Cropping successfull" + result.getSampleSize(), Toast.LENGTH_LONG).show();
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 0 is the read permission requested in onActivityResult for pendingUri, which is
        // used once; code 100 is the one the share menu item requests.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        // A denial, or a code 0 answer while pendingUri is already null, does nothing, and the
        // picked image is then dropped without a message.
        if (requestCode == 0 && pendingUri != null && granted) {
            startCrop(pendingUri);
            pendingUri = null;
        } else if (requestCode == 100 && granted) {
            shareImage();
        }
    }

    /**
     * Opens the crop screen with guidelines shown and multi-touch on; its result returns to
     * onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void startCrop(Uri imageUri) {
        CropImage.activity(imageUri).setGuidelines(CropImageView.Guidelines.ON).setMultiTouchEnabled(true).start(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the same menu resource the overflow popup uses.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }
    @Override
    public void onClick(View view) {
        // The activity is the click listener only for the overflow image, so this id check routes
        // that one click into a popup built from main_menu.
        if(view.getId() == R.id.overflow){
            PopupMenu popup = new PopupMenu(MainActivity.this,view);
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.more:
                            // More apps and privacy both need a connection; without one only a
                            // short toast appears.
                            if (isNetworkAvailable() == true) {
                                openAcLink();
                            }else{
                                Toast.makeText(MainActivity.this, "No Internet Connection..",Toast.LENGTH_SHORT).show();
                            }
                            break;

                        case R.id.rate:
                            rateApp();
                            break;
                        case R.id.privacy_policy:
                            if (isNetworkAvailable() == true) {
                                Intent i = new Intent(getApplicationContext(), WebActivity.class);
                                startActivity(i);
                            }else{
                                Toast.makeText(MainActivity.this, "No Internet Connection..",Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case R.id.share:
                            // Below API 23 storage permission is granted at install, so sharing
                            // runs directly; on newer versions a missing grant asks with code 100
                            // and the share resumes in onRequestPermissionsResult.
                            if (Build.VERSION.SDK_INT >= 23) {
                                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    shareImage();
                                } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                                        != PackageManager.PERMISSION_GRANTED) {
                                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                                }
                            } else {
                                shareImage();
                            }
                        default:
                            break;
                    }

                    // Returning false reports the item as not consumed; each case has already run
                    // its action.
                    return false;
                }
            });

            popup.inflate(R.menu.main_menu);
            popup.show();
        }
    }
    private void rateApp() {

        // The market scheme opens the store listing for this package; the flags start it in a new
        // task that replaces any existing one.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            startActivity(myIntent);
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles the market scheme.
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();

        }
    }
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting also counts, so a request may still fail right after
        // this returns true.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    private void openAcLink() {
        // AppConfig.acLink may already have been replaced by the ac_link field of the downloaded
        // JSON in parseSplashJson.
        Uri uri = Uri.parse(AppConfig.acLink);
        Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Each call decodes the banner drawable and inserts it into the media store as a new image,
     * then shares the URI string that insert returns together with the share text and creator name
     * from AppConfig.
     */
    private void shareImage() {

        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_TEXT, AppConfig.shareText + " Created By :" + AppConfig.creatorName);
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media
                .insertImage(getContentResolver(), BitmapFactory.decodeResource(getResources(), R.drawable.banner),
                        null, null)));
        startActivity(Intent.createChooser(share, "Share Image using"));
    }

    /**
     * The app_name parameter is only forwarded to GmFetchTask. The stored gm flag goes from empty
     * to "0" on first run and to "1" once the task has been started, after which this code does
     * not start it again; without a connection the flag stays "0" and a later launch tries again.
     */
    private void fetchGmConfig(String app_name) {

        sharedPrefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        gmFlag = sharedPrefs.getString("gm", "");

        if (launchCount == 0 && gmFlag.equals("")) {
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putString("gm", "0");
            // commit writes synchronously, so the re-read on the next line sees "0".
            editor.commit();
            gmFlag = sharedPrefs.getString("gm", "");
        }

        // The task runs only while the flag is still "0", then the flag is set to "1"
        if (isNetworkAvailable() == true) {
            try {
                if (gmFlag.equals("0")) {
                    new GmFetchTask(getApplicationContext()).execute(app_name);
                    prefsEditor = sharedPrefs.edit();
                    prefsEditor.putString("gm", "1");
                    prefsEditor.commit();
                }

            } catch (Exception e) {
            }
        }
    }

    /**
     * The network check picks the layout: online, the banner layout is hidden and the native
     * container shown while the ad loads; offline, the banner layout is shown and the native
     * container is taken out of the layout with GONE.
     */
    private void setupNativeAd() {
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        bannerLayout = (LinearLayout) findViewById(R.id.banner_layout);
        if (isNetworkAvailable() == true) {
            bannerLayout.setVisibility(View.INVISIBLE);
            nativeAdContainer.setVisibility(View.VISIBLE);
            nativeAd = new NativeAd(this, getResources().getString(R.string.native_fb));
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    Log.e("TAG", "Native ad finished downloading all assets.");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("TAG", "Native ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.d("TAG", "Native ad is loaded and ready to be displayed!");
                    nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
                    LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
                    LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.ad_unit, nativeAdContainer, false);
                    nativeAdContainer.addView(adView);
                    LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
                    AdChoicesView adChoicesView = new AdChoicesView(MainActivity.this, nativeAd, true);
                    adChoicesContainer.addView(adChoicesView, 0);
                    AdIconView nativeAdIcon = (AdIconView) adView.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
                    MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
                    TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
                    TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
                    TextView sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
                    Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);
                    nativeAdTitle.setText(nativeAd.getAdvertiserName());
                    nativeAdBody.setText(nativeAd.getAdBodyText());
                    nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                    nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                    sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);
                    nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
                }

                @Override
                public void onAdClicked(Ad ad) {

                    Log.d("TAG", "Native ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d("TAG", "Native ad impression logged!");
                }
            });
            nativeAd.loadAd();
        } else {
            bannerLayout.setVisibility(View.VISIBLE);
            nativeAdContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The default back handling runs first, then Back_Activity is opened and this activity
        // finished, so back leads to that screen.
        startActivity(new Intent(MainActivity.this, Back_Activity.class));
        finish();

    }
    /**
     * Chooses between the cached and a fresh splash JSON. Example: a stored time of 10:00 and a
     * current time of 17:30 give 27,000,000 ms, divided by 3,600,000 that is 7 hours, so with a
     * connection the JSON is fetched again; at 15:30 it gives 5 and the cache is parsed.
     */
    private void checkSplashTime() {


        // The current time is formatted and parsed back with the same pattern, dropping
        // milliseconds so both sides compare at second precision; this pattern must match the one
        // in saveSplashTime.
        final String timeNow = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime());
        final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String time_of_get_app_splash = appPrefs.getString("time_of_get_app_splash");
        Date timeNowAct;
        Date timeOfGetAppSplash;
        try {
            timeNowAct = dateFormat.parse(timeNow);
            timeOfGetAppSplash = dateFormat.parse(time_of_get_app_splash);
            timeDiffMillis = timeNowAct.getTime() - timeOfGetAppSplash.getTime();
            hoursSinceSplash = (int) (timeDiffMillis / (60 * 60 * 1000));
        } catch (Exception e) {
            e.printStackTrace();
            hoursSinceSplash = 0;
        }

        // Cached splash data is reused for six hours before it is fetched again
        if (hoursSinceSplash >= 0 && hoursSinceSplash < 6) {
            parseSplashJson();
        } else {
            if (isNetworkAvailable() == true) {
                fetchSplashJson();
            } else {
                parseSplashJson();
            }
        }
    }

    /**
     * Runs the request for the fixed prefix plus AppConfig.splashKey on a new thread. On success
     * it stores the body and time and calls checkSplashTime again, which now sees 0 hours and
     * parses the new JSON; failures are ignored, so the cached JSON and grid stay as they were.
     */
    private void fetchSplashJson() {

        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                String is_splash_1_url = "splash_25/" + AppConfig.splashKey;
                HttpRequest.send("", is_splash_1_url, false,
                        new HttpRequest.ResponseCallback() {

                            @Override
                            public void onSuccess(int code, String response) {
                                // Set before the re-check so parseSplashJson will not download
                                // again if this response has an empty data array.
                                splashLoaded = true;
                                System.out.println("Response-" + response);
                                System.out.println("Code-" + code);

                                appPrefs.putString("splash1_json", response);
                                saveSplashTime();
                                checkSplashTime();
                            }

                            @Override
                            public void onFailure(int code, String result) {

                            }

                        });
            }
        });
        thread.start();
    }


    /**
     * Writes the time in the pattern checkSplashTime parses; changing one pattern without the
     * other makes each parse fail and the hours fall back to 0.
     */
    private void saveSplashTime() {
        String timeNow = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(Calendar.getInstance().getTime());
        appPrefs.putString("time_of_get_app_splash", timeNow);

    }


    /**
     * Reads the cached JSON, updates the AppConfig links, refills the parallel lists and hands
     * them to a new adapter. It can run on the worker thread through the fetch callback, which is
     * why the adapter is set through runOnUiThread.
     */
    private void parseSplashJson() {
        String application_name, icon_name, application_link;
        String jsonString = appPrefs.getString("splash1_json");
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                // optString returns an empty string for a missing key, so only a present,
                // non-empty value replaces the current link.
                if(json.optString("ac_link")!= null && TextUtils.isEmpty(json.optString("ac_link"))==false){
                    AppConfig.acLink = json.optString("ac_link");
                }
                if(json.optString("privacy_link")!= null && TextUtils.isEmpty(json.optString("privacy_link"))==false){
                    AppConfig.privacyLink = json.optString("privacy_link");
                }
                // getJSONArray throws when data is missing or not an array; the catch below only
                // prints it, leaving the lists and grid as they were.
                JSONArray app_list = json.getJSONArray("data");
                if (app_list.length() != 0) {
                    hasSplashData = true;
                    iconUrls.clear();
                    appNames.clear();
                    appLinks.clear();

                    for (int i = 0; i < app_list.length(); i++) {
                        // A missing application_name, application_link or icon in any entry
                        // throws, leaving the entries before it in the lists while no new adapter
                        // is set.
                        JSONObject c = app_list.getJSONObject(i);

                        application_name = c.getString("application_name");
                        application_link = c.getString("application_link");
                        // The "icon" field is the file part of the icon URL, for example "x.png"
                        // appended to AppConfig.iconBaseUrl.
                        icon_name = c.getString("icon");

                        System.out.println("photo_name -" + application_name);
                        System.out.println("photo_link -" + application_link);
                        System.out.println("photo_icon -" + icon_name);

                        Log.e(" data ", "photo_name -" + application_name);
                        Log.e(" data ", "photo_link -" + application_link);
                        Log.e(" data ", "photo_icon -" + icon_name);

                        iconUrls.add(AppConfig.iconBaseUrl + icon_name);
                        appNames.add(application_name);
                        appLinks.add(application_link);


                    }
                    // The adapter is built from the three lists in link, icon, name order.
                    final AppsAdapter adapter = new AppsAdapter(this, appLinks, iconUrls, appNames);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            moreAppsGrid.setAdapter(adapter);
                        }
                    });

                } else {
                    // An empty array triggers a download only if no download has succeeded yet, so
                    // a server returning empty data does not cause repeated fetches.
                    if (!splashLoaded) {
                        fetchSplashJson();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // No cached JSON yet, as on the first launch, so a download starts whatever the stored
            // time said.
            fetchSplashJson();
        }
    }

    /**
     * Builds the interstitial with the unit id from resources; closing an ad loads the next one,
     * so showInterstitial has one ready later.
     */
    private InterstitialAd createInterstitial() {
        final InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdClosed() {
                loadInterstitial();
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

    private void loadInterstitial() {

        AdRequest interstitialRequest = new AdRequest.AdRequestBuilder().build();
        interstitialAd.loadAd(interstitialRequest);
    }

    private void showInterstitial() {
        // Shows nothing while the ad is still loading or has failed, so callers can call this
        // after any action without checking first.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
