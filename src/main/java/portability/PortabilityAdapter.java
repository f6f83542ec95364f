/*
 * Shows a list of PortabilityItem records in a RecyclerView, one inflated status row per item. The
 * adapter reads the list it was given by index. Each ItemViewHolder looks up its six text views
 * once, when it is created. On every bind it copies the item's text fields into those views, so a
 * recycled row is fully overwritten.
 */
package portability;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.List;

import mx.com.lanlevo.core4.portabilidad.model.PortabilityItem;

public class PortabilityAdapter extends RecyclerView.Adapter<PortabilityAdapter.ItemViewHolder> {
    /**
     * This is the caller's list itself, not a copy. getItemCount and onBindViewHolder read it
     * directly, so after changing it the caller has to notify the adapter for the rows to follow.
     */
    public final List<PortabilityItem> items;

    public PortabilityAdapter(List<PortabilityItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the row's layout params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.portabilidad__item_status, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView folioView;
        public final TextView statusView;
        public final TextView phoneView;
        public final TextView startDateView;
        public final TextView endDateView;
        public final TextView notesView;

        /**
         * Each view is found once per holder, so bind only sets text when rows are recycled.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            folioView = (TextView) itemView.findViewById(R.id.portabilidad__folio);
            statusView = (TextView) itemView.findViewById(R.id.portabilidad__status);
            phoneView = (TextView) itemView.findViewById(R.id.portabilidad__phone);
            startDateView = (TextView) itemView.findViewById(R.id.portabilidad__start_date);
            endDateView = (TextView) itemView.findViewById(R.id.portabilidad__end_date);
            notesView = (TextView) itemView.findViewById(R.id.portabilidad__notes);

        }

        /**
         * The end date is set when present. A null dateApply clears the view, so a recycled row
         * never shows an earlier item's date.
         */
        public void bind(PortabilityItem portabilityItem) {
            folioView.setText(portabilityItem.folio);
            statusView.setText(portabilityItem.status);
            startDateView.setText(portabilityItem.dateReq);
            notesView.setText(portabilityItem.comment);
            phoneView.setText(portabilityItem.telNumber);
            if(portabilityItem.dateApply != null) {
                endDateView.setText(portabilityItem.dateApply);
            } else {
                endDateView.setText("");
            }
        }
    }
}
