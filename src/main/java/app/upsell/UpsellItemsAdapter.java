/*
 * Binds add-on offers to tappable cards showing name, description, monthly price, an optional
 * promotion, an icon and a background image. Images come from each item's images map under the
 * "SUPER" and "BACK" keys. Bundled generic drawables are used when the map or the key is missing.
 * Tapping a card passes the item at that position to the ItemSelectListener.
 */
package app.upsell;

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
import mx.com.lanlevo.widget.TotalBaseDrawee;

public class UpsellItemsAdapter extends RecyclerView.Adapter<UpsellItemsAdapter.LogicalViewHolder> {

    //region [ Attributes ]

    public List<UpsellAddons> items;
    /**
     * Receives each card tap; it is final and set once in the constructor.
     */
    public final ItemSelectListener listener;

    //endregion

    //region [ Constructor ]

    public UpsellItemsAdapter(ItemSelectListener listener, List<UpsellAddons> items) {
        this.listener = listener;
        this.items = items;
    }

    //endregion

    //region [ Overrides ]

    @NonNull
    @Override
    public LogicalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the parent's context, so the adapter stores no context of its own.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.upsell__items_logicals, parent, false);
        return new LogicalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LogicalViewHolder holder, int position) {
        holder.name.setText(items.get(position).name);
        holder.description.setText(items.get(position).description);

        // Visibility is set in both branches because holders are recycled and could still show the
        // previous row's promotion.
        if (items.get(position).promotion != null) {
            holder.promotion.setVisibility(View.VISIBLE);
            holder.promotion.setText(items.get(position).promotion.name);
            // The price text is the same in both branches. 99.5 gives "+ $99.5 al mes", and 5
            // gives "+ $05 al mes" because the pattern pads to two integer digits.
            holder.price.setText("+ $" + new DecimalFormat("00.##").format(items.get(position).price)
                    +" al mes");
        } else {
            holder.promotion.setVisibility(View.GONE);
            holder.price.setText("+ $" + new DecimalFormat("00.##").format(items.get(position).price)
                    +" al mes");
        }

        // Falls back to the generic icon when either the map or its "SUPER" entry is null. Each
        // bind sets some image, so a recycled holder does not keep the previous row's logo.
        if (items.get(position).images != null) {
            if (items.get(position).images.get("SUPER") != null) {
                holder.logo.setImageURI(UpsellAddons.getImgUrlIcon(items.get(position).images.get("SUPER")));
            } else {
                holder.logo.setImageResource(R.drawable.upsell_ic_generic);
            }
        } else {
            holder.logo.setImageResource(R.drawable.upsell_ic_generic);
        }

        // Uses the same two-level fallback for the background, with the "BACK" key and
        // getImgUrlBackground.
        if (items.get(position).images != null) {
            if (items.get(position).images.get("BACK") != null) {
                holder.background.setImageURI(UpsellAddons.getImgUrlBackground(items.get(position).images.get("BACK")));
            } else {
                holder.background.setImageResource(R.drawable.upsell_ic_generic_background);
            }
        } else {
            holder.background.setImageResource(R.drawable.upsell_ic_generic_background);
        }

        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the item in the list held at tap time, using the position captured when
                // the row was bound.
                listener.onItemSelected(items.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    //endregion

    //region [ Adapter Classes ]

    public class LogicalViewHolder extends RecyclerView.ViewHolder {

        /**
         * The whole card view, which receives the selection click.
         */
        public View card;
        public TotalBaseDrawee logo;
        public TotalBaseDrawee background;
        public TextView name;
        public TextView promotion;
        public TextView description;
        public TextView promotionPrice;
        public TextView price;

        /**
         * Resolves each view once for each row inflated from upsell__items_logicals.
         */
        public LogicalViewHolder(@NonNull View itemView) {
            super(itemView);

            card = itemView.findViewById(R.id.upsell__item_description_card);
            name = itemView.findViewById(R.id.upsell__txt_name);
            promotion = itemView.findViewById(R.id.upsell__txt_promotion);
            description = itemView.findViewById(R.id.upsell__txt_description);
            promotionPrice = itemView.findViewById(R.id.upsell__txt_promotion_price);
            price = itemView.findViewById(R.id.upsell__txt_price);
            logo = itemView.findViewById(R.id.upsell__img_logo);
            background = itemView.findViewById(R.id.upsell__img_background);
        }

    }

    //endregion

    //region [ Callbacks ]

    public interface ItemSelectListener {
        /**
         * Called with the item of the tapped card.
         */
        void onItemSelected(UpsellAddons item);
    }

    //endregion
}
