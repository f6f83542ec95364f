/*
 * Binds a list of products to rows with name, icon, optional description and promotion, price and
 * a quantity counter. The plus and minus buttons change each Product's total field directly. Plus
 * is capped by maxToAdd. Pressing minus at a total of 1 hands the item to the listener instead of
 * decrementing. addElements and removeList change the backing list and rebind every row.
 * flagInstall decides whether the counter is shown and whether a suffix follows the price.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.text.NumberFormat;
import java.util.List;

import mx.talbetia.model.Product;
import mx.vellarel.le27fa135.widget.FrescoImageView;

public class UpsellDescriptionAdapter extends RecyclerView.Adapter<UpsellDescriptionAdapter.ViewHolder>  {

    public Activity activity;
    public Context context;
    public List<Product> upsellAddonsList;
    /**
     * Unboxed in onBindViewHolder, so it must not be null. True shows the counter and the plain
     * price; false hides the counter and appends a text suffix to the price.
     */
    public Boolean flagInstall;
    /**
     * Called only when minus is pressed on an item whose total is exactly 1, with the list, the
     * bound position and the item.
     */
    public final onCheckedChangeListenerElements Listener_element;


    public UpsellDescriptionAdapter (Activity activity, List<Product> upsellAddonsList , Context context, Boolean fllaginstall, onCheckedChangeListenerElements Listener_bt_search){
        this.activity=activity;
        this.context=context;
        this.upsellAddonsList = upsellAddonsList;
        this.flagInstall = fllaginstall;
        Listener_element  =  Listener_bt_search;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view  = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.upsell_item_description,parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Captured as final so the click listeners below change this same Product object, and the
        // change is kept in upsellAddonsList.
        final Product item = upsellAddonsList.get(position);

        holder.titelProdcut.setText(item.name);
        // Products without an images map get the generic icon; otherwise the icon URL comes from
        // the images entry under a vault key.
        if (upsellAddonsList.get(position).images==null) {
            holder.imagenLogo.setImageResource(R.drawable.upsell_ic_generic);
        }else {
            holder.imagenLogo.setImageURI(Product.getImgUrlIcon(item.images.get(StringVault.getString("114336"))));
        }
        // Uses the device's default locale for the currency symbol and separators.
        final NumberFormat formatter= NumberFormat.getCurrencyInstance();


        if(item.description == null){
            holder.descriptionProduct.setVisibility(View.GONE);
        }
        else {
            holder.descriptionProduct.setVisibility(View.VISIBLE);
            holder.descriptionProduct.setText(item.description);
        }
        if(item.promotion == null){
            holder.promoProduct.setVisibility(View.GONE);
        }
        else {
            holder.promoProduct.setVisibility(View.VISIBLE);
            holder.promoProduct.setText(item.promotion.name);
        }

        holder.numProduct.setText(item.total + StringVault.getString("114283")); //$NON-NLS-1$
        // At 1 or fewer the minus button shows a delete icon, because the next press removes the
        // item instead of decrementing it.
        if (item.total <=1){
            holder.btnLess.setImageResource(R.drawable.ic_delete_blue);
        }else {
            holder.btnLess.setImageResource(R.drawable.ic_ico_less);
        }

        holder.btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increments only while below the cap; for example, with maxToAdd 3 and total 3
                // the press does nothing and the label stays.
                if (item.maxToAdd>item.total){
                    item.total +=1;
                    holder.numProduct.setText(item.total +StringVault.getString("114283")); //$NON-NLS-1$
                }
                // The icon is re-evaluated after the increment, so going from 1 to 2 swaps the
                // delete icon for the minus icon.
                if (item.total <=1){
                    holder.btnLess.setImageResource(R.drawable.ic_delete_blue);
                }else {
                    holder.btnLess.setImageResource(R.drawable.ic_ico_less);
                }
            }
        });


        holder.btnLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // total is left unchanged here; removing the item is up to the listener, for
                // example by calling removeList.
                if (item.total==1) {
                    // Last unit: let the listener remove the element
                    Listener_element.onCheckedChangeListenerElements(upsellAddonsList, position, item );
                }else {
                    item.total -=1;
                    holder.numProduct.setText(item.total + StringVault.getString("114307")); //$NON-NLS-1$
                }
                // After a decrement from 2 to 1, this switches the icon back to delete.
                if (item.total <=1){
                    holder.btnLess.setImageResource(R.drawable.ic_delete_blue);
                }else {
                    holder.btnLess.setImageResource(R.drawable.ic_ico_less);
                }

            }
        });

        if(flagInstall){
            holder.carNumber.setVisibility(View.VISIBLE);
            holder.priceProdcut.setText(formatter.format(item.price));
        }else{
            holder.carNumber.setVisibility(View.GONE);
            holder.priceProdcut.setText(formatter.format(item.price)+ StringVault.getString("114337")); //$NON-NLS-1$
        }

    }



    /**
     * Looks up each row's child views once so binding does not search the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView btnPlus;
        public final ImageView btnLess;
        public final ConstraintLayout carNumber;
        public final FrescoImageView imagenLogo;
        public final TextView titelProdcut;
        public final TextView descriptionProduct;
        public final TextView promoProduct;
        public final TextView priceProdcut;
        public final TextView numProduct;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imagenLogo = itemView.findViewById(R.id.upsell__img_icon);
            titelProdcut = itemView.findViewById(R.id.upsell__box_info);
            descriptionProduct = itemView.findViewById(R.id.upsell__txt_description);
            promoProduct = itemView.findViewById(R.id.upsell_txt_Promo);
            priceProdcut = itemView.findViewById(R.id.upsell__item_actual_price);
            numProduct = itemView.findViewById(R.id.label_show_number_products);

            btnLess =itemView.findViewById(R.id.btn_less);
            btnPlus = itemView.findViewById(R.id.btn_plus);

            carNumber= itemView.findViewById(R.id.btn_car_products);
        }
    }

    @Override
    public int getItemCount() {
        return upsellAddonsList.size();
    }

    /**
     * Returns the same count as getItemCount.
     */
    public int getSize(){
    return upsellAddonsList.size();
    }

    /**
     * The host implements this to decide what happens when the last unit of an item is removed.
     */
    public interface onCheckedChangeListenerElements {
        void onCheckedChangeListenerElements(List<Product> elements, int position, Product product);
    }

    public void addElements(Product item){
        upsellAddonsList.add(item);
        // A full refresh rebinds every row, so the positions captured in the click listeners match
        // the new list.
        notifyDataSetChanged();
    }


    public void removeList(Product product){
        // Removes the first element equal to product, per List.remove(Object); if none matches,
        // the list is unchanged but the rows are still rebound.
        upsellAddonsList.remove(product);
        notifyDataSetChanged();
    }

}
