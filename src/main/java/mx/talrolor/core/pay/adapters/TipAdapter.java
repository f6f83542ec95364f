/*
 * Binds Surcharge items to tip option rows for a ViewBinder-based list. Each bind reads the
 * holder's selection state to pick a blue or gray background and a bold or regular typeface. The
 * surcharge's fixed flag and percent choose which amount and percent labels appear. Tapping a row
 * selects it through the holder's base-class selection logic.
 */
package mx.talrolor.core.pay.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import ui.recycler.ViewBinder;
import ui.recycler.ViewHolderBase;

import java.text.DecimalFormat;

import mx.garrobex.core.payments.model.Surcharge;

public class TipAdapter extends ViewBinder<Surcharge, TipAdapter.TipViewHolder> {

    public DecimalFormat mDecimalFormat;

    public TipAdapter() {
        // The format pattern set here is used by every bind to render surcharge amounts.
        mDecimalFormat = new DecimalFormat(StringVault.decryptSafe("128133"));
    }

    @Override
    public TipViewHolder createViewHolder(ViewGroup parent) {
        return new TipViewHolder(parent);
    }

    @Override
    public void bindViewHolder(TipViewHolder holder, Surcharge surcharge) {
        // The selection state is read at bind time, so a row only changes its look when it is
        // bound again.
        holder.itemView.setBackgroundResource(holder.isItemSelected() ? R.drawable.pay__bg_tip_blue :  R.drawable.pay__bg_tip_gray);
        holder.mPayAmount.setTypeface(holder.isItemSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // The condition reduces to fixed with percent of zero or below; only then is a constant
        // label shown. Every other case shows a prefix followed by the formatted amount.
        if (surcharge.fixed && (!surcharge.fixed || surcharge.percent <= 0)) {
            holder.mPayAmount.setText(StringVault.decryptSafe("128134"));
        } else {
            holder.mPayAmount.setText(StringVault.decryptSafe("128135") + mDecimalFormat.format(surcharge.amount));
        }

        holder.mPayPercent.setTypeface(holder.isItemSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // The percent label has three cases: fixed with a positive percent shows the number plus a
        // suffix, fixed without one shows one constant text, and non-fixed shows another.
        if (surcharge.fixed && surcharge.percent > 0) {
            holder.mPayPercent.setText(surcharge.percent + StringVault.decryptSafe("128136"));
        } else if (surcharge.fixed) {
            holder.mPayPercent.setText(StringVault.decryptSafe("128137"));
        } else {
            holder.mPayPercent.setText(StringVault.decryptSafe("128138"));
        }
    }

    @Override
    public boolean canBindData(Object item) {
        return item instanceof Surcharge;
    }

    public static class TipViewHolder extends ViewHolderBase<Surcharge> {
        public final TextView mPayPercent;
        public final TextView mPayAmount;

        public TipViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.pay__item_tip, parent, false));
            mPayPercent = itemView.findViewById(R.id.pay__percent);
            mPayAmount = itemView.findViewById(R.id.pay__amount);
            // A tap only selects; tapping an already selected row does nothing, so the row cannot
            // be deselected by tapping it.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isItemSelected()) {
                        toggleItemSelection();
                    }
                }
            });
        }
    }
}
