/*
 * Abstract data-binding base whose only view is an ImageView. Its static inflate methods inflate
 * the page layout through ViewDataBinding.inflateInternal, with no parent and no attaching, and
 * return the binding that call builds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.TotalPlay.totalplay.R;

public abstract class PdfPageItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pageImage;

  public PdfPageItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pageImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageImage = pageImage;
  }

  @NonNull
  public static PdfPageItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfPageItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.list_item_pdf_page, null, false, component);
  }
}
