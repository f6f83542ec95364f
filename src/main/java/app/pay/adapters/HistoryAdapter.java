/*
 * Lists payment history entries. Each row shows an amount, a reference as its name, and a date
 * converted from the server's format to a short Spanish (Mexico) display form. setItems replaces
 * the whole list and refreshes it, while limit caps how many rows appear. One shared click
 * listener, if set, is attached to each row view when it is created.
 */
package app.pay.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mx.com.lanlevo.pay.model.History;
import mx.com.lanlevo.widget.MoneyTextView;

import bank.BankNames;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    /**
     * Both formatters are static and shared by every adapter instance. The display form is a month
     * abbreviation, the day, a dash, 24-hour time and the literal hrs.
     */
    public static final SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    public static final SimpleDateFormat displayDateFormat = new SimpleDateFormat("MMM d '-' HH:mm 'hrs'", new Locale("es", "MX"));

    public View.OnClickListener clickListener;
    /**
     * Defaults to no cap. getItemCount takes the smaller of the list size and this, so 12 items
     * with limit 5 show 5 rows.
     */
    public int limit = Integer.MAX_VALUE;

    public final List<History> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder h, int position) {
        History item = items.get(position);

        h.getAmountView().setAmount(item.getFloatAmount());
        h.getNameView().setText(item.reference);

        try {
            // If the server date does not parse, the raw server text is shown instead.
            h.getDateView().setText(BankNames.format(displayDateFormat.format(serverDateFormat.parse(item.date))));
        } catch (ParseException e) {
            e.printStackTrace();
            h.getDateView().setText(item.date);
        }
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.pay__item_transactions, parent, false);

        HistoryViewHolder holder = new HistoryViewHolder(itemView);

        // The listener is read when the holder is created, so it must be set before rows are
        // built. Holders made earlier keep the old listener.
        itemView.setOnClickListener(clickListener);

        return holder;
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * don't show. notifyDataSetChanged then redraws every row.
     */
    public void setItems(List<History> items) {
        this.items.clear();
        this.items.addAll(items);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return Math.min(items.size(), limit);
    }

    /**
     * Only stores the value. Rows change on the next refresh, such as the one setItems triggers.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    public static class HistoryViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;
        public final TextView nameView;
        public final TextView dateView;
        public final MoneyTextView amountView;

        @SuppressWarnings("ConstantConditions")
        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.Ids.item__image);
            nameView = itemView.findViewById(R.Ids.item__name);
            dateView = itemView.findViewById(R.Ids.item__date);
            amountView = itemView.findViewById(R.Ids.item__amount);
        }

        public MoneyTextView getAmountView() {
            return amountView;
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView getDateView() {
            return dateView;
        }

    }

}
