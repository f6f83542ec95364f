/*
 * Passes each CreateCallback result unchanged to the static LoginActivity.handleCreate, together
 * with the activity supplied at construction.
 */
package mx.vellarel.le27fa135.d1e8ad23a.billdocuments;

import app.payments.checkout.create.CreateCallback;
import app.payments.checkout.create.CreateResult;

public final class CreateListener implements CreateCallback
{
    private final LoginActivity activity;

    public CreateListener(LoginActivity activity) {
        this.activity = activity;
    }

    public final void create(final CreateResult result) {
        LoginActivity.handleCreate(this.activity, result);
    }
}
