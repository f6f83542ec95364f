package mx.com.lanlevo.volley;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import x0.k_2;

public class StringRequest extends TotalplayRequest<String> {


    /**
     * With the method omitted, the parent constructor sends a POST.
     */
    public StringRequest(String url, @Nullable String requestBody, @Nullable Map<String, String> headers, k_2.b_2<String> listener, @Nullable k_2.a_2 errorListener) {
        super(url, requestBody, headers, listener, errorListener);
    }

    public StringRequest(String url, @Nullable Map<String, String> headers, k_2.b_2<String> listener, @Nullable k_2.a_2 errorListener) {
        // GET without a body
        super(0, url, null, headers, listener, errorListener);
    }

    @Override
    public k_2<String> parseNetworkResponseChild(x0.h response) {
        String parsed;
        try {
            // If the derived charset is unsupported, the body is decoded with the platform default
            // instead, so this path never fails.
            parsed = new String(response.b, y0.c_2.d(response.c));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.b);
        }
        return k_2.c(parsed, y0.c_2.c(response));
    }

    @Override
    public void deliverResponse(String response) {
        listener.onResponse(response);
    }
}
