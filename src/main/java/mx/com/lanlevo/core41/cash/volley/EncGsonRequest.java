/*
 * Adds encryption to a GsonRequest. getBody encrypts the parent's request body into Base64 text
 * before it is sent. parseNetworkResponseChild decrypts the response data before the parent parses
 * it with Gson. Failed decryption becomes a Volley ParseError and goes to the error listener.
 */
package mx.com.lanlevo.core41.cash.volley;

import androidx.annotation.Nullable;

import app.strings.StringVault;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;

import java.util.Map;

import mx.vellarel.le27fa135.util.AppLogger;
import mx.com.lanlevo.volley.GsonRequest;

public class EncGsonRequest<T> extends GsonRequest<T> {

    public EncGsonRequest(int method, String url, @Nullable String requestBody, Class<T> clazz, @Nullable Map headers, Response.Listener<T> listener, @Nullable Response.ErrorListener errorListener) {
        super(method, url, requestBody, clazz, headers, listener, errorListener);
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // When the parent has no body, null passes through unchanged and nothing is encrypted or
        // logged.
        byte[] byteBody = super.getBody();
        if (byteBody != null) {
            byteBody = CipherBaz.encryptNew(new String(byteBody)).getBytes();
        }
        if (byteBody != null) {
            String stringEncodedInBase64 = new String(byteBody);
            AppLogger.i(StringVault.decryptSafe("101645"), stringEncodedInBase64);
        }
        return byteBody;
    }

    @Override
    public Response<T> parseNetworkResponseChild(NetworkResponse response) {

        String stringEncodedInBase64 = new String(response.data);
        AppLogger.i(StringVault.decryptSafe("101646"), stringEncodedInBase64);

        // decryptNew returns null on any failure, such as data that is not valid Base64 or not
        // valid ciphertext. That null is turned into the ParseError below.
        String stringEncodedInBase64Desc = CipherBaz.decryptNew(new String(response.data));
        if (stringEncodedInBase64Desc == null) {
            return Response.error(new ParseError(response));
        }
        AppLogger.i(StringVault.decryptSafe("101647"), stringEncodedInBase64Desc);

        // The one-argument NetworkResponse constructor carries only the plaintext bytes, so parent
        // parsing does not see the original headers.
        return super.parseNetworkResponseChild(new NetworkResponse(stringEncodedInBase64Desc.getBytes()));
    }

}
