/*
 * Sends a URL to a server as an HTTP POST and turns the reply into a JSONObject. requestJson posts
 * to the full URL and also splits its query string into form fields. It returns a JSONObject, a
 * numeric status string, or null, and because the declared type is Object, callers must check
 * which one they received.
 */
package app.api2;

import android.annotation.SuppressLint;
import android.os.StrictMode;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;

import app.session.CryptoUtils;

import app.util.AppLog;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHttpClient {

    public JsonHttpClient() {
    }

    @SuppressLint({"NewApi"})
    public static Object requestJson(String url) {

        String netResponse = "";
        // The URL goes through CryptoUtils.removeAccents before it is split, so both the form
        // fields and the request target use the converted text.
        url = CryptoUtils.removeAccents(url);
        // Allows network I/O on the calling thread, and the new policy stays in force for that
        // thread after the method returns.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        try {
            String requestStr[] = url.split("\\?");
            OkHttpClient client = new OkHttpClient.Builder().connectTimeout(1L, TimeUnit.MINUTES).writeTimeout(1L, TimeUnit.MINUTES).readTimeout(1L, TimeUnit.MINUTES).build();
            FormBody.Builder requestBodyBuilder = new FormBody.Builder();
            // The query parameters are sent as form fields
            if (requestStr.length > 1) {
                String[] paramList = requestStr[1].split("\\&");
                for (String param : paramList) {
                    // A pair with no value, such as "flag" or "key=", splits into one part and is
                    // dropped; for "a=b=c" only a=b is added.
                    String[] paramDetails = param.split("\\=");
                    if (paramDetails.length > 1) {
                        requestBodyBuilder.add(paramDetails[0], paramDetails[1]);
                    }
                }
            }
            final Request request = new Request.Builder().url(url).post(requestBodyBuilder.build()).build();
            final String datain = "JSONfunctions";
            // The query may carry passwords, so it is left out of the log
            AppLog.logInfo(datain, url.replaceAll("\\?.*", "") + " datain: " + request.body().toString());
            Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
            int responseCode = response.code();
            // For 407, 503 or 400 the body is never read, and the code comes back as a string such
            // as "503".
            if (responseCode == 407 || responseCode == 503 || responseCode == 400) {
                response.close();
                return String.valueOf(responseCode);
            }
            netResponse = response.body().string();
            final String dataout = "JSONfunctions";
            AppLog.logInfo(dataout, "NetworkResponse: " + netResponse);
        } catch (final ProtocolException e) {
            // Keeps only the digits of the exception message, so a message "code 101 seen" becomes
            // "101"; the digits of several numbers would run together.
            return e.getMessage().replaceAll("\\D+", "");
        } catch (final Exception e) {
            // if something went wrong, netResponse stays empty
        }
        // An empty body, left behind when any other exception was swallowed, or a body that is not
        // a JSON object makes the constructor throw, so null is returned.
        JSONObject jObject = null;
        try {
            jObject = new JSONObject(netResponse);
        } catch (JSONException e) {
        }
        return jObject;
    }
}
