/*
 * Shows a list of period labels, keeps one of them marked as selected and reports taps to an
 * OnPeriodSelectedListener. selectedIndex starts at 0, so the first period is selected until a row
 * is tapped. A tap stores the row's position, rebinds every row so only the new selection is
 * disabled, and then passes that period string to the listener.
 */
package app.payments.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;

import app.cash.ViewUtils;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    
    public ArrayList<String> periods;
    public int selectedIndex = 0;
    public final OnPeriodSelectedListener listener;

    public CategoryAdapter(ArrayList<String> periods, OnPeriodSelectedListener listener) {
        this.periods = periods;
        this.listener = listener;
    }

    public interface OnPeriodSelectedListener {
        void onPeriodSelected(String period);
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zalvifen_item_category, parent, false);
        return new CategoryViewHolder(view);
    }

    
    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {

        // The literal "Periodo actual" is shown as is; any other value, null included, goes
        // through ViewUtils.replaceText with the "yy-MM" and "yyyy-MMMM" patterns.
        if (periods.get(position) != null && periods.get(position).equals("Periodo actual")) {
            holder.label.setText(periods.get(position));
        } else {

            holder.label.setText(ViewUtils.replaceText("yy-MM", "yyyy-MMMM", periods.get(position)));
        }
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured when this row was bound. notifyDataSetChanged runs
                // before the callback, so the enabled states are redrawn from the new index.
                selectedIndex = position;
                notifyDataSetChanged();
                listener.onPeriodSelected(periods.get(position));
            }
        });

        // Rows are recycled, so both branches must set the enabled state. A disabled card takes no
        // clicks, which keeps the selected period from being reported again.
        if (position == selectedIndex) {
            holder.card.setEnabled(false);
            holder.label.setEnabled(false);
        } else {
            holder.card.setEnabled(true);
            holder.label.setEnabled(true);
        }
    }

    
    @Override
    public int getItemCount() {
        return periods.size();
    }

public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        public CardView card;
        public TextView label;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            card = itemView.findViewById(R.ViewIds.tv_category_name);
            label = itemView.findViewById(R.ViewIds.txt_catgory);
        }
    }
}
