package mx.vellarel.le27fa135.zoomview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import mx.com.lanlevo.pdf.PdfRendererView;

/**
 * The terms PDF view of the credit welcome and terms layouts under the name those layouts and
 * their bindings give it; the fragments find the same views as PdfRendererView.
 */
public class CustomStatusView extends PdfRendererView {

    public CustomStatusView(@NonNull Context context) {
        super(context);
    }

    public CustomStatusView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomStatusView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
