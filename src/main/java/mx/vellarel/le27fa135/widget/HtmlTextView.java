package mx.vellarel.le27fa135.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import mx.com.lanlevo.widget.HTMLTextView;

/**
 * The text view that shows its text as HTML (mx.com.lanlevo.widget.HTMLTextView) under the name
 * that these screens and their layouts use.
 */
public class HtmlTextView extends HTMLTextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
