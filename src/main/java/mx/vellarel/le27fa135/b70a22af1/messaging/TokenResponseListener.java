/*
 * Passes each successful Volley response to FcmTokenService.logToken, casting it to String.
 */
package mx.vellarel.le27fa135.b70a22af1.messaging;

import com.android.volley.Response;

public final class TokenResponseListener implements Response.Listener {
    @Override
    public final void onResponse(Object objJson) {
        FcmTokenService.logToken((String) objJson);
    }
}
