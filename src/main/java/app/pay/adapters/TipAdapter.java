/*
 * Binds tip options in a CalendarBaseAdapter list. Each row shows an amount line and a percent
 * line whose text depends on the tip's fixed flag and percent. Selected rows get a blue background
 * and bold text, and other rows get gray and normal text. Tapping an unselected row calls
 * toggleItemSelection, and tapping a selected one does nothing.
 */
package app.pay.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.TotalPlay.totalplay.R;

import java.text.DecimalFormat;

import mx.com.lanlevo.pay.model.Tip;

import section.CalendarBaseAdapter;
import section.CalendarBaseViewHolder;

public class TipAdapter extends CalendarBaseAdapter<Tip, TipAdapter.TipViewHolder> {

    /**
     * Formats with grouping and two decimals, so 1234.5 becomes "1,234.50" using the default
     * locale's symbols.
     */
    public DecimalFormat amountFormat = new DecimalFormat("###,##0.00");

    @Override
    public void bindViewHolder(TipViewHolder holder, Tip item) {
        holder.itemView.setBackgroundResource(holder.isItemSelected()
                ? R.drawable.pay__bg_tip_blue
                : R.drawable.pay__bg_tip_gray);

        holder.getAmountView().setTypeface(holder.isItemSelected()
                ? Typeface.DEFAULT_BOLD
                : Typeface.DEFAULT);

        // There are three cases. A tip that isn't fixed shows its amount with Editar. A fixed tip
        // above 0%, such as 10%, shows its amount with "10%". A fixed tip at 0% or below shows
        // Propina with Sin.
        if (!item.fixed || item.fixed && item.percent > 0) {
            holder.getAmountView().setText("$" + amountFormat.format(item.amount));
        } else {
            holder.getAmountView().setText("Propina");
        }

        holder.getPercentView().setTypeface(holder.isItemSelected()
                ? Typeface.DEFAULT_BOLD
                : Typeface.DEFAULT);

        if (item.fixed && item.percent > 0) {
            holder.getPercentView().setText(item.percent + "%");
        } else if (item.fixed) {
            holder.getPercentView().setText("Sin");
        } else {
            holder.getPercentView().setText("Editar");
        }
    }

    @Override
    public TipViewHolder createViewHolder(ViewGroup parent) {
        return new TipViewHolder(parent);
    }

    @Override
    public boolean canBindData(Object data) {
        return data instanceof Tip;
    }

    public static class TipViewHolder extends CalendarBaseViewHolder<Tip> {

        public final TextView percentView;
        public final TextView amountView;

        @SuppressWarnings("ConstantConditions")
        public TipViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.pay__item_tip, parent, false));

            percentView = itemView.findViewById(R.Ids.pay__percent);
            amountView = itemView.findViewById(R.Ids.pay__amount);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The guard makes a tap only ever select, so tapping the current selection
                    // again can't clear it.
                    if (!isItemSelected()) {
                        toggleItemSelection();
                    }
                }
            });
        }

        public TextView getAmountView() {
            return amountView;
        }

        public TextView getPercentView() {
            return percentView;
        }

    }

}
