/*
 * Binds a list of add-ons to rows that show quantity and name, price, icon, description and
 * promotion, each with a delete image. A tap on that image passes the whole list and the row's
 * position to the AddonClickListener, which decides what removal means. The adapter holds the list
 * by reference and reads it on every bind and count.
 */
package app.upsell;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.text.DecimalFormat;
import java.util.List;

import mx.com.lanlevo.core4.home.model.UpsellAddons;
import mx.com.lanlevo.widget.TotalBaseDrawee;

public class UpsellAddonsAdapter extends RecyclerView.Adapter<UpsellAddonsAdapter.AddonViewHolder> {

    public Activity activity;
    public LayoutInflater inflater;
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must not be null once the
     * RecyclerView lays out its rows.
     */
    public List<UpsellAddons> addons;
    public final AddonClickListener listener;
    public Context context;

    public UpsellAddonsAdapter(Activity activity, AddonClickListener listener, List<UpsellAddons> addons, Context context) {
        this.activity = activity;
        this.listener = listener;
        // The inflater comes from context, not activity, and every onCreateViewHolder call reuses
        // it.
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.addons = addons;
    }

    /**
     * Updates the data set with the new information.
     *
     * @param addons the new data set.
     */
    public void setAddons(List<UpsellAddons> addons) {
        // Only swaps the reference. The RecyclerView shows the new list once the caller notifies
        // the adapter of the change.
        this.addons = addons;
    }

    public interface AddonClickListener {
        /**
         * Receives the adapter's current list and the bound position of the tapped row.
         */
        void onAddonClick(List<UpsellAddons> addons, int position);
    }

    @NonNull
    @Override
    public UpsellAddonsAdapter.AddonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.upsell__item_detail, parent, false);
        return new UpsellAddonsAdapter.AddonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AddonViewHolder holder, int position) {
        UpsellAddons addon = this.addons.get(position);
        // A count above one is put before the name, so total 3 gives "3 " plus the name; totals of
        // 0 or 1 show the name alone.
        if (addon.total > 1)
            holder.name.setText(addon.total + " " + addon.name);
        else
            holder.name.setText(addon.name);

        // The pattern pads to at least two integer digits and keeps up to two decimals: 5.5 shows
        // "$05.5", and 149 shows "$149".
        holder.price.setText("$" + new DecimalFormat("00.##").format(addon.price));

        // With no images map the generic icon is used; with a map, its "SUPER" entry is passed to
        // getImgUrlIcon.
        if (addons.get(position).images == null) {
            holder.logo.setImageResource(R.drawable.upsell_ic_generic);
        } else {
            holder.logo.setImageURI(UpsellAddons.getImgUrlIcon(addon.images.get("SUPER")));
        }

        // Visibility is set in both branches because a recycled holder keeps the state of the row
        // it showed before.
        if (addon.description == null) {
            holder.description.setVisibility(View.GONE);
        } else {
            holder.description.setVisibility(View.VISIBLE);
            holder.description.setText(addon.description);
        }

        if (addon.promotion == null) {
            holder.promo.setVisibility(View.GONE);
        } else {
            holder.promo.setVisibility(View.VISIBLE);
            holder.promo.setText(addon.promotion.name);
        }

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position this row was bound at, together with the full list.
                listener.onAddonClick(addons, position);
            }
        });
    }

    /**
     * Caches the six views, which are looked up once for each inflated row.
     */
    public static class AddonViewHolder extends RecyclerView.ViewHolder {

        public final TotalBaseDrawee logo;
        public final TextView name;
        public final TextView description;
        public final TextView promo;
        public final TextView price;
        public final ImageView deleteButton;

        public AddonViewHolder(@NonNull View itemView) {
            super(itemView);

            logo = itemView.findViewById(R.id.upsell__img_logo);
            name = itemView.findViewById(R.id.upsell__txt_name);
            description = itemView.findViewById(R.id.upsell__txt_descripcion);
            promo = itemView.findViewById(R.id.upsell__txt_promo);
            price = itemView.findViewById(R.id.upsell__txt_price);
            deleteButton = itemView.findViewById(R.id.upsell__img_delete);
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows whichever list is held at the time, including one set through
        // setAddons.
        return addons.size();
    }
}
