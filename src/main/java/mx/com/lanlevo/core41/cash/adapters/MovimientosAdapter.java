/*
 * Binds account movements to transaction rows in a RecyclerView. Each row shows the amount, the
 * description, a receive or send icon chosen by the amount's sign, and the operation date
 * converted from the service format to a Mexican-locale display format. setMovimientos replaces
 * the adapter's own copy of the data, and setMaxItems caps how many rows are shown.
 */
package mx.com.lanlevo.core41.cash.adapters;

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
import mx.com.lanlevo.core41.cash.model.Movimiento;

import org.apache.commons.lang3.StringUtils;

public class MovimientosAdapter extends RecyclerView.Adapter<MovimientosAdapter.ViewHolder> {
    /**
     * Reads fechaOperacion in the format the service sends; Locale.US makes parsing independent of
     * the device language.
     */
    public static final SimpleDateFormat SERVICE_DATE = new SimpleDateFormat(
            StringVault.decryptSafe("100422"), Locale.US
    );
    /**
     * Display format for the row date; onBindViewHolder capitalizes its output, so only the first
     * letter changes.
     */
    public static final SimpleDateFormat HUMAN_DATE = new SimpleDateFormat(
            StringVault.decryptSafe("100423"), AppConstants.LOCALE_MX
    );

    /**
     * The adapter's own copy of the movements, filled only through setMovimientos.
     */
    public final List<Movimiento> historyList = new ArrayList<>();

    /**
     * Attached to each row view in onCreateViewHolder, so holders that already exist keep the
     * listener they were created with.
     */
    public View.OnClickListener mOnClickListener;

    /**
     * getItemCount returns the smaller of list size and this cap; with 10 movements and maxItems
     * 3, only three rows exist.
     */
    public int maxItems = Integer.MAX_VALUE;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cash__item_transactions, parent, false);
        ViewHolder vh = new ViewHolder(v);
        v.setOnClickListener(mOnClickListener);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Movimiento m = historyList.get(position);
        holder.mItemAmount.setAmount(m.getFloatAmount());
        holder.mItemName.setText(m.descripcion);
        try {
            float amount = m.getFloatAmount();
            // Only positive amounts get the receive icon; zero and negative amounts get the send
            // icon.
            if (amount > 0) {
                holder.mItemImage.setImageResource(R.drawable.cash__ic_receive_money);
            } else {
                holder.mItemImage.setImageResource(R.drawable.cash__ic_send_money);
            }

            holder.mItemDate.setText(StringUtils.capitalize(
                    HUMAN_DATE.format(
                            SERVICE_DATE.parse(m.fechaOperacion)
                    )
            ));
        } catch (ParseException e) {
            // Holders are recycled, so clearing the text stops a row from showing the previous
            // movement's date when parsing fails.
            holder.mItemDate.setText("");
            e.printStackTrace();
        }
        // The tag lets the shared click listener call getTag() on the tapped view to get its
        // Movimiento.
        holder.itemView.setTag(m);
    }

    @Override
    public int getItemCount() {
        return Math.min(historyList.size(), maxItems);
    }

    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * Copies the entries, so later changes to the caller's list don't reach the rows;
     * notifyDataSetChanged rebinds every row.
     */
    public void setMovimientos(List<Movimiento> historyList) {
        this.historyList.clear();
        this.historyList.addAll(historyList);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView mItemImage;
        public final TextView mItemName, mItemDate;
        public final MoneyTextView mItemAmount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mItemImage = itemView.findViewById(R.id.item__image);
            mItemName = itemView.findViewById(R.id.item__name);
            mItemDate = itemView.findViewById(R.id.item__date);
            mItemAmount = itemView.findViewById(R.id.item__amount);
        }
    }
}
