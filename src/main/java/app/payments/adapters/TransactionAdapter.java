/*
 * Shows a list of Movimiento transactions, capped at maxItems rows, with an amount, description,
 * direction icon and short date on each row. setItems copies the caller's list into the adapter's
 * own list and refreshes every row. onCreateViewHolder hangs the shared click listener on each new
 * row, and onBindViewHolder stores the bound Movimiento as the row's tag, which is how that
 * listener tells which transaction was tapped. setItemClickListener must therefore run before rows
 * are created, because rows made earlier keep the listener they were given.
 */
package app.payments.adapters;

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
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mx.com.lanlevo.core41.cash.model.Movimiento;
import mx.com.lanlevo.widget.MoneyTextView;

import bank.BankNames;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {
    /**
     * These formats parse the operation date as yyyy-MM-dd and print it as an abbreviated month
     * name followed by the day, in Spanish (Mexico). SimpleDateFormat is not synchronized, so
     * these shared instances are meant for use from a single thread.
     */
    public static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final SimpleDateFormat displayDateFormat = new SimpleDateFormat("MMM d ", new Locale("es", "MX"));

    public final List<Movimiento> items = new ArrayList<>();
    /**
     * The default cap is Integer.MAX_VALUE, so every item is shown until setMaxItems lowers it.
     */
    public int maxItems = Integer.MAX_VALUE;
    public View.OnClickListener clickListener;

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cash__item_transactions, parent, false);
        TransactionViewHolder holder = new TransactionViewHolder(rootView);
        // The listener is attached once per holder rather than on each bind; it finds the item
        // through the row tag that onBindViewHolder sets.
        rootView.setOnClickListener(clickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder holder, int position) {
        Movimiento item = items.get(position);
        TransactionViewHolder.getAmountView(holder).setAmount(item.getFloatAmount());
        TransactionViewHolder.getNameView(holder).setText(item.descripcion);
        try {
            // Positive amounts get the receive icon, while zero and negative amounts get the send
            // icon.
            if (item.getFloatAmount() > 0) {
                TransactionViewHolder.getImageView(holder).setImageResource(R.drawable.cash__ic_receive_money);
            } else {
                TransactionViewHolder.getImageView(holder).setImageResource(R.drawable.cash__ic_send_money);
            }
            // fechaOperacion is expected in yyyy-MM-dd form. If parsing fails, the date view is
            // cleared, while the icon has already been set.
            Date date = isoDateFormat.parse(item.fechaOperacion);
            TransactionViewHolder.getDateView(holder).setText(BankNames.capitalize(displayDateFormat.format(date)));
        } catch (ParseException e) {
            TransactionViewHolder.getDateView(holder).setText("");
            e.printStackTrace();
        }
        holder.itemView.setTag(item);
    }

    public void setItems(List<Movimiento> items) {

        // The list is cleared and refilled rather than replaced, so the final items field keeps
        // the same object; a null argument throws at addAll.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, 10 items with maxItems 3 show 3 rows, and 2 items with the same cap show 2
        // rows.
        return Math.min(items.size(), maxItems);
    }

    /**
     * There is no notify call here, so a new cap takes effect only on the next refresh, such as
     * the one setItems triggers.
     */
    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
    }

    public void setItemClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public static class TransactionViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView nameText;
        public final TextView dateText;
        public final MoneyTextView amountText;

        public TransactionViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item__image);
            nameText = itemView.findViewById(R.id.item__name);
            dateText = itemView.findViewById(R.id.item__date);
            amountText = itemView.findViewById(R.id.item__amount);
        }

        public static MoneyTextView getAmountView(TransactionViewHolder itemView) {
            return itemView.amountText;
        }

        public static TextView getNameView(TransactionViewHolder itemView) {
            return itemView.nameText;
        }

        public static ImageView getImageView(TransactionViewHolder itemView) {
            return itemView.image;
        }

        public static TextView getDateView(TransactionViewHolder itemView) {
            return itemView.dateText;
        }
    }
}
