/*
 * Abstract data-binding base that holds a single image view for a list-item layout. Callers get an
 * instance through inflate, which builds the layout with no parent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.TotalPlay.totalplay.R;

public abstract class ListItemPdfPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pageView;

  public ListItemPdfPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageView = pageView;
  }

  @NonNull
  public static ListItemPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default binding component from DataBindingUtil, then hands off to the
    // two-argument inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the item view comes back attached to
    // nothing and the caller must place it, typically in a list adapter.
    return (ListItemPdfPageBinding)ViewDataBinding.<ListItemPdfPageBinding>inflateInternal(inflater, R.layout.list_item_pdf_page, null, false, component);
  }
}
