/*
 * Volley request that delivers the response body as a String, decoded with the charset from the
 * response headers; it never reports a parse error.
 */
package mx.com.lanlevo.volley;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

public class StringRequest extends TotalplayRequest<String> {


    /**
     * Takes no method argument, so TotalplayRequest sends it as a POST with the given body.
     */
    public StringRequest(String url, @Nullable String requestBody, @Nullable Map<String, String> headers, Response.Listener<String> listener, @Nullable Response.ErrorListener errorListener) {
        super(url, requestBody, headers, listener, errorListener);
    }

    public StringRequest(String url, @Nullable Map<String, String> headers, Response.Listener<String> listener, @Nullable Response.ErrorListener errorListener) {
        // GET without a body
        super(0, url, null, headers, listener, errorListener);
    }

    @Override
    public Response<String> parseNetworkResponseChild(NetworkResponse response) {
        String parsed;
        try {
            // When Content-Type names no charset, parseCharset falls back to ISO-8859-1; an
            // unknown charset name falls back to the platform default below.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public void deliverResponse(String response) {
        listener.onResponse(response);
    }
}
