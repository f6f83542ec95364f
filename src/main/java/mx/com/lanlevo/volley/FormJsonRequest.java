package mx.com.lanlevo.volley;

import androidx.annotation.Nullable;

import com.android.volley.Response;

import org.json.JSONObject;

import java.util.Map;

/**
 * A POST of a form-encoded body (name=value&amp;...) whose answer is a JSON object.
 */
public class FormJsonRequest extends JsonObjectRequest {

    public FormJsonRequest(String url, @Nullable String requestBody, @Nullable Map<String, String> headers, Response.Listener<JSONObject> listener, @Nullable Response.ErrorListener errorListener) {
        super(url, requestBody, headers, listener, errorListener);
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=" + PROTOCOL_CHARSET;
    }
}
