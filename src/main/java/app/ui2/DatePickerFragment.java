/*
 * Shows a date picker dialog that starts at today and checks each picked date with isDateAllowed.
 * An accepted date is formatted as dd/MM/yyyy, stored in the date, day, month and year fields, and
 * passed to the listener. A rejected date shows an error message instead. Cancelling the dialog is
 * forwarded to the listener's onCancel. Both callbacks are skipped while no listener has been set
 * through setListener.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import app.listeners.MessageDialog;
import app.resources2.StringRes2;

@SuppressLint("ValidFragment")
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public String date = "";
    public String year;
    public String day;
    public String month;
    public DateSelectListener listener;

    public interface DateSelectListener{
        void onDateSelected(String s);
        void onCancel();
    }

    // Only dates before yesterday at the current time are accepted.
    public final boolean isDateAllowed(int mYear, int mMonth, int mDay){
        // mMonth is zero-based, as DatePicker delivers it. Example: at 10:00 on 15 March,
        // yesterDate is 14 March 10:00. Picking 14 March gives 14 March 00:00, which compares as
        // earlier and is accepted, while picking today is rejected.
        Calendar yesterDate = Calendar.getInstance();
        Calendar choiseDate = Calendar.getInstance();
        choiseDate.set(mYear, mMonth, mDay, 0, 0, 0);
        yesterDate.add(Calendar.DATE, -1);
        int i = choiseDate.compareTo(yesterDate);
        return i==-1;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        if (listener != null)
            listener.onCancel();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        // Today is the initial selection, even though isDateAllowed rejects it.
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Do something with the date chosen by the user

            if (isDateAllowed(year, month, day)) {


                // The picker's month is zero-based, hence the +1, and day and month are
                // zero-padded to two digits. Example: 5 February 2020 arrives as (2020, 1, 5) and
                // becomes 05/02/2020.
                this.year = String.valueOf(year);

                this.day = String.valueOf(day);
                this.month = String.valueOf(month + 1);
                if (this.day.length() == 1) {
                    this.day = "0" + this.day;
                }
                if (this.month.length() == 1) {
                    this.month = "0" + this.month;
                }
                date = this.day + "/" + this.month + "/" + this.year;
                if (listener != null)
                    listener.onDateSelected(date);

            } else {
                // On rejection the listener is not called, and the date fields keep their previous
                // values.
                MessageDialog dialog = new MessageDialog(getActivity(), getResources()
                        .getString(StringRes2.fecha_no_valida));
                dialog.show();
            }
        }

    public void setListener(DateSelectListener l) {
        listener = l;
    }


}
