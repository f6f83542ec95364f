/*
 * Shows the add-on and promotion lines of a bill, one row per item with its description and its
 * amount prefixed by "$ ". The item list can be swapped through setItems.
 */
package app.billing.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.List;

import mx.com.lanlevo.core4.billing.model.BillsList;

public class PayDescriptionAdapter extends RecyclerView.Adapter<PayDescriptionAdapter.PayDescriptionViewHolder> {

    private List<BillsList.AddonsPromos> items;

    public PayDescriptionAdapter(List<BillsList.AddonsPromos> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull PayDescriptionViewHolder holder, final int position) {
        holder.descriptionText.setText(items.get(position).descr);
        // No number formatting is applied: totalDue is appended after "$ " in its plain string
        // form, so a value that prints as 199.5 shows "$ 199.5".
        holder.priceText.setText("$ "+items.get(position).totalDue);
    }

    @NonNull
    @Override
    public PayDescriptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.core4__item_pay_description, parent, false);
        return new PayDescriptionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Replaces only the reference and calls no notify method, so the visible rows change only once
     * the adapter is notified or rebound.
     */
    public void setItems(List<BillsList.AddonsPromos> items){
        this.items = items;
    }

    public static class PayDescriptionViewHolder extends RecyclerView.ViewHolder {
        private TextView descriptionText;
        private TextView priceText;


        /**
         * Caches the description and price views of the row.
         */
        public PayDescriptionViewHolder(View itemView) {
            super(itemView);
            descriptionText = itemView.findViewById(R.ViewIds.description_pay);
            priceText = itemView.findViewById(R.ViewIds.description_pay_price);
        }
    }
}
