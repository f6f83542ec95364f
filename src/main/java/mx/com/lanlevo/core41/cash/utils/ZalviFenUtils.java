/*
 * Static helpers for screens: date and hour text through FormatUtils, money text through a
 * DecimalFormat pattern, showing and hiding the soft keyboard through InputMethodManager, filling
 * deadline labels, and removing accents from text. The methods share no state. Each one works only
 * on the views, context or strings passed to it. The keyboard helpers need a context whose
 * getSystemService returns an InputMethodManager for the vault service name.
 */
package mx.com.lanlevo.core41.cash.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.strings.StringVault;

import java.text.DecimalFormat;
import java.text.Normalizer;
import java.text.NumberFormat;

import kotlin.text.Regex;

import mx.com.lanlevo.widget.CurrencyEditText;
import mx.vellarel.le27fa135.util.FormatUtils;

public class ZalviFenUtils {

    /**
     * Only StringIndexOutOfBoundsException from FormatUtils is turned into a fixed vault string.
     * Any other exception still reaches the caller.
     */
    public static String getPrettyHour(String dateTime) {
        try {
            return FormatUtils.getPrettyHour(dateTime);
        } catch (StringIndexOutOfBoundsException ex) {
            return StringVault.decryptSafe("101261");
        }
    }

    /**
     * Always passes true as the last FormatUtils argument, so callers cannot choose that option
     * here.
     */
    public static String getPrettyDate(String dateTime, String format, String language) {
        return FormatUtils.getPrettyDate(dateTime, format, language, true);
    }

    /**
     * Same as getPrettyDate, including the fixed true argument, but uses the FormatUtils variant
     * that adds a month.
     */
    public static String getPrettyDatePlusMonth(String dateTime, String format, String language) {
        return FormatUtils.getPrettyDatePlusMonth(dateTime, format, language, true);
    }

    public static String toSignedMoney(String sign, float number) {
        // A new formatter is built on every call, so DecimalFormat, which is not thread-safe, is
        // never shared between callers.
        NumberFormat formatter = new DecimalFormat(StringVault.decryptSafe("101268"));
        // A null sign is handled before toLowerCase, which would otherwise throw a
        // NullPointerException.
        if (sign == null) return StringVault.decryptSafe("101269") + formatter.format(number);
        else {
            // Both branches of the sign check yield the same prefix
            return (sign.toLowerCase().equals(StringVault.decryptSafe("101270")) ? "" : "") + StringVault.decryptSafe("101269") + formatter.format(number);
        }
    }

    /**
     * setFocusable comes first because requestFocus does nothing on a view that cannot take focus.
     * showSoftInput then targets the view that now has focus.
     */
    public static void showKeyboardCurrencyEditText(CurrencyEditText edittext, Context context) {
        edittext.setFocusable(true);
        edittext.requestFocus();
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(StringVault.decryptSafe("101264"));
        // Flags of 0 ask for the keyboard with no extra show options.
        inputMethodManager.showSoftInput(edittext, 0);
    }

    public static void showKeyboardEditText(EditText edittext, Context context) {
        edittext.setFocusable(true);
        edittext.requestFocus();
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(StringVault.decryptSafe("101265"));
        inputMethodManager.showSoftInput(edittext, 0);
    }

    /**
     * Works through the window token of the given view, so any view attached to the window that
     * holds the keyboard will do.
     */
    public static void hideKeyboard(View view, Context context) {
        InputMethodManager inputManager = (InputMethodManager) context
                .getSystemService(StringVault.decryptSafe("101262"));
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Each branch sets daysLeft to the same vault text and textViewBlack to the lowercased
     * expirationType. The only difference is that textView becomes visible when expirationDays is
     * negative and is hidden otherwise. textView may be null, but daysLeft, textViewBlack and
     * expirationType must not be.
     */
    public static void printDeadLine(int expirationDays, String expirationType, TextView textView, TextView daysLeft, TextView textViewBlack) {
        String deadLine = StringVault.decryptSafe("101263");

        if (expirationDays < 0) {
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
            daysLeft.setText(deadLine);
            textViewBlack.setText(expirationType.toLowerCase());
        } else if (expirationDays == 0) {
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            daysLeft.setText(deadLine);
            textViewBlack.setText(expirationType.toLowerCase());
        } else if (expirationDays == 1) {
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            daysLeft.setText(deadLine);
            textViewBlack.setText(expirationType.toLowerCase());
        } else if (expirationDays > 1 && expirationDays < 5) {
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            daysLeft.setText(deadLine);
            textViewBlack.setText(expirationType.toLowerCase());
        } else {
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            daysLeft.setText(deadLine);
            textViewBlack.setText(expirationType.toLowerCase());
        }
    }

    public static String stripAccents(String text) {
        // NFD splits each accented letter into its base letter followed by a combining mark, for
        // example "é" becomes "e" plus U+0301. This lets the regex replacement act on the marks
        // alone.
        text = Normalizer.normalize(text, Normalizer.Form.NFD);
        text = new Regex(StringVault.decryptSafe("101266")).replace(text, StringVault.decryptSafe("101267"));
        return text;
    }
}
