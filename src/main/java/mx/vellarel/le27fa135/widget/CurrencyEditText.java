package mx.vellarel.le27fa135.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tip amount field of the pay screens: mx.com.lanlevo.widget.CurrencyEditText (currency
 * formatting, getCleanDoubleValue) under the name these screens give it.
 */
public class CurrencyEditText extends mx.com.lanlevo.widget.CurrencyEditText {

    public CurrencyEditText(Context context) {
        super(context);
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CurrencyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
