/*
 * Static view helpers for showing and hiding the soft keyboard and for labelling a payment date by
 * how many days remain. They also apply a text appearance on old and new API levels, strip
 * accents, and pass formatting calls through to FormatUtils.
 */
package app.cash;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.text.Normalizer;

import kotlin.text.Regex;
import app.util.FormatUtils;

import mx.com.lanlevo.widget.CurrencyEditText;

public class ViewUtils {

    /**
     * Only the view's window token is used, so any attached view in the same window will do.
     */
    public static void hideKeyboard(View view, Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Negative days shows the hint and labels the date as a deadline. All other cases hide the
     * hint and label the payment date, with the prefix Hoy for 0, Mañana for 1, Día for 2 to 4 and
     * no prefix from 5 up. For example, days 3 and date "X" give "Día X". hint may be null, but
     * the two labels may not.
     */
    public static void setPaymentDate(int days, String date, TextView hint, TextView paymentLabel, TextView paymentDate) {
        if (days < 0) {
            if (hint != null) {
                hint.setVisibility(View.VISIBLE);
            }
            paymentLabel.setText("Fecha límite:");
            paymentDate.setText(date);
        } else if (days == 0) {
            if (hint != null) {
                hint.setVisibility(View.GONE);
            }
            paymentLabel.setText("Fecha de pago:");
            paymentDate.setText("Hoy " + date);
        } else if (days == 1) {
            if (hint != null) {
                hint.setVisibility(View.GONE);
            }
            paymentLabel.setText("Fecha de pago:");
            paymentDate.setText("Mañana " + date);
        } else if (days > 1 && days < 5) {
            if (hint != null) {
                hint.setVisibility(View.GONE);
            }
            paymentLabel.setText("Fecha de pago:");
            paymentDate.setText("Día " + date);
        } else {
            if (hint != null) {
                hint.setVisibility(View.GONE);
            }
            paymentLabel.setText("Fecha de pago:");
            paymentDate.setText(date);
        }
    }

    public static void setTextAppearanceCompat(TextView textView, int resId) {
        // The one-argument setTextAppearance exists from API 23 (M); older levels need the
        // overload that takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAppearance(resId);
        } else {
            textView.setTextAppearance(textView.getContext(), resId);
        }
    }

    public static void showCurrencyKeyboard(CurrencyEditText editText, Context context) {
        // Focus is given first so the field is the target when showSoftInput opens the keyboard.
        // showKeyboard does the same for a plain EditText.
        editText.setFocusable(true);
        editText.requestFocus();
        InputMethodManager input = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        input.showSoftInput(editText, 0);
    }

    public static void showKeyboard(EditText editText, Context context) {
        editText.setFocusable(true);
        editText.requestFocus();
        InputMethodManager input = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        input.showSoftInput(editText, 0);
    }

    public static String removeAccents(String text) {
        // NFD splits an accented letter into its base letter plus a combining mark, and the regex
        // removes the marks, so "Mañana" becomes "Manana".
        String nfdNormalizedString = Normalizer.normalize(text, Normalizer.Form.NFD);
        return new Regex("\\p{InCombiningDiacriticalMarks}+").replace(nfdNormalizedString, "");
    }

    public static String replaceText(String text, String oldPattern, String newPattern) {
        return FormatUtils.convertDateLocalized(text, oldPattern, newPattern, true);
    }

    public static String formatText(String number) {
        return FormatUtils.formatHour(number);
    }

    public static String formatAmount(String amount, float amountF) {
        return FormatUtils.formatAmount(amount, amountF);
    }
}
