/*
 * Sends each click and its view to the static LoginActivity.handleItemClick, for the activity
 * stored at construction.
 */
package mx.vellarel.le27fa135.d1e8ad23a.billdocuments;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener
{
    private final LoginActivity activity;

    public ItemClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        LoginActivity.handleItemClick(this.activity, view);
    }
}
