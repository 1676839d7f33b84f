/*
 * On a background thread, posts app_name, URL-encoded, to the server path "gm" through
 * HttpRequest.send. That call runs synchronously and invokes its callback before returning. A 2xx
 * body is stored under "gm_response" and handed on as the task's result. A failure stores nothing
 * and yields null.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.net.URLEncoder;

/** Sends the app name to the server's "gm" request once and keeps its reply in AppPrefs ("gm_response"). */
public class GmFetchTask extends AsyncTask<String, Void, String> {
    private final AppPrefs appPrefs;

    public GmFetchTask(Context context) {
        appPrefs = AppPrefs.getInstance(context);
    }

    @Override
    protected String doInBackground(String... appName) {
        // A one-element array lets the anonymous callback set a value this method reads
        // afterwards; this works because send calls back on this thread before it returns.
        final String[] reply = {null};
        try {
            HttpRequest.send("app_name=" + URLEncoder.encode(appName[0], "UTF-8"), "gm", true,
                    new HttpRequest.ResponseCallback() {
                        @Override
                        public void onSuccess(int code, String body) {
                            reply[0] = body;
                        }

                        @Override
                        public void onFailure(int code, String message) {
                        }
                    });
        } catch (java.io.UnsupportedEncodingException e) {
            // UTF-8 is always there.
        }
        // After a failed request the previously stored reply is left as it was.
        if (reply[0] != null) {
            appPrefs.putString("gm_response", reply[0]);
        }
        return reply[0];
    }
}
