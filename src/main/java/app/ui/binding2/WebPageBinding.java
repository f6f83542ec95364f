/*
 * Binds a FrameLayout-rooted layout to the fields of PdfRendererBinding, with no data variables.
 * The layout holds a PinchZoomRecyclerView, a WebView and a TextView with id pageNo. mapBindings
 * fills a 4-slot array, and the array constructor casts slots 1 to 3 and forwards them.
 * mDirtyFlags holds the pending-rebind state between invalidateAll and executeBindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.pdf.PinchZoomRecyclerView;

public class WebPageBinding extends PdfRendererBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.webView, 2);
    sViewsWithIds.put(R.id.pageNo, 3);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final FrameLayout mboundView0;

  public WebPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (pageNo) goes first, then slot 1 (recyclerView) and slot 2 (webView), following the
    // superclass's parameter order.
    super(bindingComponent, root, 0, (TextView) bindings[3], (PinchZoomRecyclerView) bindings[1], (WebView) bindings[2]);
    this.mboundView0 = (FrameLayout) bindings[0];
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
    // Returns true for any id and keeps nothing. The binding has no variable fields to store a
    // value in.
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
      mDirtyFlags = 0;
    }
  }
}
