/*
 * Keeps one process-wide Volley queue, built on first use, and turns a VolleyError into text for
 * display.
 */
package mx.vellarel.le27fa135.model;

import android.content.Context;

import app.strings.StringVault;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.BasicNetwork;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides the shared Volley request queue and error message helpers.<br>
 */
@SuppressWarnings("SpellCheckingInspection")
public class VolleyUtils {
    /**
     * Set by newRequestQueue and shared by every caller once it exists.
     */
    public static RequestQueue sRequestQueue;

    /**
     * This method gets the RequestQueue, or generates one if not available.<br>
     *
     * @param context Context of origin of the request.
     * @return new or active RequestQueue object.
     */
    public static RequestQueue newRequestQueue(Context context) {

        if (sRequestQueue == null) {
            // NoCache makes every response come from the network, BasicNetwork sends requests
            // through OkHttpStack, and start launches the queue's dispatch threads, only on this
            // first creation.
            sRequestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new OkHttpStack()));
            sRequestQueue.start();
        }
        return sRequestQueue;
    }

    public static String getErrorMessage(VolleyError error) {
        String error_key = StringVault.decode("130181");
        String finalErrorMessage;
        // A response body takes precedence over the error type, so a ServerError with a body
        // yields text taken from that body.
        if (error != null && error.networkResponse != null && error.networkResponse.data != null) {
            // Decoded with the platform's default charset.
            String errorMessage = new String(error.networkResponse.data);
            try {
                JSONObject obj = new JSONObject(errorMessage);
                if (obj.has(error_key)) {
                    finalErrorMessage = obj.getString(error_key);
                } else {
                    // When neither key is present, getString throws and the catch below tries a
                    // third key. A body that is not a JSON object, or one without that key, is
                    // returned as it is.
                    finalErrorMessage = obj.getString(StringVault.decode("130182"));
                }
            } catch (JSONException notAJSONError) {
                try {
                    JSONObject jsonObject = new JSONObject(errorMessage);
                    finalErrorMessage = jsonObject.getString(StringVault.decode("130183"));
                } catch (JSONException ignored) {
                    finalErrorMessage = errorMessage;
                }
            }
        } else if (error instanceof NoConnectionError) {
            // Without a body, the error's type picks a stored message, checked in this order; a
            // null error gets its own stored text.
            finalErrorMessage = StringVault.decode("130184");
        } else if (error instanceof TimeoutError) {
            finalErrorMessage = StringVault.decode("130185");
        } else if (error instanceof ServerError) {
            finalErrorMessage = StringVault.decode("130186");
        } else if (error != null) {
            finalErrorMessage = error.getMessage();
        } else {
            finalErrorMessage = StringVault.decode("130187");
        }
        return finalErrorMessage;
    }
}
