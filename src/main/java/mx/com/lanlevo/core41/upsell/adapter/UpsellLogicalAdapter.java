package mx.com.lanlevo.core41.upsell.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;

import java.text.DecimalFormat;
import java.util.List;

import mx.talbetia.model.Product;

/**
 * Shows the logical (channel and service) add-ons of the plan. A tap on a row hands the product
 * and the whole list to the listener through LogicalItemClickListener.
 */
public class UpsellLogicalAdapter extends RecyclerView.Adapter<UpsellLogicalAdapter.ViewHolder> {

    public final Activity activity;
    public final ClickInterfaceLogical listener;
    public List<Product> upsellLogicalList;

    public interface ClickInterfaceLogical {
        void OnClickItemLogical(Product logicalPurchase, List<Product> upsellLogicalList);
    }

    public UpsellLogicalAdapter(Activity activity, ClickInterfaceLogical listener, List<Product> upsellLogicalList) {
        this.activity = activity;
        this.listener = listener;
        this.upsellLogicalList = upsellLogicalList;
    }

    public ClickInterfaceLogical getInfo() {
        return listener;
    }

    public List<Product> getUpsellLogicalList() {
        return upsellLogicalList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.upsell__items_logicals, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Product product = upsellLogicalList.get(position);
        holder.name.setText(product.name);
        holder.description.setText(product.description);
        holder.promotion.setVisibility(product.promotion != null ? View.VISIBLE : View.GONE);
        if (product.promotion != null) {
            holder.promotion.setText(product.promotion.name);
        }
        holder.price.setText(StringDecoder.decrypt("114268") + new DecimalFormat(StringDecoder.decrypt("114267")).format(product.price) + StringDecoder.decrypt("114266"));
        holder.card.setOnClickListener(new LogicalItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return upsellLogicalList.size();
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
