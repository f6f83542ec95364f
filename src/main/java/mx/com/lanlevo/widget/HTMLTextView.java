/*
 * Renders HTML markup as styled text, both for text set from XML at construction and for text
 * passed in later through setHtmlText. Each path converts the plain string with Html.fromHtml,
 * using compact mode on API 24 and later and the legacy call on earlier versions.
 */
package mx.com.lanlevo.widget;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Allows to set HTML styles to a text view.
 */
public class HTMLTextView extends androidx.appcompat.widget.AppCompatTextView {

    public HTMLTextView(Context context) {
        super(context);
        // Runs after super has applied the XML attributes, so the android:text value gets parsed
        // as markup.
        applyHtmlText();
    }

    public HTMLTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyHtmlText();
    }

    public HTMLTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyHtmlText();
    }

    public final void applyHtmlText() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // toString drops any spans already on the text, so only markup written in the string
            // itself is rendered; for example, "a<b>b</b>" shows "ab" with the second letter bold.
            setText(Html.fromHtml(getText().toString(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            setText(Html.fromHtml(getText().toString()));
        }
    }

    /**
     * Replaces the current text with the given HTML rendered as styled text.
     *
     * @param text containing HTML markup (example: "<sup>1</sup>").
     */
    public final void setHtmlText(CharSequence text) {
        // Null is ignored and the current text stays.
        if (text == null) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setText(Html.fromHtml(text.toString(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            setText(Html.fromHtml(text.toString()));
        }

        // Invalidating and requesting layout lets any size change from the new styled text take
        // effect.
        invalidate();
        requestLayout();
    }

    /**
     * @see #setHtmlText(CharSequence)
     */
    public final void setHtmlText(@StringRes int textRes) {
        // Loads the string resource and renders it through the CharSequence overload, which
        // reduces it to a plain string first.
        setHtmlText(getContext().getResources().getText(textRes));
    }
}
