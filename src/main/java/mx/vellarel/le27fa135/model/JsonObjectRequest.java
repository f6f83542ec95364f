package mx.vellarel.le27fa135.model;

import androidx.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request for retrieving a {@link JSONObject} response body at a given URL, allowing for an
 * optional {@link String} to be passed in as the request body.
 */
public class JsonObjectRequest extends BaseRequest<JSONObject> {
    /**
     * Creates a new request.
     *
     * @param method        the HTTP method to use
     * @param url           URL to fetch the JSON at
     * @param requestBody   A {@link String} to post with the request. Null is allowed and
     *                      indicates no parameters will be posted along with request.
     * @param listener      Listener to receive the JSON response
     * @param errorListener Error listener, or null to ignore errors
     */
    public JsonObjectRequest(int method, String url, @Nullable String requestBody,
                             @Nullable Map<String, String> headers,
                             Response.Listener<JSONObject> listener, @Nullable Response.ErrorListener errorListener) {
        super(method, url, requestBody, headers, listener, errorListener);
    }

    /**
     * Creates a new POST request.
     *
     * @param url           URL to fetch the JSON at
     * @param requestBody   A {@link String} to post with the request. Null is allowed and
     *                      indicates no parameters will be posted along with request.
     * @param listener      Listener to receive the JSON response
     * @param errorListener Error listener, or null to ignore errors
     */
    public JsonObjectRequest(String url, @Nullable String requestBody, @Nullable Map<String, String> headers,
                             Response.Listener<JSONObject> listener,
                             @Nullable Response.ErrorListener errorListener) {
        super(url, requestBody, headers, listener, errorListener);
    }

    /**
     * Delegates unchanged to BaseRequest, which hands the object to the listener.
     */
    @Override
    public void deliverResponse(JSONObject response) {
        super.deliverResponse(response);
    }

    /**
     * Called by BaseRequest.parseNetworkResponse after it logs the body. The charset comes from
     * the Content-Type header, with Volley's ISO-8859-1 default when none is declared.
     */
    @Override
    public Response<JSONObject> parseNetworkResponseChild(NetworkResponse response) {
        try {
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            // Cache headers are parsed and attached even though the shared queue uses NoCache.
            return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Both an unsupported charset and a body that is not a JSON object become a ParseError
            // for the error listener. No exception escapes.
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }
}
