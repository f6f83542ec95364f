/*
 * Binds a list of account movements into rows with a description, a date-and-hour line, an icon
 * and a signed, coloured amount, and reports row taps to a TransactionClickListener. When
 * showHeaders is true, each bind decides whether its row starts the today group or the earlier
 * group. It does this by comparing the earlier rows' fecha with the current date, so header
 * placement follows the data order and not any stored state. updateData swaps the list and flags
 * without notifying the RecyclerView.
 */
package app.payments.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.cash.ViewUtils;

import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle;

/**
 * Lists transactions with optional "Hoy" and "Anteriores" headers. Each header appears on the
 * first row of its group in the list.
 */
public class TransactionAdapter2 extends RecyclerView.Adapter<TransactionAdapter2.TransactionViewHolder> {

    
    public List<ZalviFenTransactionsBundle.Response.ZalviFenTransaction> transactions;
    public TransactionClickListener<ZalviFenTransactionsBundle.Response.ZalviFenTransaction> clickListener;

    /**
     * Boxed flags: a null showHeaders would throw when it is unboxed in onBindViewHolder.
     * todayHeaderShown and previousHeaderShown are set when a header is drawn and reset by
     * updateData, but header placement is decided by isFirstInGroup, not by them.
     */
    public Boolean showHeaders, todayHeaderShown, previousHeaderShown;

    public TransactionAdapter2(List<ZalviFenTransactionsBundle.Response.ZalviFenTransaction> transactions, Boolean showHeaders, TransactionClickListener<ZalviFenTransactionsBundle.Response.ZalviFenTransaction> clickListener) {
        this.transactions = transactions;
        this.showHeaders = showHeaders;
        this.todayHeaderShown = false;
        this.previousHeaderShown = false;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tp_pay_item_card_last_orders, parent, false);
        return new TransactionViewHolder(view);
    }

    /**
     * Replaces the data and the header flags only; no notify call is made here.
     */
    public void updateData(List<ZalviFenTransactionsBundle.Response.ZalviFenTransaction> movements, boolean showDate) {
        transactions = movements;
        showHeaders = showDate;
        todayHeaderShown = false;
        previousHeaderShown = false;
    }

    
    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder holder, int position) {
        Date today = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd", Locale.getDefault());
        // Hidden up front because holders are recycled. A row that is not first in its group must
        // not keep a header from an earlier bind.
        TransactionViewHolder.getHeaderText(holder).setVisibility(View.GONE);
        // Shows the "Hoy" and "Anteriores" headers once each
        if (showHeaders) {
            // The full "yyyy-MM-dd" date is compared with today's date.
            if (isToday(position)) {
                // Example: with fecha values today, today, earlier, today, the headers go on row 0
                // ("Hoy") and row 2 ("Anteriores") only.
                if (isFirstInGroup(position)) {
                    TransactionViewHolder.getHeaderText(holder).setVisibility(View.VISIBLE);
                    TransactionViewHolder.getHeaderText(holder).setText("Hoy");
                    todayHeaderShown = true;
                }
            } else {
                if (isFirstInGroup(position)) {
                    TransactionViewHolder.getHeaderText(holder).setVisibility(View.VISIBLE);
                    TransactionViewHolder.getHeaderText(holder).setText("Anteriores");
                    previousHeaderShown = true;
                }
            }
        }
        TransactionViewHolder.getTypeText(holder).setText(transactions.get(position).descripcionMovimiento);
        TransactionViewHolder.getHourText(holder).setText(formatDate(transactions.get(position).fecha) + " - " + ViewUtils.formatText(transactions.get(position).hora));
        String transactionAmount; 
        // tipoMovimiento is compared case-insensitively with "cargo". Any other value takes the
        // incoming branch, with the receive icon and a green amount.
        if (transactions.get(position).tipoMovimiento.toLowerCase().equals("cargo")) {
            TransactionViewHolder.getIconView(holder).setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_IC_SEND));
            TransactionViewHolder.getAmountText(holder).setTextColor(holder.itemView.getResources().getColor(R.color.tp_pay_light_primary));
            // Unsigned amount with "$" widened to "$ ", so the number starts at index 2 for the
            // check below.
            transactionAmount = ViewUtils.formatAmount(null, transactions.get(position).importe).replace("$", "$ ");
            // Commas are stripped so the text parses as a float. If the value is below 1, a "0" is
            // inserted; for example, a formatted "$ .50" becomes "$ 0.50".
            if (Float.valueOf(transactionAmount.substring(2).replaceAll(",", "")) < 1) {
                transactionAmount = "$ 0" + transactionAmount.substring(2).trim();
            }
        } else {
            TransactionViewHolder.getIconView(holder).setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_IC_RECEIVE));
            TransactionViewHolder.getAmountText(holder).setTextColor(holder.itemView.getResources().getColor(R.color.tp_pay_green));
            // Signed amount, with the prefix chosen by ViewUtils.formatAmount from tipoMovimiento.
            transactionAmount = ViewUtils.formatAmount(transactions.get(position).tipoMovimiento, transactions.get(position).importe);
            // substring(2) leaves the space after "+$". Float.valueOf ignores surrounding
            // whitespace and trim drops it, so a formatted "+$ .50" becomes "+$ 0.50".
            if (Float.valueOf(transactionAmount.substring(2).replaceAll(",", "")) < 1) {
                transactionAmount = "+$ 0" + transactionAmount.substring(2).trim();
            }
        }
        TransactionViewHolder.getAmountText(holder).setText(transactionAmount);
        
        // The lambda captures the position at bind time and hands that transaction to
        // clickListener.
        holder.itemView.setOnClickListener(v -> this.onItemClick(position, v));

    }

    /**
     * Formats the current date in Locale.US as yyyy-MM-dd and matches it as a prefix of fecha, so
     * a trailing time part in fecha is allowed.
     */
    private boolean isToday(int position) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        return transactions.get(position).fecha.startsWith(today);
    }

    /**
     * True when no earlier row has the same today/not-today result. Each call rescans rows 0 to
     * position-1, so binding a row costs time linear in its position.
     */
    private boolean isFirstInGroup(int position) {
        boolean today = isToday(position);
        for (int i = 0; i < position; i++) {
            if (isToday(i) == today) {
                return false;
            }
        }
        return true;
    }

    private void onItemClick(int position, View v) {
        clickListener.onTransactionClick(transactions.get(position));
    }

    /**
     * Passes the date through ViewUtils.replaceText with the "yyyy-MM-dd" input and "dd MMM"
     * output patterns.
     */
    public String formatDate(String date) {
        return ViewUtils.replaceText("yyyy-MM-dd", "dd MMM", date);
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    public interface TransactionClickListener<T> {
        void onTransactionClick(T response);
    }

/**
 * Caches the row's views; the static getters only return these fields.
 */
public static class TransactionViewHolder extends RecyclerView.ViewHolder {

        public TextView typeText, hourText, amountText, headerText;
        public SimpleDraweeView iconView;

        public TransactionViewHolder(@NonNull View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.ViewIds.txt_transaction_type);
            hourText = itemView.findViewById(R.ViewIds.txt_hour_move);
            amountText = itemView.findViewById(R.ViewIds.txt_amount);
            headerText = itemView.findViewById(R.ViewIds.header_cards);
            iconView = itemView.findViewById(R.ViewIds.iv_transaction_icon);
        }

        public static TextView getTypeText(TransactionViewHolder holder) {
            return holder.typeText;
        }
        public static TextView getHourText(TransactionViewHolder holder) {
            return holder.hourText;
        }
        public static TextView getAmountText(TransactionViewHolder holder) {
            return holder.amountText;
        }
        public static TextView getHeaderText(TransactionViewHolder holder) {
            return holder.headerText;
        }
        public static SimpleDraweeView getIconView(TransactionViewHolder holder) {
            return holder.iconView;
        }
    }
}
