/*
 * Shows Payment records as rows with a day count, a singular or plural suffix, and a start-to-end
 * date range. setPayments replaces the list contents and redraws every row. All rows share the one
 * mOnClickListener, which is attached as each row is created, so it must be set before rows first
 * appear.
 */
package mx.garrobex.core.ui.prepaid.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.core4.prepaid.model.Payment;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.PaymentViewHolder> {
    public List<Payment> payments = new ArrayList<>();
    public View.OnClickListener mOnClickListener;

    @NonNull
    @Override
    public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PaymentViewHolder pvh = new PaymentViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.prepaid__item_payment, parent, false));

        // The listener is read when the holder is created, so changing mOnClickListener later only
        // affects holders created afterwards.
        pvh.itemView.setOnClickListener(mOnClickListener);

        return pvh;
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentViewHolder holder, int position) {
        Payment payment = payments.get(position);
        // Days above 1 take the first suffix, and 1, 0 or negatives take the second. For example,
        // 3 uses "97169" and 1 uses "97170".
        holder.daysTv.setText("" + payment.days +
                (payment.days > 1 ? StringVault.getString("97169") : StringVault.getString("97170")));
        holder.datesTv.setText(payment.getFormattedIniDate() + StringVault.getString("97171") + payment.getFormattedEndDate());
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    public void setPayments(List<Payment> payments) {
        // Copies into the adapter's own list rather than keeping the caller's, so later changes to
        // the argument do not reach the adapter; a null argument leaves it empty.
        this.payments.clear();
        if (payments != null) this.payments.addAll(payments);

        // Every row is redrawn, since no per-item change is computed.
        PaymentAdapter.this.notifyDataSetChanged();
    }

    public static class PaymentViewHolder extends RecyclerView.ViewHolder {
        public final TextView daysTv;
        public final TextView datesTv;

        public PaymentViewHolder(@NonNull View itemView) {
            super(itemView);

            daysTv = itemView.findViewById(R.id.payment__day);
            datesTv = itemView.findViewById(R.id.payment__date);
        }
    }
}
