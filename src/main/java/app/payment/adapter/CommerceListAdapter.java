/*
 * Shows commerce logos in a RecyclerView, one image per commerce. setCommerces replaces the whole
 * content and refreshes every row. Binding then picks a logo URL from each commerce's images and
 * loads it into the row's image view.
 */
package app.payment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.billing.model.PaymentsImage;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import selsarex.sistemastpe.com.paymentandservices.model.statements.Commerce;

public class CommerceListAdapter extends RecyclerView.Adapter<CommerceListAdapter.CommerceViewHolder> {

    /**
     * Owned by the adapter and empty at first, so getItemCount is 0 until setCommerces is called.
     */
    private ArrayList<Commerce> commerces = new ArrayList<>();
    private Context context;

    public class CommerceViewHolder extends RecyclerView.ViewHolder {

        private final TotalBaseDrawee logoImage;

        public CommerceViewHolder(View itemView){
            super(itemView);
            logoImage = (TotalBaseDrawee) itemView.findViewById(R.id.place_image);
        }

    }

    @Override
    public int getItemCount() {
        return commerces.size();
    }

    @Override
    public CommerceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.payments__item_place_to_pay, parent, false);
        context = parent.getContext();
        return new CommerceViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CommerceViewHolder holder, int position) {
        // Uses the first image with a non-null url3X3. If none has one, or the images list is
        // null, the logo is cleared. Any exception is printed.
        holder.logoImage.setImageURI((String) null);
        // The logo was cleared just before this, so a recycled row that finds no URL does not show
        // the logo of the commerce it showed before.
        try {
            for (PaymentsImage i : commerces.get(position).images) {
                if (i.url3X3 != null) {
                    holder.logoImage.setImageURI(i.url3X3);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * do not reach the adapter until this is called again.
     */
    public void setCommerces(final List<Commerce> commerces) {
        this.commerces.clear();
        this.commerces.addAll(commerces);
        notifyDataSetChanged();
    }
}
