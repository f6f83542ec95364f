/*
 * Shows one selectable chip per bill, labelled with the short month names of its start and end
 * dates, and reports taps to an OnChipSelectListener. The adapter keeps a single selected index. A
 * tap stores the new index and redraws every row, so onBindViewHolder paints the chosen chip blue
 * with white text and every other chip white with dark text. Each label goes through formatMonth,
 * which parses yyyy-MM-dd dates, and then through capitalizeMonth.
 */
package app.billing.ui;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mx.com.lanlevo.core4.billing.model.BillsList;

public class BillChipAdapter extends RecyclerView.Adapter<BillChipAdapter.ChipViewHolder> {

    private final OnChipSelectListener listener;
    private List<BillsList> bills;

    /**
     * Index of the highlighted chip; it starts at zero, so the first bill is highlighted before
     * any tap.
     */
    private int selectedPosition = 0;

    public BillChipAdapter(List<BillsList> bills, OnChipSelectListener listener) {
        this.bills = bills;
        this.listener = listener;
    }

    /**
     * Parses a yyyy-MM-dd string and returns its abbreviated month name in the device locale, e.g.
     * "2021-01-15" gives "Jan" under an English locale. On a ParseException the stack trace is
     * printed and "" is returned, which capitalizeMonth passes through unchanged.
     */
    public String formatMonth(String month){
        Date dt;
        try {
            dt = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(month);
            SimpleDateFormat inputFormatter = new SimpleDateFormat("MMM", Locale.getDefault());
            return inputFormatter.format(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  "";
    }

    /**
     * Uppercases the first character and strips every dot from the rest, so "ene." becomes "Ene".
     * An empty string, which is what a failed parse yields, is returned as is.
     */
    private String capitalizeMonth(String month) {
        if (month.isEmpty()) {
            return month;
        }
        return month.substring(0,1).toUpperCase() + month.substring(1).replace(".", "");
    }

    @Override
    public void onBindViewHolder(@NonNull ChipViewHolder holder, final int position) {
        // Capitalized short month names without dots, e.g. "Ene - Feb"
        holder.dateText.setText(capitalizeMonth(formatMonth(bills.get(position).startingPeriod)) + " - "
                + capitalizeMonth(formatMonth(bills.get(position).endPeriod)));

        // The listener is told first, then the selection is stored, then the full redraw lets the
        // previously selected chip lose its highlight; the position used is the one captured when
        // this row was bound.
        holder.dateChip.setOnClickListener(v -> {
                listener.onChipSelected(bills.get(position), position);
                selectedPosition = position;
                notifyDataSetChanged();
        });


        // Both branches set the background and the text style because holders are recycled; a
        // holder that last showed the selected chip would otherwise keep the blue look.
        if(position == selectedPosition) {
            holder.dateChip.setBackgroundResource(R.drawable.core4__chip_blue);
            // The single-argument setTextAppearance exists only from API 23 (M); older versions
            // need the overload that takes a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.dateText.setTextAppearance(R.style.total_date_white);
            }else{
                holder.dateText.setTextAppearance(holder.dateText.getContext(),R.style.total_date_white);
            }

        } else {
            holder.dateChip.setBackgroundResource(R.drawable.core4__chip_white_blue);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.dateText.setTextAppearance(R.style.med_16_3b4559);
            }else{
                holder.dateText.setTextAppearance(holder.dateText.getContext(),R.style.med_16_3b4559);
            }
        }

    }

    @NonNull
    @Override
    public ChipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.core4__item_chip_charge_month, parent, false);
        return new ChipViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    public static class ChipViewHolder extends RecyclerView.ViewHolder {
        private TextView dateText;

        private ConstraintLayout dateChip;

        /**
         * Looks up the text and chip container once per holder so binds can reuse them.
         */
        public ChipViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.ViewIds.txt_date);
            dateChip = itemView.findViewById(R.ViewIds.date_chip);


        }
    }

    /**
     * Receives the tapped bill together with its adapter position.
     */
    public interface OnChipSelectListener {
        void onChipSelected(BillsList bill, int position);
    }
}
