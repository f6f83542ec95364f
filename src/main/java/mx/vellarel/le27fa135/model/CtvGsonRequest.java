package mx.vellarel.le27fa135.model;

import androidx.annotation.Nullable;

import com.android.volley.Response;

import java.util.Map;

import mx.com.lanlevo.volley.GsonRequest;

/**
 * The catch-up TV (CTV) request of the DAI live page: a GsonRequest read into the given class,
 * as the plain live page builds it.
 */
public class CtvGsonRequest<T> extends GsonRequest<T> {

    public CtvGsonRequest(int method, String url, @Nullable String requestBody, Class<T> clazz,
                          @Nullable Map<String, String> headers, Response.Listener<T> listener,
                          @Nullable Response.ErrorListener errorListener) {
        super(method, url, requestBody, clazz, headers, listener, errorListener);
    }
}
