package mx.garrobex.core.ui.prepaid.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import mx.talrolor.onboarding.AppConstants;
import mx.talrolor.prepaid.core.commerces.model.EncryptedBundle;

/**
 * Lists EncryptedBundle rates with a day count and a price formatted for AppConstants.LOCALE_MX.
 */
public class RateAdapter extends RecyclerView.Adapter<RateAdapter.RateViewHolder> {
    public List<EncryptedBundle> rates = new ArrayList<>();

    public final NumberFormat numberFormat = NumberFormat.getCurrencyInstance(AppConstants.LOCALE_MX);

    @NonNull
    @Override
    public RateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.prepaid__item_rate, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RateViewHolder holder, int position) {
        EncryptedBundle rate = rates.get(position);

        try {
            // parseInt runs before either setText, so days that are not a number go to the catch
            // before either view is set, and the catch binds both views instead. "1"
            // gets the second suffix and "2" gets the first.
            holder.daysTv.setText("" + rate.days + (Integer.parseInt(rate.days) > 1 ? StringVault.getString("97227") : StringVault.getString("97228")));
            holder.priceTv.setText(numberFormat.format(rate.price));
        } catch (NumberFormatException ex) {
            // Rates whose days are not a number show the raw days with no suffix
            holder.daysTv.setText("" + rate.days);
            holder.priceTv.setText(numberFormat.format(rate.price));
        }
    }

    @Override
    public int getItemCount() {
        return rates.size();
    }

    /**
     * Copies into the adapter's own list. Null leaves the list empty.
     */
    public void setRates(List<EncryptedBundle> rates) {
        this.rates.clear();
        if (rates != null) this.rates.addAll(rates);

        RateAdapter.this.notifyDataSetChanged();
    }

    public static class RateViewHolder extends RecyclerView.ViewHolder {
        public final TextView daysTv;
        public final TextView priceTv;

        public RateViewHolder(@NonNull View itemView) {
            super(itemView);

            daysTv = itemView.findViewById(R.id.rates_time);
            priceTv = itemView.findViewById(R.id.rates_price);
        }
    }
}
