/*
 * Volley request whose response body is parsed into an org.json JSONObject. Decoding or syntax
 * failures become a ParseError, which Volley passes to the error listener instead of the success
 * listener.
 */
package mx.com.lanlevo.volley;

import androidx.annotation.Nullable;

import com.android.volley.ParseError;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

public class JsonObjectRequest extends TotalplayRequest<JSONObject> {

    /**
     * Takes no method argument, so TotalplayRequest sends it as a POST.
     */
    public JsonObjectRequest(String url, @Nullable String requestBody, @Nullable Map<String, String> headers, Response.Listener<JSONObject> listener, @Nullable Response.ErrorListener errorListener) {
        super(url, requestBody, headers, listener, errorListener);
    }


    public JsonObjectRequest(int method, String url, @Nullable String requestBody, @Nullable Map<String, String> headers, Response.Listener<JSONObject> listener, @Nullable Response.ErrorListener errorListener) {
        super(method, url, requestBody, headers, listener, errorListener);

    }


    @Override
    public Response<JSONObject> parseNetworkResponseChild(NetworkResponse response) {
        // The charset is derived from the response headers in response.headers.
        try {
            // When Content-Type names no charset, Volley's parseCharset falls back to ISO-8859-1.
            String json = new String(
                    response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            // The body must be a single JSON object: an empty body or a top-level array throws
            // JSONException and ends as a ParseError.
            return Response.success(
                    new JSONObject(json),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }


    @Override
    public void deliverResponse(JSONObject response) {
        listener.onResponse(response);
    }


}
