/*
 * RecyclerView adapter that lists prepaid payments, each as a day count and a start–end date
 * range. setPayments replaces the contents of the adapter-owned list and triggers a full refresh.
 * onBindViewHolder reads rows from that list by position. The click listener is attached when each
 * row view is created, so it should be assigned before the list is first laid out.
 */
package prepaid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.core4.prepaid.model.Payment;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.PaymentViewHolder> {
    public View.OnClickListener itemClickListener;
    public List<Payment> payments = new ArrayList();

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PaymentViewHolder holder = new PaymentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.prepaid__item_payment, parent, false));
        // Every row shares one listener. Rows created before itemClickListener is set keep
        // whatever value the field held at that moment.
        holder.itemView.setOnClickListener(this.itemClickListener);
        return holder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull PaymentViewHolder holder, int position) {
        Payment payment = this.payments.get(position);
        // A days value of 1 shows "1 día" and 3 shows "3 días". Zero or negative values also take
        // the singular form.
        holder.dayView.setText(payment.days + (payment.days > 1 ? " días" : " día"));
        holder.dateView.setText(payment.getFormattedIniDate() + " - " + payment.getFormattedEndDate());
    }

    public void setPayments(List<Payment> payments) {
        // Contents are copied rather than the caller's list kept, so later changes to the caller's
        // list do not alter what is displayed. A null argument simply empties the adapter.
        this.payments.clear();
        if (payments != null) {
            this.payments.addAll(payments);
        }
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.payments.size();
    }

    public static class PaymentViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateView;
        public final TextView dayView;

        public PaymentViewHolder(@NonNull View itemView) {
            super(itemView);
            this.dayView = (TextView) itemView.findViewById(R.id.payment__day);
            this.dateView = (TextView) itemView.findViewById(R.id.payment__date);
        }
    }
}
