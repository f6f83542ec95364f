/*
 * Click handler for one row of the internet upsell list. On tap it passes the item at its stored
 * position to the adapter's activity through OnClickItemInternet.
 */
package mx.com.lanlevo.core41.upsell.adapter;

import android.view.View;

public class InternetItemClickListener implements View.OnClickListener {

    private final UpsellInternetAdapter adapter;
    private final int position;

    public InternetItemClickListener(UpsellInternetAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        // The position is fixed at construction, but the list is read at click time.
        adapter.getActivity().OnClickItemInternet(adapter.getUpsellInternetList().get(position));
    }
}
