/*
 * Carries a capture Success and a data string into a Volley response callback, then passes both,
 * with the response, to LoginActivity.handleResponse.
 */
package mx.vellarel.le27fa135.d1e8ad23a.billdocuments;

import app.payments.checkout.capture.CaptureResult;

import com.android.volley.Response;

public final class ResponseListener implements Response.Listener
{
    private final CaptureResult.Success success;
    private final String data;
    private final LoginActivity activity;

    public ResponseListener(LoginActivity activity, CaptureResult.Success success, String data) {
        this.activity = activity;
        this.success = success;
        this.data = data;
    }

    /**
     * The raw response is cast to String, so the request must deliver a String.
     */
    public final void onResponse(Object response) {
        LoginActivity.handleResponse(this.activity, this.success, this.data, (String) response);
    }
}
