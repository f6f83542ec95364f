package mx.talrolor.core.network;

import androidx.annotation.Nullable;

import com.android.volley.Response;

import java.util.Map;

import mx.com.lanlevo.volley.GsonRequest;

/**
 * A request to the services that answers with JSON read into clazz: the app's GsonRequest (the
 * service's URL, then the body that names the operation and its values).
 */
public class ServiceRequest<T> extends GsonRequest<T> {

    public ServiceRequest(String url, @Nullable String requestBody, Class<T> clazz, @Nullable Map<String, String> headers,
                          Response.Listener<T> listener, @Nullable Response.ErrorListener errorListener) {
        super(url, requestBody, clazz, headers, listener, errorListener);
    }
}
