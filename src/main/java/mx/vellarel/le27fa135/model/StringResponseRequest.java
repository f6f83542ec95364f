package mx.vellarel.le27fa135.model;

import androidx.annotation.Nullable;

import com.android.volley.Response;

import java.util.Map;

import mx.com.lanlevo.volley.StringRequest;

/**
 * The app's plain-text request (mx.com.lanlevo.volley.StringRequest) under the name that these
 * callers use: a POST with a body, or a GET without one.
 */
public class StringResponseRequest extends StringRequest {

    public StringResponseRequest(String url, @Nullable String requestBody, @Nullable Map<String, String> headers,
                                 Response.Listener<String> listener, @Nullable Response.ErrorListener errorListener) {
        super(url, requestBody, headers, listener, errorListener);
    }

    public StringResponseRequest(String url, @Nullable Map<String, String> headers,
                                 Response.Listener<String> listener, @Nullable Response.ErrorListener errorListener) {
        super(url, headers, listener, errorListener);
    }
}
