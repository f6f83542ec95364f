package app.upsell;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.text.DecimalFormat;
import java.util.List;

import mx.com.lanlevo.core4.home.model.UpsellAddons;
import mx.vellarel.le27fa135.widget.FrescoImageView;

/**
 * Shows the plan's physical add-ons (UpsellAddons), as UpsellPhysicalAdapter shows them as
 * products: a tap on a card hands the add-on and the whole list to the listener; the quantity card
 * counts from 1 up to maxToAdd on the shared add-on objects.
 */
public class AddonsAdapter extends RecyclerView.Adapter<AddonsAdapter.ViewHolder> {

    public interface OnAddonSelectedListener {
        void onAddonSelected(UpsellAddons addon, List<UpsellAddons> list);
    }

    public final Activity activity;
    public final OnAddonSelectedListener listener;
    public List<UpsellAddons> addons;

    public AddonsAdapter(Activity activity, OnAddonSelectedListener listener, List<UpsellAddons> addons) {
        this.activity = activity;
        this.listener = listener;
        this.addons = addons;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.upsell__item_physical, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final UpsellAddons addon = addons.get(position);
        holder.name.setText(addon.name);
        holder.description.setText(addon.description);
        holder.promotion.setVisibility(addon.promotion != null ? View.VISIBLE : View.GONE);
        if (addon.promotion != null) {
            holder.promotion.setText(addon.promotion.name);
        }
        holder.price.setText("+ $" + new DecimalFormat("00.##").format(addon.price) + " al mes");
        if (addon.images == null || addon.images.get("SUPER") == null) {
            holder.icon.setImageResource(R.drawable.upsell_ic_generic);
        } else {
            holder.icon.setImageURI(UpsellAddons.getImgUrlIcon(addon.images.get("SUPER")));
        }
        holder.cardView.setOnClickListener(view -> listener.onAddonSelected(addon, addons));
        holder.txtMinus.setOnClickListener(view -> {
            if (addon.total != 1) {
                addon.total = addon.total - 1;
                holder.totalnew.setText(String.valueOf(addon.total));
            }
        });
        holder.txtPlus.setOnClickListener(view -> {
            if (addon.maxToAdd > addon.total) {
                addon.total = addon.total + 1;
                holder.totalnew.setText(String.valueOf(addon.total));
            }
        });
    }

    @Override
    public int getItemCount() {
        return addons.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView name, price, description, promotion, totalnew, txtPlus, txtMinus;
        public final FrescoImageView icon;
        public final CardView cardView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.billing__Activity_cardView_4k);
            txtPlus = itemView.findViewById(R.id.upsell__cardview_plus);
            txtMinus = itemView.findViewById(R.id.upsell__cardview_minus);
            totalnew = itemView.findViewById(R.id.upsell__cardview_total);
            name = itemView.findViewById(R.id.Upsell__Activity_titulo_4k);
            price = itemView.findViewById(R.id.Upsell__item_actual_price);
            promotion = itemView.findViewById(R.id.Upsell__Activity_Punto_Promo);
            icon = itemView.findViewById(R.id.upsell_img_icon);
            description = itemView.findViewById(R.id.upsell__txt_description);
        }
    }
}
