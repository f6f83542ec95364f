/*
 * Binds each CalendarDay to a calendar_item row showing a day number, a weekday label and a
 * selection background. The number is cut straight out of fecha. The label comes from parsing
 * fecha, formatting it in English and mapping that text through getDay. DayViewHolder turns a
 * click into selection, and each bind picks the background from isItemSelected.
 */
package mx.talrolor.client.ont.reboot.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import ui.recycler.ViewBinder;
import ui.recycler.ViewHolderBase;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import mx.talrolor.client.ont.reboot.model.CalendarDay;
import mx.vellarel.le27fa135.util.AppLogger;

public class CalendarDayAdapter extends ViewBinder<CalendarDay, CalendarDayAdapter.DayViewHolder> {
    @Override
    public DayViewHolder createViewHolder(ViewGroup parent) {
        return new DayViewHolder(parent);
    }

    @Override
    public void bindViewHolder(DayViewHolder vh, CalendarDay data) {


        final DateFormatSymbols dfs = new DateFormatSymbols();
        final String[] meses = dfs.getMonths();

        String date;
        // Month names come from the default locale. Characters 5 to 6 must be two digits from 01
        // to 12, so "03" reads meses[2]; "00" or a fecha shorter than 10 characters throws.
        String month = meses[Integer.parseInt(data.fecha.substring(5, 7)) - 1];
        String day = data.fecha.substring(8, 10);
        vh.dayNum.setText(day);

        // Only ParseException is caught; on failure the stack trace is printed and dayTxt keeps
        // whatever text the recycled holder already had.
        try {
            SimpleDateFormat d = new SimpleDateFormat(StringVault.decryptSafe("97029"));
            Date d2 = d.parse(data.fecha);
            SimpleDateFormat myFormat = new SimpleDateFormat(StringVault.decryptSafe("97030"), Locale.ENGLISH);
            date = myFormat.format(d2);
            AppLogger.e(StringVault.decryptSafe("97031"), date);

            vh.dayTxt.setText(getDay(date));
        }catch (ParseException e){
            e.printStackTrace();
        }

        // Both branches set a drawable because a recycled holder may still carry the other state's
        // background.
        if(vh.isItemSelected()) {
            vh.dayLayout.setBackground(ContextCompat.getDrawable(vh.dayLayout.getContext(), R.drawable.background_content_blue_on));
         }else{
            vh.dayLayout.setBackground(ContextCompat.getDrawable(vh.dayLayout.getContext(), R.drawable.background_content_gray300_round));
        }
    }


    // Maps the English day name to its display text
    public String getDay(String date){
        // The formatted text is compared in turn against seven vault strings; text matching none
        // of them falls through to the final default value.
        String day;
        if (date.equals(StringVault.decryptSafe("97032"))) {
            day = StringVault.decryptSafe("97040");
        } else if (date.equals(StringVault.decryptSafe("97033"))) {
            day = StringVault.decryptSafe("97041");
        } else if (date.equals(StringVault.decryptSafe("97034"))) {
            day = StringVault.decryptSafe("97042");
        } else if (date.equals(StringVault.decryptSafe("97035"))) {
            day = StringVault.decryptSafe("97043");
        } else if (date.equals(StringVault.decryptSafe("97036"))) {
            day = StringVault.decryptSafe("97044");
        } else if (date.equals(StringVault.decryptSafe("97037"))) {
            day = StringVault.decryptSafe("97045");
        } else if (date.equals(StringVault.decryptSafe("97038"))) {
            day = StringVault.decryptSafe("97046");
        } else {
            day = StringVault.decryptSafe("97039");
        }
        return day;
    }

    @Override
    public boolean canBindData(Object data) {
        return data instanceof CalendarDay;
    }

    /**
     * The item views are looked up in field initialisers, which run after the super call has set
     * itemView, so they exist before the click listener is attached.
     */
    public static class DayViewHolder extends ViewHolderBase<CalendarDay> {

        public TextView dayTxt = itemView.findViewById(R.id.txt_day);
        public TextView dayNum = itemView.findViewById(R.id.txt_day_num);
        public LinearLayout dayLayout = itemView.findViewById(R.id.day_layout);

        public DayViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_item, parent, false));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click on an already selected day does nothing, so tapping can select a day
                    // but never clear it.
                    if (!isItemSelected()) {
                        toggleItemSelection();
                    }
                }
            });
        }
    }
}
