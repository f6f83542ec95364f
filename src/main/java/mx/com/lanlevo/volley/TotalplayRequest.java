/*
 * Base for the app's Volley requests: it holds the JSON body, headers and success listener, sends
 * the body as UTF-8 JSON, and logs each request and raw response. Volley calls
 * parseNetworkResponse off the main thread. That method records the response headers, logs the
 * body and hands off to the subclass's parseNetworkResponseChild. The parsed value reaches the
 * listener through deliverResponse.
 */
package mx.com.lanlevo.volley;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import app.util.AppLog;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.NetworkResponse;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyLog;

public abstract class TotalplayRequest<T> extends Request<T> {

    public static final String PROTOCOL_CHARSET = "utf-8";
    private final String mRequestBody;
    private final Map<String, String> headers;
    public final Response.Listener<T> listener;
    /**
     * Replaced by each response's headers in parseNetworkResponse; it stays empty until a response
     * arrives.
     */
    public Map responseHeaders = new HashMap<String, String>();

    public TotalplayRequest(int method, String url, @Nullable String requestBody, @Nullable Map<String, String> headers, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);

        this.mRequestBody = requestBody;
        this.headers = headers;
        this.listener = listener;
        // A 120000 ms timeout with 0 retries and a backoff multiplier of 1.0, so a slow call fails
        // after one two-minute attempt.
        setRetryPolicy(new DefaultRetryPolicy(120000, 0, 1.0F));
        AppLog.logInfo("TotalplayRequest", url + " datain: " + requestBody);
    }

    public TotalplayRequest(String url, @Nullable String requestBody, @Nullable Map<String, String> headers, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // POST
        this(1, url, requestBody, headers, listener, errorListener);

    }

    @Override
    public void deliverResponse(T response) {
        listener.onResponse(response);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=" + PROTOCOL_CHARSET;
    }

    /**
     * Returns the raw POST or PUT body to be sent.
     *
     * @throws AuthFailureError in the event of auth failure
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            // super.getBody encodes getParams, which is null unless a subclass overrides it, so
            // normally mRequestBody is sent as UTF-8 bytes. A null requestBody gives a null body,
            // which OkHttpStack sends as empty.
            return super.getBody() == null ? (mRequestBody == null ? null : mRequestBody.getBytes(PROTOCOL_CHARSET))
                    : super.getBody();
        } catch (UnsupportedEncodingException uee) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
                    mRequestBody, PROTOCOL_CHARSET);
            return null;
        }
    }

    public Response.Listener<T> getListener() {
        return listener;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A null map falls back to Volley's default empty map.
        return headers == null ? super.getHeaders() : headers;
    }

    @Override
    public Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            responseHeaders = response.headers;
            // Newlines are removed so the body logs on one line; the log always decodes it as
            // UTF-8, and a decoding error only skips the log.
            AppLog.logInfo("TotalplayRequest", "NetworkResponse: " + new String(response.data, PROTOCOL_CHARSET).replaceAll("\n", ""));
        } catch (UnsupportedEncodingException | JsonSyntaxException e) {

        }
        return parseNetworkResponseChild(response);
    }

    public abstract Response<T> parseNetworkResponseChild(NetworkResponse response);
}
