package mx.com.lanlevo.volley;

import androidx.annotation.Nullable;

import com.android.volley.ParseError;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import x0.k_2;

public class JsonObjectRequest extends TotalplayRequest<JSONObject> {

    public JsonObjectRequest(String url, @Nullable String requestBody, @Nullable Map<String, String> headers, k_2.b_2<JSONObject> listener, @Nullable k_2.a_2 errorListener) {
        super(url, requestBody, headers, listener, errorListener);
    }


    public JsonObjectRequest(int method, String url, @Nullable String requestBody, @Nullable Map<String, String> headers, k_2.b_2<JSONObject> listener, @Nullable k_2.a_2 errorListener) {
        super(method, url, requestBody, headers, listener, errorListener);

    }


    @Override
    public k_2<JSONObject> parseNetworkResponseChild(x0.h response) {
        // The charset is derived from the response headers in response.c.
        try {
            String json = new String(
                    response.b,
                    y0.c_2.d(response.c));
            // The body must be a JSON object. A top-level array or malformed text throws
            // JSONException and becomes a ParseError.
            return k_2.c(
                    new JSONObject(json),
                    y0.c_2.c(response));
        } catch (UnsupportedEncodingException e) {
            return k_2.a(new ParseError(e));
        } catch (JSONException je) {
            return k_2.a(new ParseError(je));
        }
    }


    @Override
    public void deliverResponse(JSONObject response) {
        listener.onResponse(response);
    }


}
