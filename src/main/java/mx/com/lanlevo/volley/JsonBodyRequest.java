package mx.com.lanlevo.volley;

import androidx.annotation.Nullable;

import com.android.volley.Response;

import org.json.JSONObject;

import java.util.Map;

/**
 * A POST of a JSON body whose answer is a JSON object: JsonObjectRequest under the name some
 * screens use.
 */
public class JsonBodyRequest extends JsonObjectRequest {

    public JsonBodyRequest(String url, @Nullable String requestBody, @Nullable Map<String, String> headers, Response.Listener<JSONObject> listener, @Nullable Response.ErrorListener errorListener) {
        super(url, requestBody, headers, listener, errorListener);
    }
}
