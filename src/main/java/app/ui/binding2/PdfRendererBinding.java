/*
 * Holds a page-number label, a pinch-zoom RecyclerView and a WebView for a PDF screen, and builds
 * itself from a layout resource. Both inflate methods end in ViewDataBinding.inflateInternal with
 * no parent and no attachment. The caller adds the returned root to a view tree.
 */
package app.ui.binding2;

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

public abstract class PdfRendererBinding extends ViewDataBinding {

    @NonNull
    public final TextView pageNo;

    @NonNull
    public final PinchZoomRecyclerView recyclerView;

    @NonNull
    public final WebView webView;

    /**
     * The views arrive ready-made from the generated subclass and are only stored here.
     */
    public PdfRendererBinding(Object component, View root, int unusedLocalFields, TextView pageNo, PinchZoomRecyclerView recyclerView, WebView webView) {
        super(component, root, unusedLocalFields);
        this.pageNo = pageNo;
        this.recyclerView = recyclerView;
        this.webView = webView;
    }

    @NonNull
    public static PdfRendererBinding inflate(@NonNull LayoutInflater inflater) {
        int flowFixIga = 1 & 1;

        // Uses the app-wide default DataBindingComponent, so callers need not supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PdfRendererBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        int flowFixIga = 1 & 1;

        // The cast works only if the data binding mapper links this layout resource to a subclass
        // of this type. With a null parent and false, the root is not attached anywhere.
        return (PdfRendererBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pdf_rendererview, null, false, component);
    }
}
