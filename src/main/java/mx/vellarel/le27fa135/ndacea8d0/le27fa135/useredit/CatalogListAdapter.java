/*
 * Shows catalog items by loading each item's medium image URL into its tile. Items without a URL
 * are left unbound, and taps go through the base adapter's shared listener.
 */
package mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit;

import android.app.Activity;

import mx.almenex.app.data.app.model.VodCatalogItem;

public class CatalogListAdapter extends BindingListAdapter<VodCatalogItem> {

    public CatalogListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void onBind(final ItemViewHolder vh, final VodCatalogItem item) {
        if (item.getUrlImageM() != null) {

        vh.bind(item.getUrlImageM());

        }
    }

}
