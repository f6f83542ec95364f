package holders;

import android.view.View;
import android.widget.TextView;

import mx.evsarix.app.client.app.holders.CategoryViewHolder;

/**
 * A search result section's header: CategoryViewHolder under the names the search panel binds
 * (the section title and its result count).
 */
public class SectionHolder extends CategoryViewHolder {

    public final TextView titleText;
    public final TextView countText;

    public SectionHolder(View itemView) {
        super(itemView);
        titleText = mCategoryTitleTextView;
        countText = mItemsTotal;
    }
}
