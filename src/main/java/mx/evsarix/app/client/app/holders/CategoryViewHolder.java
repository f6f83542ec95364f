/*
 * Group row holder for an expandable list. It looks up the category title, expand arrow and
 * item-count views once, so binding code can fill them without further lookups.
 */
package mx.evsarix.app.client.app.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import mx.evsarix.app.client.app.R;
import mx.evsarix.app.client.app.ui.expandable.GroupViewHolder;

public class CategoryViewHolder extends GroupViewHolder
{

    public ImageView mParentDropDownArrow;
    public TextView mCategoryTitleTextView;
    public TextView mItemsTotal;

    public CategoryViewHolder(@NonNull View itemView) {
        super(itemView);
        mCategoryTitleTextView = (TextView) itemView.findViewById(R.id.parent_list_item_title_text_view);
        mParentDropDownArrow = (ImageView) itemView.findViewById(R.id.parent_list_item_expand_arrow);
        // Each lookup runs only here; a field stays null if the inflated row layout lacks that id.
        mItemsTotal = itemView.findViewById(R.id.txt_items_total);
    }
}
