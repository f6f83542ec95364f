/*
 * Concrete binding for a layout whose root is itself the ImageView. With no id table, mapBindings
 * fills only slot 0 of a one-slot array, and that root becomes pageImage. There are no variables,
 * so executeBindings only clears the dirtyFlags that construction and invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_pdf_page.xml
 */
public class PdfPageItemBinding extends PdfPageItemBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // A null map means no child views are located by id; only the root is bound.
        viewIdMap = null;
    }

    public long dirtyFlags = -1L;
    public PdfPageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    public PdfPageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // pageImage is the root here, so this clears the root's tag before setRootTag stores the
        // binding on it.
        pageImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
