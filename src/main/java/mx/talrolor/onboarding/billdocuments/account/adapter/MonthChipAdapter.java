/*
 * Shows one selectable chip per Invoice, labelled with its starting and ending month names, and
 * highlights one chip at a time. The highlighted position lives in index, which both binding and
 * click handling use. A tap reports the invoice and position to the listener, stores the position,
 * then rebinds every row so the previous chip goes back to the unselected style. Month names come
 * from getMonth, which reparses the raw period strings with patterns kept in StringVault.
 */
package mx.talrolor.onboarding.billdocuments.account.adapter;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mx.talrolor.onboarding.billdocuments.account.model.Invoice;

public class MonthChipAdapter extends RecyclerView.Adapter<MonthChipAdapter.MonthViewHolder> {

    /**
     * Implemented by the host to learn which invoice chip was tapped and at which adapter
     * position.
     */
    public interface MonthSelectListener {
        void OnCheckedChangeListener(Invoice invoice, int position);
    }

    public List<Invoice> dateList;
    /**
     * Position of the highlighted chip; starting at 0 means the first invoice appears selected
     * before any tap.
     */
    public int index = 0;

    public final MonthSelectListener listener;

    public MonthChipAdapter(List<Invoice> dateList, MonthSelectListener listener) {
        this.dateList = dateList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.core4__item_chip_charge_month, parent, false);
        return new MonthViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
        // Period label built from the start and end month names, each capitalized
        holder.txtDate.setText(getMonth(dateList.get(position).startingPeriod).substring(0, 1).toUpperCase() +
                getMonth(dateList.get(position).startingPeriod).substring(1).replace(StringVault.decryptSafe("95577"), StringVault.decryptSafe("95578")) + StringVault.decryptSafe("95579") +
                getMonth(dateList.get(position).endPeriod).substring(0, 1).toUpperCase() +
                getMonth(dateList.get(position).endPeriod).substring(1).replace(StringVault.decryptSafe("95577"), StringVault.decryptSafe("95578")));

        // The listener is called before index moves, then notifyDataSetChanged rebinds all rows so
        // the old chip is restyled; position is the value captured when this row was bound.
        holder.dateChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnCheckedChangeListener(dateList.get(position), position);
                index = position;
                notifyDataSetChanged();
            }
        });

        // The selected chip gets a blue background with white date text; every other chip gets the
        // white-and-blue background and the darker text style.
        if (position == index) {
            holder.dateChip.setBackgroundResource(R.drawable.core4__chip_blue);
            // setTextAppearance(int) exists only from API 23 (M); older devices need the overload
            // that also takes a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.txtDate.setTextAppearance(R.style.total_date_white);
            } else {
                holder.txtDate.setTextAppearance(holder.txtDate.getContext(), R.style.total_date_white);
            }
        } else {
            holder.dateChip.setBackgroundResource(R.drawable.core4__chip_white_blue);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.txtDate.setTextAppearance(R.style.med_16_3b4559);
            } else {
                holder.txtDate.setTextAppearance(holder.txtDate.getContext(), R.style.med_16_3b4559);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    public static class MonthViewHolder extends RecyclerView.ViewHolder {
        public TextView txtDate;
        public ConstraintLayout dateChip;

        public MonthViewHolder(View v) {
            super(v);
            txtDate = (TextView) v.findViewById(R.id.txt_date);
            dateChip = (ConstraintLayout) v.findViewById(R.id.date_chip);
        }
    }

    /**
     * Parses a raw period string with one StringVault pattern and formats the resulting date with
     * a second pattern, both in the default locale. onBindViewHolder calls it four times per row,
     * twice for the starting period and twice for the ending one. When the input does not parse,
     * the ParseException is printed and the initial StringVault value is returned.
     */
    public String getMonth(String month) {
        String monthName = StringVault.decryptSafe("95576");
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringVault.decryptSafe("95574"), Locale.getDefault());
        try {
            Date date = dateFormat.parse(month);
            SimpleDateFormat monthFormat = new SimpleDateFormat(StringVault.decryptSafe("95575"), Locale.getDefault());
            monthName = monthFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return monthName;
    }
}
