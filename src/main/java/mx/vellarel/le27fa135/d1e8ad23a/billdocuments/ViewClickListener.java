/*
 * Forwards each view click to the static LoginActivity.handleViewClick, passing the activity
 * stored at construction.
 */
package mx.vellarel.le27fa135.d1e8ad23a.billdocuments;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener
{
    private final LoginActivity activity;

    public ViewClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        LoginActivity.handleViewClick(this.activity, view);
    }
}
