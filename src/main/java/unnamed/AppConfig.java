package unnamed;

import android.graphics.Bitmap;

/** The app's shared settings and the pictures handed from one screen to the next. */
public class AppConfig {
    /** The catalogue server; runs and tests point it at the stand-in on this machine. */
    public static String serverUrl = "http://localhost:8025/";
    /** The more-apps grid's icon base; the catalogue's "icon" file name is appended. Runs and tests point it at the stand-in. */
    public static String iconBaseUrl = "http://media.example/catalog/images/";
    /** The catalogue's key on the server; the catalogue's ac_link and privacy_link override the two links. */
    public static String splashKey = "waterfallphotoeditor";
    public static String acLink = "market://search?q=photo%20editor";
    public static String privacyLink = "https://privacy.example/waterfall-photo-editor";
    public static String shareText = "Waterfall Photo Editor";
    public static String creatorName = "Waterfall Photo Editor";
    /** The folder under external storage that saves go to and the album lists. */
    public static String folderName = "WaterfallPhotoEditor";
    /** The cut-out from the crop screen, which the editor opens with. */
    public static Bitmap photo;
    /** The last saved picture and its file path. */
    public static Bitmap savedBitmap;
    public static String savedPath;
}
