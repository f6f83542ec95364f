/*
 * Shows one image per commerce in a list. setCommerces reorders the given list in place, copies it
 * into the adapter's own commerces list and redraws. onBindViewHolder then picks each row's image
 * from that commerce's images.
 */
package app.payments.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.billing.model.PaymentsImage;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import selsarex.sistemastpe.com.paymentandservices.model.statements.Commerce;

public class CommerceAdapter extends RecyclerView.Adapter<CommerceAdapter.CommerceViewHolder> {

    
    /**
     * Adapter-owned copy: setCommerces clears and refills it, so the caller's list object is not
     * kept.
     */
    public ArrayList<Commerce> commerces = new ArrayList<>();

    
    @Override
    public void onBindViewHolder(@NonNull CommerceViewHolder holder, int position) {
        // Any exception while reading the images, such as a null images list, is caught and
        // printed. The row is then left blank instead of the bind failing.
        try {
            // Uses the first image with a non-null url3X3. If there is none, the row shows no
            // image.
            holder.image.setImageURI((String) null);
            for (PaymentsImage image : commerces.get(position).images) {
                if (image.url3X3 != null) {
                    holder.image.setImageURI(image.url3X3);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public CommerceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zalvifen_item_commerce, parent, false);
        return new CommerceViewHolder(view);
    }

    public void setCommerces(List<Commerce> commerces) {
        this.commerces.clear();
        // Moves ELEKTRA, NETO and PRENDAMEX to the front and OXXO to the end
        int end = commerces.size();
        for (int i = 0; i < end; i++) {
           // alias must be non-null, since a switch on a null String throws NullPointerException.
           // Later moves shift earlier ones, so [A, NETO, ELEKTRA] ends as [ELEKTRA, A, NETO].
           switch (commerces.get(i).alias) {
               case "ELEKTRA":
                   Commerce elektra = commerces.get(i);
                   commerces.remove(i);
                   commerces.add(0, elektra);
                   break;
               case "NETO":
                   Commerce neto = commerces.get(i);
                   commerces.remove(i);
                   commerces.add(1, neto);
                   break;
               case "PRENDAMEX":
                   Commerce prendamex = commerces.get(i);
                   commerces.remove(i);
                   // Math.min keeps the index valid for short lists: a list holding only PRENDAMEX
                   // is empty after the remove, and the item goes back at index 0.
                   commerces.add(Math.min(2, commerces.size()), prendamex);
                   break;
               case "OXXO":
                   Commerce oxxo = commerces.get(i);
                   commerces.remove(i);
                   commerces.add(commerces.size(), oxxo);
                   end--;
                   // Stepping i back re-examines the element that shifted into slot i. Example:
                   // [OXXO, ELEKTRA, B] becomes [ELEKTRA, B, OXXO] with end 2; i returns to 0 and
                   // ELEKTRA is moved to index 0, leaving [ELEKTRA, B, OXXO].
                   i--;
                   break;
           }
        }
        this.commerces.addAll(commerces);
        notifyDataSetChanged();
    }

    
    @Override
    public int getItemCount() {
        return commerces.size();
    }

public static class CommerceViewHolder extends RecyclerView.ViewHolder {

        public final TotalBaseDrawee image;

        public CommerceViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.ViewIds.zalvifen_item_place_to_pay);
        }
    }
}
