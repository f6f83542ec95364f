package mx.shared.core.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import mx.com.lanlevo.core41.cash.ui.RegistroVerifyDetailsFragment;

/**
 * A date field whose calendar pops up: once listen() is called, a tap or gaining the focus opens
 * a date picker set to the date in the field (today when it holds none), and the picked date is
 * written back in the format that the registration screen reads the field in
 * (RegistroVerifyDetailsFragment.VIEW_DATE_FORMAT).
 */
public class PopupDatePicker extends AppCompatEditText {

    public PopupDatePicker(Context context) {
        super(context);
    }

    public PopupDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopupDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void listen() {
        setOnClickListener(v -> showPicker());
        setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) showPicker();
        });
    }

    private void showPicker() {
        final SimpleDateFormat format = RegistroVerifyDetailsFragment.VIEW_DATE_FORMAT;
        final Calendar calendar = Calendar.getInstance();
        CharSequence text = getText();
        if (text != null && text.length() > 0) {
            try {
                Date shown = format.parse(text.toString());
                if (shown != null) calendar.setTime(shown);
            } catch (ParseException ignored) {
                // a date the format can't read: the picker starts at today
            }
        }
        new DatePickerDialog(getContext(), (picker, year, month, dayOfMonth) -> {
            calendar.set(year, month, dayOfMonth);
            setText(format.format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
