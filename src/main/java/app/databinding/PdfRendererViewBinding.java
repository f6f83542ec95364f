/*
 * Declares the data-binding type for the PDF renderer layout, holding a page-number TextView, a
 * PinchZoomRecyclerView and a WebView. Its static inflate methods create the layout without a
 * parent, and a subclass supplies the views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.pdf.PinchZoomRecyclerView;

public abstract class PdfRendererViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView pageNo;

  @NonNull
  public final PinchZoomRecyclerView recyclerView;

  @NonNull
  public final WebView webView;

  public PdfRendererViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pageNo, PinchZoomRecyclerView recyclerView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageNo = pageNo;
    this.recyclerView = recyclerView;
    this.webView = webView;
  }

  @NonNull
  public static PdfRendererViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, using the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdfRendererViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<PdfRendererViewBinding>inflateInternal(inflater, R.layout.pdf_rendererview, null, false, component);
  }
}
