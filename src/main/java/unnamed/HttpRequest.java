package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** One request to the catalogue server (AppConfig.serverUrl), made on the caller's thread. */
public class HttpRequest {

    public interface ResponseCallback {
        void onSuccess(int code, String body);

        void onFailure(int code, String message);
    }

    /**
     * Sends params (form encoded) to path: as the body of a POST, or as the query of a GET. A 2xx
     * answer goes to onSuccess, anything else to onFailure, with code -1 when no answer came.
     */
    public static void send(String params, String path, boolean post, ResponseCallback callback) {
        HttpURLConnection conn = null;
        try {
            String query = !post && params != null && !params.isEmpty() ? "?" + params : "";
            conn = (HttpURLConnection) new URL(AppConfig.serverUrl + path + query).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            if (post) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = conn.getOutputStream();
                out.write((params == null ? "" : params).getBytes("UTF-8"));
                out.close();
            }
            int code = conn.getResponseCode();
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; in != null && (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
            if (code >= 200 && code < 300) {
                callback.onSuccess(code, body.toString("UTF-8"));
            } else {
                callback.onFailure(code, body.toString("UTF-8"));
            }
        } catch (Exception e) {
            callback.onFailure(-1, String.valueOf(e.getMessage()));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
