/*
 * Binds calendar day models to list rows: each row shows the day of the month and a Spanish
 * weekday abbreviation, both taken from the model's fecha string, on a blue or gray background
 * chosen by the holder's selection state. The adapter creates CalendarViewHolder rows. The holder
 * inflates the row layout and turns a tap into a selection toggle, and bindViewHolder reads that
 * selection back to pick the background. fecha is read by position as year-month-day, with the
 * month at characters 5-6 and the day at characters 8-9.
 */
package calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.TotalPlay.totalplay.R;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.AppLog;

import mx.com.lanlevo.core4.ralvoza.model.Dia;

import section.CalendarBaseAdapter;
import section.CalendarBaseViewHolder;

/**
 * Se muestra una lista de días.
 *
 * @see CalendarBaseViewHolder
 * @see CalendarBaseAdapter
 */
public class CalendarAdapter extends CalendarBaseAdapter<Dia, CalendarAdapter.CalendarViewHolder> {

    /**
     * Accepts only Dia instances, so null and every other type give false.
     */
    @Override
    public boolean canBindData(@Nullable Object item) {
        return item instanceof Dia;
    }

    @Override
    public void bindViewHolder(@NonNull CalendarViewHolder viewHolder, Dia item) {
        // Month characters 5-6 are parsed and turned into a zero-based index into the default
        // locale's month names, so "03" gives index 2. A non-numeric month throws
        // NumberFormatException before any view is updated.
        String month = new DateFormatSymbols().getMonths()[Integer.parseInt(item.fecha.substring(5, 7)) - 1];

        // Shows characters 8-9 exactly as stored, so a leading zero such as "07" stays on screen.
        CalendarViewHolder.getDayNumberText(viewHolder).setText(item.fecha.substring(8, 10));
        try {

            SimpleDateFormat sdf1;
            sdf1 = new SimpleDateFormat("yyyy-M-d");
            Date date = sdf1.parse(item.fecha);
            // Formats in English whatever the device locale is, so the weekday name matches the
            // English case labels in translateDay.
            DateFormat formatter = new SimpleDateFormat("EEEE", Locale.ENGLISH);
            String dayName = formatter.format(date);
            AppLog.logDebug("FECHAAHAHAHA", dayName);
            CalendarViewHolder.getDayNameText(viewHolder).setText(translateDay(dayName));
        } catch (ParseException e) {
            // On a parse failure the day-name view is not updated and keeps whatever text it had
            // before.
            e.printStackTrace();
        }
        // Both branches set a drawable, so the background always reflects the current selection
        // state when a holder is bound again.
        if (viewHolder.isItemSelected()) {
            CalendarViewHolder.getDayLayout(viewHolder).setBackground(ContextCompat.getDrawable(CalendarViewHolder.getDayLayout(viewHolder).getContext(), R.drawable.background_content_blue_on));
        } else {
            CalendarViewHolder.getDayLayout(viewHolder).setBackground(ContextCompat.getDrawable(CalendarViewHolder.getDayLayout(viewHolder).getContext(), R.drawable.background_content_gray300_round));
        }
    }

    /**
     * Convierte el nombre del día en inglés a su abreviatura en español.
     *
     * @param day Nombre del día.
     */
    public String translateDay(String day) {
        // Any input other than the seven capitalised English day names, including a different
        // letter case, matches no case and returns the empty string.
        String d = "";
        switch (day) {
            case "Monday":
                d = "lun";
                break;
            case "Tuesday":
                d = "mar";
                break;
            case "Wednesday":
                d = "mié";
                break;
            case "Thursday":
                d = "jue";
                break;
            case "Friday":
                d = "vie";
                break;
            case "Saturday":
                d = "sáb";
                break;
            case "Sunday":
                d = "dom";
                break;
        }
        return d;
    }

    @Override
    public CalendarViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new CalendarViewHolder(parent);
    }

    public static class CalendarViewHolder extends CalendarBaseViewHolder<Dia> {

        public final TextView dayNameText;
        public final TextView dayNumberText;
        public final LinearLayout dayLayout;

        public CalendarViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_item, parent, false));
            dayNameText = itemView.findViewById(R.Ids.txt_day);
            dayNumberText = itemView.findViewById(R.Ids.txt_day_num);
            dayLayout = itemView.findViewById(R.Ids.day_layout);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only an unselected row toggles, so tapping the day that is already selected
                    // leaves it selected rather than clearing it.
                    if (!isItemSelected()) {
                        toggleItemSelection();
                    }
                }
            });

        }

        /**
         * These static accessors are used by bindViewHolder, and each one returns the holder's
         * field directly.
         */
        public static TextView getDayNumberText(CalendarAdapter.CalendarViewHolder viewHolder) {
            return viewHolder.dayNumberText;
        }

        public static LinearLayout getDayLayout(CalendarAdapter.CalendarViewHolder viewHolder) {
            return viewHolder.dayLayout;
        }

        public static TextView getDayNameText(CalendarAdapter.CalendarViewHolder viewHolder) {
            return viewHolder.dayNameText;
        }
    }
}
