// Stand-in for the NumberPickerView widget library (not served by any registry here): a scrolling picker of
// text values, written on the framework's NumberPicker with the members this project calls.
package mx.com.lanlevo.video.totalplay.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

public class NumberPickerView extends NumberPicker {

    /** Told when the picked value settles on another one. */
    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    /** Told of every value the picker passes while it is still scrolling. */
    public interface OnScrollListener {
        void onScrollChange(NumberPickerView picker, int oldVal, int newVal);
    }

    private OnValueChangeListener valueChangeListener;
    private OnScrollListener scrollListener;
    private int scrollState = NumberPicker.OnScrollListener.SCROLL_STATE_IDLE;
    private int settledValue;

    public NumberPickerView(Context context) {
        super(context);
        init();
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        settledValue = getValue();
        super.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (scrollListener != null) scrollListener.onScrollChange(NumberPickerView.this, oldVal, newVal);
                if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) settle(newVal);
            }
        });
        super.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int state) {
                scrollState = state;
                if (state == SCROLL_STATE_IDLE) settle(getValue());
            }
        });
    }

    private void settle(int newVal) {
        int oldVal = settledValue;
        settledValue = newVal;
        if (oldVal != newVal && valueChangeListener != null) valueChangeListener.onValueChange(this, oldVal, newVal);
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        valueChangeListener = listener;
    }

    public void setOnValueChangeListenerInScrolling(OnScrollListener listener) {
        scrollListener = listener;
    }

    /** The text shown for the current value, or the value itself when no texts are set. */
    public String getContentByCurrValue() {
        String[] values = getDisplayedValues();
        if (values == null) return String.valueOf(getValue());
        int index = getValue() - getMinValue();
        return index >= 0 && index < values.length ? values[index] : "";
    }

    /** Puts in a new list of texts, whatever its length, keeping the value within it. */
    public void refreshValues(String[] values) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, values.length - 1));
        setDisplayedValues(values.length == 0 ? null : values);
        settledValue = getValue();
    }

    public void smoothScrollToValue(int value) {
        setValue(value);
        settle(getValue());
    }

    public void setContentTextTypeface(Typeface typeface) {
        applyTypeface(this, typeface);
    }

    private static void applyTypeface(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) applyTypeface(group.getChildAt(i), typeface);
        }
    }
}
