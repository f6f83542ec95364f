/*
 * Lists the InvoiceItem lines of an invoice, showing each item's description next to its total
 * due. The total is placed after a prefix string from StringVault. setDescriptionSelected points
 * the adapter at another item list, which later counts and binds then use.
 */
package mx.talrolor.onboarding.billdocuments.account.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.util.List;

import mx.talrolor.onboarding.billdocuments.account.model.Invoice;

public class PayDescriptionAdapter extends RecyclerView.Adapter<PayDescriptionAdapter.PayDescriptionViewHolder> {

    /**
     * Items read by position in onBindViewHolder and counted by getItemCount.
     */
    public List<Invoice.InvoiceItem> dateList;

    public PayDescriptionAdapter(List<Invoice.InvoiceItem> dateList) {
        this.dateList = dateList;

    }

    @NonNull
    @Override
    public PayDescriptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.core4__item_pay_description, parent, false);
        return new PayDescriptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PayDescriptionViewHolder holder, int position) {
        holder.descriptionPay.setText(dateList.get(position).descr);
        // totalDue is shown exactly as received, a string from the invoice data added after the
        // StringVault prefix, with no numeric formatting.
        holder.descriptionPayPrice.setText(StringVault.decryptSafe("95665") + dateList.get(position).totalDue);
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    /**
     * Replaces the list reference, so later binds and counts read the new items.
     */
    public void setDescriptionSelected(List<Invoice.InvoiceItem> dateList) {
        this.dateList = dateList;
    }

    /**
     * Holds the description and price views of one row, looked up once when the row is inflated.
     */
    public static class PayDescriptionViewHolder extends RecyclerView.ViewHolder {
        public TextView descriptionPay;
        public TextView descriptionPayPrice;

        public PayDescriptionViewHolder(View v) {
            super(v);
            descriptionPay = (TextView) v.findViewById(R.id.description_pay);
            descriptionPayPrice = (TextView) v.findViewById(R.id.description_pay_price);
        }

    }

}
