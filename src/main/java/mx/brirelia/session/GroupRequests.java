/*
 * Registers the configured user under the configured group on the app's server, through one of two
 * endpoints. Each method builds a JSON body from the user name and group name in AppConfig and
 * POSTs it asynchronously, sending the device key and API key as headers. Both then read a success
 * flag from the reply and post a Runnable to the given activity's UI thread for either outcome.
 * The two methods share the same flow; they differ only in the vault entries used for field names,
 * path, headers and messages.
 */
package mx.brirelia.session;

import android.app.Activity;

import app.strings.StringVault;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupRequests {
    /**
     * The activity is used only to reach its UI thread; the method keeps no state between calls.
     */
    public static void postUserGroup(final Activity activity) {
        JSONObject parameters = new JSONObject();
        try {
            // Both values are read at call time, so AppConfig must be filled in before this is
            // called.
            parameters.put(StringVault.decryptSafe("115626"), AppConfig.userName);
            parameters.put(StringVault.decryptSafe("115627"), AppConfig.groupName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The URL is the configured base URL plus a path from the vault; content type, device key
        // and API key are the only headers.
        final Request request = new Request.Builder().url(AppConfig.BaseURL + StringVault.decryptSafe("115628"))
                .header(StringVault.decryptSafe("115629"), StringVault.decryptSafe("115630"))
                .header(StringVault.decryptSafe("115631"), AppConfig.DeviceKeyIdentifier)
                .header(StringVault.decryptSafe("115632"), AppConfig.apiKey)
                .post(RequestBody.create(MediaType.parse(StringVault.decryptSafe("115633")), parameters.toString()))
                .build();
        request.toString();

        // Returns at once; the response is handled later on an OkHttp background thread.
        FirebasePerfOkHttpClient.enqueue(ApiClient.getApiClient().newCall(request), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is consumed into a string once and then closed.
                String responseString = response.body().string();
                response.body().close();
                try {
                    final JSONObject responseJSON = new JSONObject(responseString);
                    // A reply without a boolean success field throws here and is caught by the
                    // outer handler, so neither UI branch runs.
                    if (responseJSON.getBoolean("success")) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {}
                        });
                    }
                    else {
                        // Runs on the UI thread so anything done with the reply may touch views.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The failure message is built but not used.
                                    String message = StringVault.decryptSafe("115608") + responseJSON.getString(StringVault.decryptSafe("115609"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
                catch(JSONException e) {
                    // A reply that is not valid JSON is only logged.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Follows the same steps as postUserGroup, but every field name, path and header value comes
     * from its own vault entries, so it can reach a different endpoint with a different body.
     */
    public static void postUserGroupSecondary(final Activity activity) {
        JSONObject parameters = new JSONObject();
        try {
            // As in postUserGroup, these values come from AppConfig at call time.
            parameters.put(StringVault.decryptSafe("115634"), AppConfig.userName);
            parameters.put(StringVault.decryptSafe("115635"), AppConfig.groupName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final Request request = new Request.Builder().url(AppConfig.BaseURL + StringVault.decryptSafe("115636"))
                .header(StringVault.decryptSafe("115637"), StringVault.decryptSafe("115638"))
                .header(StringVault.decryptSafe("115639"), AppConfig.DeviceKeyIdentifier)
                .header(StringVault.decryptSafe("115640"), AppConfig.apiKey)
                .post(RequestBody.create(MediaType.parse(StringVault.decryptSafe("115641")), parameters.toString()))
                .build();
        request.toString();

        // Asynchronous, like postUserGroup; failures are ignored and replies are handled off the
        // UI thread.
        FirebasePerfOkHttpClient.enqueue(ApiClient.getApiClient().newCall(request), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseString = response.body().string();
                response.body().close();
                try {
                    final JSONObject responseJSON = new JSONObject(responseString);
                    // The same success flag rule applies: a missing or non-boolean field skips
                    // both branches.
                    if (responseJSON.getBoolean("success")) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {}
                        });
                    }
                    else {
                        // The failure branch reads the reply's message field on the UI thread; a
                        // missing field is only logged there.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The failure message is built but not used.
                                    String message = StringVault.decryptSafe("115622") + responseJSON.getString(StringVault.decryptSafe("115623"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
                catch(JSONException e) {
                    // Malformed replies are logged and otherwise dropped.
                    e.printStackTrace();
                }
            }
        });
    }
}
