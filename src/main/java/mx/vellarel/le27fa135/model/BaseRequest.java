package mx.vellarel.le27fa135.model;

import androidx.annotation.Nullable;

import app.strings.StringVault;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import mx.vellarel.le27fa135.util.AppLogger;

/**
 * A canned request for getting an object at a given URL with an optional string body.
 */
@SuppressWarnings("SpellCheckingInspection")
public abstract class BaseRequest<T> extends Request<T> {

    public final Response.Listener<T> listener;
    private final String mRequestBody;
    private final Map<String, String> headers;
    public static final String PROTOCOL_CHARSET = StringVault.decode("130197");
    /**
     * Headers of the last parsed response.
     */
    public Map<String, String> responseHeaders = new HashMap<>();

    /**
     * Creates a new request with the given method.
     *
     * @param method        the request {@link Method} to use
     * @param url           URL to fetch the JSON at
     * @param listener      Listener to receive the JSON response
     * @param errorListener Error listener, or null to ignore errors
     */
    public BaseRequest(int method, String url,
                       @Nullable String requestBody,
                       @Nullable Map<String, String> headers,
                       Response.Listener<T> listener,
                       Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mRequestBody = requestBody;
        this.headers = headers;
        this.listener = listener;
        // 120000 ms is two minutes per attempt. With 0 retries and a backoff multiplier of 1.0
        // there is a single attempt, so Volley never resends a request.
        setRetryPolicy(new DefaultRetryPolicy(120000, 0, 1.0F));
        String urlLog = url + StringVault.decode("130198") + mRequestBody;
        AppLogger.e(StringVault.decode("130199"), urlLog);
    }

    /**
     * Create new POST request.
     *
     * @param url:           Request URL
     * @param errorListener: Error listener object.
     */
    public BaseRequest(String url, @Nullable String requestBody,
                       @Nullable Map<String, String> headers,
                       Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(Method.POST, url, requestBody, headers, listener, errorListener);
    }

    public Response.Listener<T> getListener() {
        return listener;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        String charset = StringVault.decode("130200");
        byte[] base = null;
        try {
            if (super.getBody() == null) {
                if (mRequestBody != null) {
                    base = mRequestBody.getBytes(charset);
                }
            } else {
                base = super.getBody();
            }
        } catch (UnsupportedEncodingException e) {
            Object[] toLog = new Object[]{mRequestBody, charset};
            VolleyLog.wtf(StringVault.decode("130201"), toLog);
        }
        return base;
    }

    @Override
    public void deliverResponse(T response) {
        listener.onResponse(response);
    }

    @Override
    public String getBodyContentType() {
        return StringVault.decode("130202");
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Headers given at construction replace Volley's defaults entirely rather than being
        // merged with them.
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    public Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // Exposes the headers of the last parsed response. Every later response on this
            // request overwrites them.
            responseHeaders = response.headers;
            AppLogger.i(StringVault.decode("130203"), StringVault.decode("130204") + new String(response.data, StringVault.decode("130205")).replaceAll(StringVault.decode("130206"), StringVault.decode("130207")));
        } catch (UnsupportedEncodingException | JsonSyntaxException e) {
            // a failure while logging the body does not stop parsing
        }
        // Parsing runs even when logging the body fails. Subclasses supply the actual conversion.
        return parseNetworkResponseChild(response);
    }

    /**
     * Runs on Volley's network thread. A bad body should come back as Response.error rather than
     * as a thrown exception.
     */
    public abstract Response<T> parseNetworkResponseChild(NetworkResponse response);
}
