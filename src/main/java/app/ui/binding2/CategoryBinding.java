/*
 * Holds the two views of a category item, a card and its text label, which a subclass passes in
 * through the constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryBinding extends ViewDataBinding {

    @NonNull
    public final CardView tvCategoryName;

    @NonNull
    public final TextView txtCatgory;

    /**
     * The card comes first and the label second. Swapping them would fail to compile, because the
     * types differ.
     */
    public CategoryBinding(Object component, View root, int unusedLocalFields, CardView tvCategoryName, TextView txtCatgory) {
        super(component, root, unusedLocalFields);
        this.tvCategoryName = tvCategoryName;
        this.txtCatgory = txtCatgory;
    }
}
