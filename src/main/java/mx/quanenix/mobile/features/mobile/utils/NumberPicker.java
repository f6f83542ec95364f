package mx.quanenix.mobile.features.mobile.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The wheel picker of the guide's date and time sheet: the framework's NumberPicker over a list of
 * shown texts, which reports each change of value to its listeners (both while and after
 * scrolling) with itself as the picker, and reads back the text of the current value.
 */
public class NumberPicker extends android.widget.NumberPicker {

    /** Told of the new value once the wheel has changed it. */
    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    /** Told of each value the wheel passes while it scrolls. */
    public interface OnValueChangeListenerInScrolling {
        void onValueChangeInScrolling(NumberPicker picker, int oldVal, int newVal);
    }

    private OnValueChangeListener valueChangeListener;
    private OnValueChangeListenerInScrolling scrollingListener;

    public NumberPicker(Context context) {
        super(context);
        listen();
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        listen();
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        listen();
    }

    private void listen() {
        super.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (scrollingListener != null) scrollingListener.onValueChangeInScrolling(this, oldVal, newVal);
            if (valueChangeListener != null) valueChangeListener.onValueChange(this, oldVal, newVal);
        });
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        valueChangeListener = listener;
    }

    public void setOnValueChangeListenerInScrolling(OnValueChangeListenerInScrolling listener) {
        scrollingListener = listener;
    }

    /** Shows these texts, one value each from 0, and keeps the current value where it still fits. */
    public void refreshByNewDisplayedValues(String[] values) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(values.length - 1, 0));
        setDisplayedValues(values.length == 0 ? null : values);
    }

    /** Draws the texts of the wheel in this typeface. */
    public void setContentTextTypeface(Typeface typeface) {
        applyTypeface(this, typeface);
    }

    private static void applyTypeface(ViewGroup group, Typeface typeface) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) ((TextView) child).setTypeface(typeface);
            else if (child instanceof ViewGroup) applyTypeface((ViewGroup) child, typeface);
        }
    }

    /** Moves the wheel to this value and tells the listeners, as a scroll to it would. */
    public void smoothScrollToValue(int value) {
        int old = getValue();
        setValue(value);
        if (old != getValue()) {
            if (scrollingListener != null) scrollingListener.onValueChangeInScrolling(this, old, getValue());
            if (valueChangeListener != null) valueChangeListener.onValueChange(this, old, getValue());
        }
    }

    /** The text shown for the current value (the value itself when no texts are set). */
    public String getContentByCurrValue() {
        String[] shown = getDisplayedValues();
        int index = getValue() - getMinValue();
        if (shown != null && index >= 0 && index < shown.length) return shown[index];
        return String.valueOf(getValue());
    }
}
