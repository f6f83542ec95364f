/*
 * Holds one ActionAdapter.ViewHolder, fixed at construction, and passes it with the clicked view
 * to that class's static handleClick on each click.
 */
package cart.adapter;

import android.view.View;

/* Forwards clicks to the view holder's click handler. */
public final class ActionClickListener implements View.OnClickListener {
    public final ActionAdapter.ViewHolder holder;

    public ActionClickListener(ActionAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ActionAdapter.ViewHolder.handleClick(this.holder, view);
    }
}
