package mx.jalvatro.app.network;

import androidx.annotation.Nullable;

import com.android.volley.Response;

import java.util.Map;

import mx.vellarel.le27fa135.model.JsonObjectRequest;

import org.json.JSONObject;

/**
 * A service call whose answer is a JSON object: the app's JsonObjectRequest.
 */
public class ServiceObjectRequest extends JsonObjectRequest {

    public ServiceObjectRequest(int method, String url, @Nullable String requestBody,
                                @Nullable Map<String, String> headers,
                                Response.Listener<JSONObject> listener,
                                @Nullable Response.ErrorListener errorListener) {
        super(method, url, requestBody, headers, listener, errorListener);
    }
}
