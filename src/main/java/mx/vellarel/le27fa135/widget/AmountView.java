package mx.vellarel.le27fa135.widget;

import android.content.Context;
import android.util.AttributeSet;

import mx.com.lanlevo.widget.MoneyTextView;

/**
 * The amount text of the pay screens (totals, balance): MoneyTextView, which formats the amount
 * set with setAmount, under the name these screens give it.
 */
public class AmountView extends MoneyTextView {

    public AmountView(Context context) {
        super(context);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
