/*
 * Handles a failed purchase-status request. An HTTP 425 reply schedules another status check for
 * the same log id ten seconds later, and any other failure shows the error screen if the fragment
 * is still attached. The stack trace is printed in every case.
 */
package app.wifi2;

import android.os.Handler;

import com.android.volley.VolleyError;

import com.android.volley.Response;

public class ConnectErrorListener implements Response.ErrorListener {
    /**
     * Both fields are read back by RetryConnectRunnable when it repeats the check.
     */
    public final ConnectFragment fragment;
    public final String logId;

    @Override
    public void onErrorResponse(VolleyError error) {
        // HTTP 425: the purchase is still being processed, check again later
        if (error.networkResponse != null && error.networkResponse.statusCode == 425) {
                new Handler().postDelayed(
                        new RetryConnectRunnable(this),
                        10000
                );
        } else if (fragment.isAdded()) {
            ErrorViewFragment2.showFragment(fragment.getParentFragmentManager());
        }

        error.printStackTrace();
    }

    public ConnectErrorListener(ConnectFragment fragment, String logID) {
        this.fragment = fragment;
        this.logId = logID;
    }
}
