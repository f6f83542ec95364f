package mx.com.lanlevo.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text for an amount of money: it takes decimal numbers, and its value is read as a
 * number whatever currency signs or thousands separators the text holds.
 */
public class CurrencyEditText extends AppCompatEditText {

    public CurrencyEditText(Context context) {
        super(context);
        init();
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CurrencyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    /** The amount typed, e.g. "$1,250.50" gives 1250.5; an empty or unreadable text gives 0. */
    public double getCleanDoubleValue() {
        CharSequence text = getText();
        if (text == null) return 0;
        String clean = text.toString().replaceAll("[^0-9.]", "");
        if (clean.isEmpty()) return 0;
        try {
            return Double.parseDouble(clean);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
