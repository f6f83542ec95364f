package upsell;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.text.DecimalFormat;
import java.util.List;

import mx.com.lanlevo.core4.home.model.UpsellAddons;

/**
 * Shows the plan's logical (channel and service) add-ons of MyPlanActivity, one row each as
 * UpsellLogicalAdapter shows products: a tap on a row hands the add-on and the whole list to the
 * listener.
 */
public class LogicalAddonsAdapter extends RecyclerView.Adapter<LogicalAddonsAdapter.ViewHolder> {

    public interface LogicalAddonListener {
        void onLogicalAddonSelected(UpsellAddons addon, List<UpsellAddons> addons);
    }

    public final Activity activity;
    public final LogicalAddonListener listener;
    public List<UpsellAddons> addons;

    public LogicalAddonsAdapter(Activity activity, LogicalAddonListener listener, List<UpsellAddons> addons) {
        this.activity = activity;
        this.listener = listener;
        this.addons = addons;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.upsell__items_logicals, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final UpsellAddons addon = addons.get(position);
        holder.name.setText(addon.name);
        holder.description.setText(addon.description);
        holder.promotion.setVisibility(addon.promotion != null ? View.VISIBLE : View.GONE);
        if (addon.promotion != null) {
            holder.promotion.setText(addon.promotion.name);
        }
        holder.price.setText("+ $" + new DecimalFormat("00.##").format(addon.price) + " al mes");
        holder.card.setOnClickListener(view -> listener.onLogicalAddonSelected(addon, addons));
    }

    @Override
    public int getItemCount() {
        return addons.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final View card;
        public final TextView name, promotion, description, price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.upsell__item_description_card);
            name = itemView.findViewById(R.id.upsell__txt_name);
            promotion = itemView.findViewById(R.id.upsell__txt_promotion);
            description = itemView.findViewById(R.id.upsell__txt_description);
            price = itemView.findViewById(R.id.upsell__txt_price);
        }
    }
}
