/*
 * Binds each EncryptedBundle to a package row that shows its days and a peso-formatted price.
 * Selected rows get a blue-white background and full-strength text, and unselected rows get white
 * with translucent text. The ViewBinder base creates holders through createViewHolder and hands
 * items to bindViewHolder. A tap can only turn a row's selection on, never off.
 */
package mx.garrobex.core.ui.prepaid.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.TotalPlay.totalplay.R;

import recycler.binder.ViewBinder;
import recycler.binder.ViewHolderBase;

import java.text.NumberFormat;

import mx.talrolor.onboarding.AppConstants;
import mx.talrolor.prepaid.core.commerces.model.EncryptedBundle;

public class PackageAdapter extends ViewBinder<PackageAdapter.PackageViewHolder, EncryptedBundle> {
    /**
     * A single currency formatter is built once for the Mexican locale constant and reused by
     * every bind.
     */
    public final NumberFormat numberFormat = NumberFormat.getCurrencyInstance(AppConstants.LOCALE_MX);

    @NonNull
    @Override
    public PackageViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new PackageViewHolder(parent);
    }

    @Override
    public void bindViewHolder(@NonNull PackageViewHolder holder, @NonNull EncryptedBundle model) {
        holder.daysTextView.setText(model.days);
        holder.priceTextView.setText(numberFormat.format(model.price));

        // Background and both colors are set on every bind, in both states, because holders are
        // recycled; styling only one state would leave a reused row showing its previous look.
        Drawable background = ContextCompat.getDrawable(holder.daysTextView.getContext(), holder.isItemSelected() ? R.drawable.prepaid__bg_content_blue_white : R.drawable.prepaid__bg_content_white);
        int textColorDays = ContextCompat.getColor(holder.daysTextView.getContext(), R.color.dark_gray);
        int textColorPrice = ContextCompat.getColor(holder.daysTextView.getContext(), R.color.water_blue);
        // The mask keeps the RGB bits and ANDs the alpha with 0x88. For example, an opaque
        // 0xFF333333 becomes 0x88333333, roughly 53% opacity, for unselected rows.
        textColorDays = holder.isItemSelected() ? textColorDays : (textColorDays & 0x88ffffff);
        textColorPrice = holder.isItemSelected() ? textColorPrice : (textColorPrice & 0x88ffffff);

        holder.daysTextView.setTextColor(textColorDays);
        holder.priceTextView.setTextColor(textColorPrice);

        holder.itemView.setBackground(background);
    }

    @Override
    public boolean canBindData(@NonNull Object item) {
        // Accepts only EncryptedBundle items, which is the model type bindViewHolder is declared
        // with.
        return item instanceof EncryptedBundle;
    }

    public static class PackageViewHolder extends ViewHolderBase<EncryptedBundle> {
        public final TextView daysTextView;
        public final TextView priceTextView;

        public PackageViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.prepay__item_package, parent, false));

            daysTextView = itemView.findViewById(R.id.package__days);
            priceTextView = itemView.findViewById(R.id.package__price);

            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The guard makes a tap one-way, so tapping the already selected row does not
                    // clear it.
                    if (!isItemSelected()) {
                        toggleItemSelection();
                    }
                }
            });
        }
    }

}
