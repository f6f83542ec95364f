/*
 * Supplies the concrete binding for the PDF renderer layout. A static table places the
 * RecyclerView, WebView and page-number ids in slots 1 to 3. The constructor resolves a four-slot
 * array, passes those slots to PdfRendererViewBinding and keeps slot 0 as the root FrameLayout. No
 * variables exist, so the dirty flag is the only state: it is set on invalidation and cleared on
 * execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.TotalPlay.totalplay.R;

public class PdfRendererViewBindingImpl extends PdfRendererViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.pageNo, 3);
    }

    // views
    @NonNull
    public final FrameLayout mboundView0;

    public PdfRendererViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PdfRendererViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes first because pageNo is the first superclass parameter; slots 1 and 2 follow
        // as the RecyclerView and the WebView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (mx.com.lanlevo.pdf.PinchZoomRecyclerView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Slot 0 is the root itself, cast to FrameLayout; a layout with a different root type
        // throws ClassCastException here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset and no view is written, since there are no variables to
            // apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
