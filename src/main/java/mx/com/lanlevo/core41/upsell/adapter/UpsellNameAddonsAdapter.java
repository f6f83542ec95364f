package mx.com.lanlevo.core41.upsell.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lists the names of a plan's add-ons, one per row. rechargeList swaps the shown names; the caller
 * then notifies the change.
 */
public class UpsellNameAddonsAdapter extends RecyclerView.Adapter<UpsellNameAddonsAdapter.ViewHolder> {

    public List<String> addons;

    public UpsellNameAddonsAdapter(List<String> addons) {
        this.addons = addons;
    }

    public void rechargeList(List<String> addons) {
        this.addons = addons;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(addons.get(position));
    }

    @Override
    public int getItemCount() {
        return addons == null ? 0 : addons.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
