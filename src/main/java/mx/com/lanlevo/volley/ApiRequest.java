package mx.com.lanlevo.volley;

import androidx.annotation.Nullable;

import com.android.volley.Response;

import java.util.Map;

/**
 * A POST of a JSON body whose answer is read as text: StringRequest under the name some screens
 * use.
 */
public class ApiRequest extends StringRequest {

    public ApiRequest(String url, @Nullable String requestBody, @Nullable Map<String, String> headers, Response.Listener<String> listener, @Nullable Response.ErrorListener errorListener) {
        super(url, requestBody, headers, listener, errorListener);
    }
}
