/*
 * Adapts Volley's error callback: every VolleyError is handed, with the stored activity, to the
 * static LoginActivity.handleVolleyError.
 */
package mx.vellarel.le27fa135.d1e8ad23a.billdocuments;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorListener implements Response.ErrorListener
{
    private final LoginActivity activity;

    public ErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    public final void onErrorResponse(VolleyError volleyError) {
        LoginActivity.handleVolleyError(this.activity, volleyError);
    }
}
