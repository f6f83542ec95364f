package mx.com.lanlevo.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * A text view that shows an amount of money in Mexican pesos, e.g. 1234.5 as "$1,234.50".
 */
public class MoneyTextView extends AppCompatTextView {

    private static final Locale MEXICO = new Locale("es", "MX");

    public MoneyTextView(Context context) {
        super(context);
    }

    public MoneyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoneyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAmount(double amount) {
        NumberFormat format = NumberFormat.getCurrencyInstance(MEXICO);
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        setText(format.format(amount));
    }
}
