/*
 * Binds a list of Product objects to RecyclerView cards that show name, description, price,
 * promotion, images and a quantity counter. The adapter keeps a reference to the caller's list, so
 * the plus and minus controls write each Product's total straight into objects the caller also
 * holds. Tapping the main card hands the tapped product and the whole list to the
 * ClickInterfacePhysical listener. addList and removeList change that shared list and then redraw
 * every row.
 */
package mx.com.lanlevo.core41.upsell.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;

import java.text.DecimalFormat;
import java.util.List;

import mx.talbetia.model.Product;
import mx.vellarel.le27fa135.widget.FrescoImageView;
import mx.vellarel.le27fa135.util.AppLogger;

public class UpsellPhysicalAdapter extends RecyclerView.Adapter <UpsellPhysicalAdapter.ViewHolder>{

    public String id = StringDecoder.decrypt("114265");
    /**
     * Assigned by reference in the constructor, so items added or removed here also change the
     * caller's list.
     */
    public List<Product> upsellAddonsList;
    public Activity activity;
    public final ClickInterfacePhysical listener;

    /**
     * Callback for card taps; it receives the tapped Product together with the full list,
     * including any totals changed with the counter.
     */
    public interface ClickInterfacePhysical{
        void OnClickItemPhysical(Product addons, List<Product> allAddons);
    }

    public UpsellPhysicalAdapter(Activity activity, ClickInterfacePhysical listener, List<Product> upsellAddonsList) {
        this.activity = activity;
        this.listener = listener;
        this.upsellAddonsList = upsellAddonsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.upsell__item_physical,parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holders are recycled, so every view's text, visibility and listener is set again on each
     * bind rather than only the first time.
     */
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.name.setText(upsellAddonsList.get(position).name);
        holder.description.setText(upsellAddonsList.get(position).description);
        // A promotion shows its name; without one the promotion and old-price views are hidden.
        // The price text is built the same way in both branches, from a decoded prefix, a
        // DecimalFormat pattern and a suffix.
        if(upsellAddonsList.get(position).promotion != null){
            holder.promotion.setVisibility(View.VISIBLE);
            holder.promotion.setText(upsellAddonsList.get(position).promotion.name);
            holder.price.setText(StringDecoder.decrypt("114268") + new DecimalFormat(StringDecoder.decrypt("114267")).format(upsellAddonsList.get(position).price) + StringDecoder.decrypt("114266"));
        }else{
            holder.oldPrice.setVisibility(View.GONE);
            holder.promotion.setVisibility(View.GONE);
            holder.price.setText(StringDecoder.decrypt("114268") + new DecimalFormat(StringDecoder.decrypt("114267")).format(upsellAddonsList.get(position).price) + StringDecoder.decrypt("114266"));
        }

        // Clearing the background first stops a recycled holder from keeping the previous row's
        // image when this product has no background entry.
        holder.imgBackground.setImageURI((String) null);
        // Without an images map the generic drawable is the icon; otherwise one map entry goes
        // through Product.getImgUrlIcon, and the background is set only when its own entry is
        // non-null.
        if(upsellAddonsList.get(position).images == null)
        {
            holder.icon.setImageResource(R.drawable.upsell_ic_generic);
        }else {
            holder.icon.setImageURI(Product.getImgUrlIcon(upsellAddonsList.get(position).images.get(StringDecoder.decrypt("114269"))));
            if (upsellAddonsList.get(position).images.get(StringDecoder.decrypt("114270")) != null)
                holder.imgBackground.setImageURI(Product.getImgUrlBackground(upsellAddonsList.get(position).images.get(StringDecoder.decrypt("114270"))));
        }

        // Reports the product at the bound position along with the whole list.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnClickItemPhysical(upsellAddonsList.get(position), upsellAddonsList);
            }
        });

        // Tapping the quantity card hides it and brings the main card back.
        holder.cardViewcan_servicio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.cardViewcan_servicio.setVisibility(View.GONE);
                holder.cardView.setVisibility(View.VISIBLE);
            }
        });

        holder.totalnew.setText(upsellAddonsList.get(position).total + StringDecoder.decrypt("114248"));

        // Lowers the total by one but never below 1: starting at 3, taps give 2, then 1, and later
        // taps change nothing.
        holder.txtMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (upsellAddonsList.get(position).total!= 1){
                    upsellAddonsList.get(position).total = upsellAddonsList.get(position).total - 1;
                    holder.totalnew.setText(upsellAddonsList.get(position).total + StringDecoder.decrypt("114250"));
                }
            }
        });

        // Raises the total only while it is below maxToAdd: with maxToAdd 3 and total 2, one tap
        // gives 3 and the next is ignored. Each accepted tap also writes the new total to
        // AppLogger.e.
        holder.txtPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (upsellAddonsList.get(position).maxToAdd > upsellAddonsList.get(position).total) {
                    upsellAddonsList.get(position).total = upsellAddonsList.get(position).total + 1;
                    AppLogger.e(StringDecoder.decrypt("114249"), upsellAddonsList.get(position).total +StringDecoder.decrypt("114248"));
                    holder.totalnew.setText(upsellAddonsList.get(position).total + StringDecoder.decrypt("114248"));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return upsellAddonsList.size();
    }

    /**
     * Returns the same count as getItemCount.
     */
    public int getSize() {
        return upsellAddonsList.size();
    }
    /**
     * notifyDataSetChanged rebinds every visible row, not just the new one.
     */
    public void addList(Product item) {
        upsellAddonsList.add(item);
        notifyDataSetChanged();
    }

    public void removeList(Product item){
        // List.remove(Object) removes only the first equal element and leaves the list unchanged
        // when the item is absent.
        upsellAddonsList.remove(item);
        notifyDataSetChanged();
    }


    /**
     * Looks up all child views once, when the holder is created, so binding only fills in content
     * and listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        public TextView name, price, description, oldPrice, promotion,totalnew;
        public FrescoImageView icon, imgBackground;
        public CardView cardView, cardViewcan_servicio;
        public Button button_Aceptar;
        public TextView txtPlus, txtMinus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.billing__Activity_cardView_4k);
            cardViewcan_servicio = itemView.findViewById(R.id.upsell__cardView_Cantidad_servicio);
            button_Aceptar = itemView.findViewById(R.id.upsell__Aceptar_Cantidad_servicio);
            txtPlus = itemView.findViewById(R.id.upsell__cardview_plus);
            txtMinus = itemView.findViewById(R.id.upsell__cardview_minus);
            totalnew = itemView.findViewById(R.id.upsell__cardview_total);
            name = itemView.findViewById(R.id.Upsell__Activity_titulo_4k);
            price = itemView.findViewById(R.id.Upsell__item_actual_price);
            oldPrice = itemView.findViewById(R.id.Upsell__item_old_price);
            promotion = itemView.findViewById(R.id.Upsell__Activity_Punto_Promo);
            icon = itemView.findViewById(R.id.upsell_img_icon);
            imgBackground =  itemView.findViewById(R.id.upsell__img_background);
            description = itemView.findViewById(R.id.upsell__txt_description);


        }
    }
}
