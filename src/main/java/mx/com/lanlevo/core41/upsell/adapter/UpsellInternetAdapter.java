package mx.com.lanlevo.core41.upsell.adapter;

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
 * Shows the internet add-ons of the plan. A tap on a row hands the product to the listener
 * through InternetItemClickListener.
 */
public class UpsellInternetAdapter extends RecyclerView.Adapter<UpsellInternetAdapter.ViewHolder> {

    public final ClickInterfaceInternet listener;
    public List<Product> upsellInternetList;

    public interface ClickInterfaceInternet {
        void OnClickItemInternet(Product logicalPurchase);
    }

    public UpsellInternetAdapter(ClickInterfaceInternet listener, List<Product> upsellInternetList) {
        this.listener = listener;
        this.upsellInternetList = upsellInternetList;
    }

    public ClickInterfaceInternet getActivity() {
        return listener;
    }

    public List<Product> getUpsellInternetList() {
        return upsellInternetList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.upsell__items_logicals, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Product product = upsellInternetList.get(position);
        holder.name.setText(product.name);
        holder.description.setText(product.description);
        holder.promotion.setVisibility(product.promotion != null ? View.VISIBLE : View.GONE);
        if (product.promotion != null) {
            holder.promotion.setText(product.promotion.name);
        }
        holder.price.setText(StringDecoder.decrypt("114268") + new DecimalFormat(StringDecoder.decrypt("114267")).format(product.price) + StringDecoder.decrypt("114266"));
        holder.card.setOnClickListener(new InternetItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return upsellInternetList.size();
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
