/*
 * Forwards a checkout cancellation to the static LoginActivity.handleCancel, passing the activity
 * held since construction.
 */
package mx.vellarel.le27fa135.d1e8ad23a.billdocuments;

import app.payments.checkout.cancel.CancelCallback;

public final class CancelListener implements CancelCallback
{
    private final LoginActivity activity;

    public CancelListener(LoginActivity activity) {
        this.activity = activity;
    }

    public final void onCancel() {
        LoginActivity.handleCancel(this.activity);
    }
}
