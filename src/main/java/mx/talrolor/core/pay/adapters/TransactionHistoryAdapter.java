/*
 * Shows payment history entries in a RecyclerView, with an optional cap on how many rows appear.
 * setHistory replaces the adapter's own list and refreshes the view. Each bind fills the amount
 * and reference, and rewrites the service date string into a capitalized, locale-formatted date. A
 * click listener shared by all rows is attached when each view is created.
 */
package mx.talrolor.core.pay.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mx.talrolor.onboarding.AppConstants;
import mx.com.lanlevo.widget.MoneyTextView;
import mx.garrobex.core.payments.model.HistoryEntry;

import org.apache.commons.lang3.StringUtils;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.TransactionViewHolder> {

    /**
     * Starts at Integer.MAX_VALUE, so no cap applies until setMaxItems is called.
     */
    public int maxItems = Integer.MAX_VALUE;
    public View.OnClickListener mOnClickListener;
    public final List<HistoryEntry> historyList;

    public static final SimpleDateFormat SERVICE_DATE = new SimpleDateFormat(StringVault.decryptSafe("128140"), Locale.US);
    public static final SimpleDateFormat HUMAN_DATE = new SimpleDateFormat(StringVault.decryptSafe("128141"), AppConstants.LOCALE_MX);

    public TransactionHistoryAdapter() {
        historyList = new ArrayList<>();
    }

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pay__item_transactions, parent, false);
        TransactionViewHolder viewHolder = new TransactionViewHolder(itemView);
        // The listener is read when the view is created, so it must be set before rows are
        // inflated; changing it later leaves existing rows with the old listener.
        itemView.setOnClickListener(mOnClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder holder, int position) {
        HistoryEntry historyEntry = historyList.get(position);
        holder.mItemAmount.setAmount(historyEntry.getFloatAmount());
        holder.mItemName.setText(historyEntry.reference);
        // The date is parsed with the US-locale service pattern, then formatted with the
        // Mexican-locale display pattern, and its first letter is uppercased.
        try {
            // On a parse failure the raw service text is shown instead.
            holder.mItemDate.setText(StringUtils.capitalize(HUMAN_DATE.format(SERVICE_DATE.parse(historyEntry.date))));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.mItemDate.setText(historyEntry.date);
        }
    }

    @Override
    public int getItemCount() {
        // For example, with 10 entries and maxItems 3, only positions 0 to 2 are bound, so the
        // first three entries show.
        return Math.min(historyList.size(), maxItems);
    }

    /**
     * Changing the cap does not call notifyDataSetChanged, so the new count only shows after the
     * next refresh.
     */
    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
    }

    /**
     * The incoming list is copied into the adapter's own list after clearing it, so later changes
     * to the caller's list do not reach the adapter.
     */
    public void setHistory(List<HistoryEntry> history) {
        historyList.clear();
        historyList.addAll(history);
        notifyDataSetChanged();
    }

    public static class TransactionViewHolder extends RecyclerView.ViewHolder {
        public final ImageView mItemImage;
        public final TextView mItemName;
        public final TextView mItemDate;
        public final MoneyTextView mItemAmount;

        public TransactionViewHolder(@NonNull View itemView) {
            super(itemView);
            mItemImage = itemView.findViewById(R.id.item__image);
            mItemName = itemView.findViewById(R.id.item__name);
            mItemDate = itemView.findViewById(R.id.item__date);
            mItemAmount = itemView.findViewById(R.id.item__amount);
        }
    }
}
