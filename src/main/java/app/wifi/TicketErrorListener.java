package app.wifi;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import app.util.AppLog;

/**
 * Listener that fires when a ticket request errors.
 * Hides the loading dialog and, unless the ont flag is set, shows the error card.
 */
class TicketErrorListener implements Response.ErrorListener {

    private final AccountsListener accountsListener;

    TicketErrorListener(AccountsListener accountsListener) {
        this.accountsListener = accountsListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The ticket request is the last one on this path, so the dialog is always dismissed.
        accountsListener.fragment.loadingDialog.dismissAllowingStateLoss();
        if (error instanceof TimeoutError) {
            AppLog.logDebug("Error", "STB ERROR");
        }
        // Same rule as the other steps: with ont = true the primary settings stay visible, and a
        // timeout is only logged.
        if (!accountsListener.ont) {
            accountsListener.fragment.scrollContent.setVisibility(View.GONE);
            accountsListener.fragment.errorCard.setVisibility(View.VISIBLE);
            error.printStackTrace();
        }
    }

}
