/*
 * Passes each ApproveCallback approval and its result to the static LoginActivity.handleApprove,
 * for the activity given at construction.
 */
package mx.vellarel.le27fa135.d1e8ad23a.billdocuments;

import app.payments.checkout.approve.ApproveCallback;
import app.payments.checkout.approve.ApproveResult;

public final class ApproveListener implements ApproveCallback
{
    private final LoginActivity activity;

    public ApproveListener(LoginActivity activity)
    {
        this.activity = activity;
    }

    public final void onApprove(ApproveResult result)
    {
        LoginActivity.handleApprove(this.activity, result);
    }
}
