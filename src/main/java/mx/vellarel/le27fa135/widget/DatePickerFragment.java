/*
 * Shows a date picker that opens on today's date and accepts only dates earlier than the same
 * moment one day ago, so yesterday and before. A valid pick becomes a zero-padded day, month and
 * year string that is handed to a registered DateSelectionListener. An invalid pick shows a
 * NotificationDialog and never reaches the listener, and cancelling the dialog calls the
 * listener's onCancel.
 */
package mx.vellarel.le27fa135.widget;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import app.strings.StringVault;

import java.util.Calendar;

import mx.calbetor.client.res.R;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit.NotificationDialog;

@SuppressLint("ValidFragment")
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

	public String fecha = StringVault.getString("130894");
	public String dia, mes, ano;

	/**
	 * Optional; both callbacks check it for null and do nothing without it.
	 */
	public DateSelectionListener mOnSetListener;

	@NonNull
	@Override
	public Dialog onCreateDialog ( Bundle savedInstanceState ) {
		final Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);

		// The fragment itself is the date-set listener, so a confirmed pick arrives in onDateSet
		// below.
		DatePickerDialog dpd_instance = new DatePickerDialog( getActivity(), this, year, month, day );

		return dpd_instance;
	}

	public interface DateSelectionListener {
		void onSetDate (String fecha);
		void onCancel();
	}

	@Override
	public void onDateSet (DatePicker view, int year, int month, int dayOfMonth) {
		if(esFechaValida(year,month,dayOfMonth)) {
			ano = String.valueOf(year);
			dia = String.valueOf(dayOfMonth);
			// DatePicker months are zero-based, so January arrives as 0 and is stored as 1.
			mes = String.valueOf(month + 1);

			// Single-digit values get a vault string prefixed: a day of 7 has length 1 and is
			// padded, while 17 is kept as is.
			dia = ( dia.length() == 1 ) ?   StringVault.getString("130895") + dia : dia;
			mes = ( mes.length() == 1 ) ?   StringVault.getString("130895") + mes : mes;
			fecha = dia + StringVault.getString("130896") + mes + StringVault.getString("130896") + ano;

			// Pasamos la fecha al listener
			if(mOnSetListener != null)
				mOnSetListener.onSetDate(fecha);
		} else {
			NotificationDialog a = new NotificationDialog(getActivity(),
					getResources().getString(R.string.fecha_no_valida));
			a.show();
 		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		if(mOnSetListener != null)
			mOnSetListener.onCancel();
	}

	/**
	 * Sets the pick to midnight and compares it with now minus one day. At 15:00 on the 10th the
	 * cutoff is 15:00 on the 9th, so the 9th at 00:00 is earlier and passes, while the 10th or any
	 * later day fails.
	 */
	public final boolean esFechaValida(int year, int month, int dayOfMonth) {
		final Calendar c = Calendar.getInstance();
		Calendar eleccion = Calendar.getInstance();
		eleccion.set(year,month,dayOfMonth,0,0,0);
		c.add(Calendar.DAY_OF_MONTH,-1);
		return (eleccion.compareTo(c) == -1 ? true : false); // Compara la fecha la selecionada es menor ala actual -1 dia.
	}

	public void setOnSetListener(DateSelectionListener onSetListener){
		mOnSetListener = onSetListener;
	}
}
