/*
 * Volley error listener with no state that only prints the error's stack trace; nothing else is
 * done with the failed request here.
 */
package mx.com.lanlevo.core41.home;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final /* synthetic */ class HomeFragment$$ExternalSyntheticLambda1 implements Response.ErrorListener {
    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
