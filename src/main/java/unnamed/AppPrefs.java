package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** String settings kept in the app's shared preferences. */
public class AppPrefs {
    private final SharedPreferences prefs;

    private AppPrefs(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /** The system keeps one SharedPreferences per file, so each instance sees the same values. */
    public static AppPrefs getInstance(Context context) {
        return new AppPrefs(context);
    }

    /** The stored value, or "" when unset. */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }
}
