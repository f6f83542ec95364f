/*
 * Shows a summary of the chosen products, one row each, with a delete icon per row. Each row shows
 * the name, prefixed by the quantity when total is above 1, plus a currency price, an icon, and an
 * optional description and promotion. Pressing delete reports the list and the row's position to
 * the listener, which makes the actual change. rechargeList swaps the backing list without any
 * notify call, so the caller must notify the adapter for rows to refresh.
 */
package mx.com.lanlevo.core41.upsell.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.text.NumberFormat;
import java.util.List;

import mx.talbetia.model.Product;
import mx.vellarel.le27fa135.widget.FrescoImageView;

public class UpsellDetailsAdapter extends RecyclerView.Adapter<UpsellDetailsAdapter.ViewHolder>{
    public Activity activity;
    public LayoutInflater layoutinflater;
    public Context context;
    public List<Product> upsellAddonsList;


    public final onCheckedChangeListenerElements Listener_element;


public UpsellDetailsAdapter(Activity activity, onCheckedChangeListenerElements Listener_element, List<Product> upsellAddonsList , Context context){
    this.activity = activity ;
    this.Listener_element = Listener_element;
    // Built once from the constructor's context and reused for every row in onCreateViewHolder.
    this.layoutinflater = LayoutInflater.from(context);
    this.context=context;
    this.upsellAddonsList = upsellAddonsList;

       }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewgroup, int i) {
       View view = layoutinflater.inflate(R.layout.upsell__item_detail,viewgroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        Product product = upsellAddonsList.get(position);


        // For example, total 3 shows "3", a vault separator and then the name; a total of 1 or
        // less shows only the name.
        if (product.total >1){
            holder.name.setText(product.total + StringVault.getString("114366")+ product.name);
        }else{
            holder.name.setText(product.name);
        }
        // Formats the unit price with the device's default locale; the price is not multiplied by
        // total.
        NumberFormat formatter= NumberFormat.getCurrencyInstance();
        holder.price.setText(formatter.format(product.price));

        // Products without an images map get the generic icon; otherwise the icon URL comes from
        // the images entry under a vault key.
        if (upsellAddonsList.get(position).images==null) {
            holder.imagenLogo.setImageResource(R.drawable.upsell_ic_generic);
        }else {
            holder.imagenLogo.setImageURI(Product.getImgUrlIcon(product.images.get(StringVault.getString("114367"))));
        }

        if(product.description == null){
            holder.descripcion.setVisibility(View.GONE);
        }
        else {
            holder.descripcion.setVisibility(View.VISIBLE);
            holder.descripcion.setText(product.description);
        }

        if(product.promotion == null){
            holder.promo.setVisibility(View.GONE);
        }else {
            holder.promo.setVisibility(View.VISIBLE);
            holder.promo.setText(product.promotion.name);
        }

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time; this adapter removes nothing itself.
                Listener_element.onCheckedChangeListenerElements(upsellAddonsList, position );
            }
        });

    }

    public void rechargeList(List<Product> upsellAddonsList)
    {
        // Only replaces the reference; RecyclerView will not redraw until notifyDataSetChanged or
        // a similar call is made.
        this.upsellAddonsList = upsellAddonsList;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final FrescoImageView imagenLogo;
        public final TextView name;
        public final TextView descripcion;
        public final TextView promo;
        public final TextView price;
        public final ImageView delete;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imagenLogo = itemView.findViewById(R.id.upsell__img_logo);
            name = itemView.findViewById(R.id.upsell__txt_name);
            descripcion = itemView.findViewById(R.id.upsell__txt_descripcion);
            promo = itemView.findViewById(R.id.upsell__txt_promo);
            price = itemView.findViewById(R.id.upsell__txt_price);
            delete = itemView.findViewById(R.id.upsell__img_delete);

        }
    }

    @Override
    public int getItemCount() {
        return upsellAddonsList.size();
    }
    /**
     * Unlike the description adapter's callback, this one receives only the list and the position,
     * not the product.
     */
    public interface onCheckedChangeListenerElements {
        void onCheckedChangeListenerElements(List<Product> elements, int position);
    }
 }
