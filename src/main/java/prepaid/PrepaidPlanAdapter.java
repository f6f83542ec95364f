/*
 * Renders prepaid plans as selectable cards through the CalendarBaseAdapter hooks.
 * createViewHolder inflates a card. bindViewHolder fills the days and the peso price, then styles
 * the card from the holder's selection state. canBindData accepts only PrepaidPlan items. Tapping
 * an unselected card toggles it on, while tapping an already selected card does nothing.
 */
package prepaid;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.TotalPlay.totalplay.R;

import java.text.NumberFormat;
import java.util.Locale;

import mx.com.lanlevo.core4.prepaid.model.PrepaidPlan;

import section.CalendarBaseAdapter;
import section.CalendarBaseViewHolder;

public class PrepaidPlanAdapter extends CalendarBaseAdapter<PrepaidPlan, PrepaidPlanAdapter.PlanViewHolder> {
    /**
     * The es-MX currency format renders a price of 99.5 as $99.50.
     */
    public final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("es", "MX"));

    @Override // section.CalendarBaseAdapter
    public PlanViewHolder createViewHolder(ViewGroup parent) {
        return new PlanViewHolder(parent);
    }

    @Override // section.CalendarBaseAdapter
    public void bindViewHolder(PlanViewHolder holder, PrepaidPlan item) {
        // days is text, as RateAdapter's parsing shows, so it is displayed as is, without a
        // día/días suffix.
        holder.daysView.setText(item.days);
        holder.priceView.setText(this.currencyFormat.format(item.price));
        // Background and colours both follow isItemSelected, so a card only restyles when this
        // method runs again.
        Drawable background = ContextCompat.getDrawable(holder.daysView.getContext(), holder.isItemSelected() ? R.drawable.prepaid__bg_content_blue_white : R.drawable.prepaid__bg_content_white);
        int textColor = ContextCompat.getColor(holder.daysView.getContext(), R.color.dark_gray);
        int priceColor = ContextCompat.getColor(holder.daysView.getContext(), R.color.water_blue);
        // Unselected items are drawn semi-transparent.
        int i = holder.isItemSelected() ? textColor : textColor & 0x88ffffff;
        // For an opaque colour, the AND turns alpha 0xFF into 0x88 (136 of 255) and leaves RGB
        // intact, e.g. 0xFF1E88E5 becomes 0x881E88E5.
        int priceColor2 = holder.isItemSelected() ? priceColor : priceColor & 0x88ffffff;
        holder.daysView.setTextColor(i);
        holder.priceView.setTextColor(priceColor2);
        holder.itemView.setBackground(background);
    }

    @Override // section.CalendarBaseAdapter
    public boolean canBindData(Object data) {
        return data instanceof PrepaidPlan;
    }

    public static class PlanViewHolder extends CalendarBaseViewHolder<PrepaidPlan> {
        public final TextView daysView;
        public final TextView priceView;

        public PlanViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.prepay__item_package, parent, false));
            this.daysView = (TextView) this.itemView.findViewById(R.id.package__days);
            this.priceView = (TextView) this.itemView.findViewById(R.id.package__price);
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    // Only an unselected card reacts, so a tap can select a plan but never clear
                    // it.
                    if (!PlanViewHolder.this.isItemSelected()) {
                        PlanViewHolder.this.toggleItemSelection();
                    }
                }
            });
        }
    }
}
