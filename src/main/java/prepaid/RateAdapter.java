/*
 * RecyclerView adapter listing plan rates as a duration and a peso price. setRates copies the
 * given plans into the adapter-owned list and refreshes everything. onBindViewHolder reads by
 * position and adds a singular or plural day suffix only when the days text parses as an integer.
 */
package prepaid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mx.com.lanlevo.core4.prepaid.model.PrepaidPlan;

public class RateAdapter extends RecyclerView.Adapter<RateAdapter.RateViewHolder> {
    public final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("es", "MX"));
    public List<PrepaidPlan> rates = new ArrayList();

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public RateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.prepaid__item_rate, parent, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull RateViewHolder holder, int position) {
        PrepaidPlan rate = this.rates.get(position);
        // days is text; if it is not an integer, the time shows it with no suffix.
        try {
            int days = Integer.parseInt(rate.days);
            // "1" gives "1 día" and "2" gives "2 días". "0" parses too and takes the singular.
            holder.timeView.setText(rate.days + (days > 1 ? " días" : " día"));
            holder.priceView.setText(this.currencyFormat.format(rate.price));
        } catch (NumberFormatException e) {
            holder.timeView.setText(rate.days);
            holder.priceView.setText(this.currencyFormat.format(rate.price));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.rates.size();
    }

    public void setRates(List<PrepaidPlan> rates) {
        // Copies into the adapter's own list. A null argument leaves it empty, and the refresh
        // runs in both cases.
        this.rates.clear();
        if (rates != null) {
            this.rates.addAll(rates);
        }
        notifyDataSetChanged();
    }

    public static class RateViewHolder extends RecyclerView.ViewHolder {
        public final TextView priceView;
        public final TextView timeView;

        public RateViewHolder(@NonNull View itemView) {
            super(itemView);
            this.timeView = (TextView) itemView.findViewById(R.id.rates_time);
            this.priceView = (TextView) itemView.findViewById(R.id.rates_price);
        }
    }
}
