/*
 * A RecyclerView adapter that shows one row per PortabilityRecord from a list it keeps by
 * reference. onCreateViewHolder inflates the row layout and wraps it in a StatusViewHolder that
 * looks up its six TextViews once. onBindViewHolder takes the record at the given position and has
 * the holder copy its fields into those views. The row count is always the list's current size.
 */
package mx.vellarel.le27fa135.d1e8ad23a.portability;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.List;

import mx.garrobex.core.feature.portability.model.PortabilityRecord;

public class PortabilityStatusAdapter extends RecyclerView.Adapter<PortabilityStatusAdapter.StatusViewHolder> {

    /**
     * Kept as passed in, not copied, so later changes by the caller show up in getItemCount and
     * binding only after the adapter is notified.
     */
    public final List<PortabilityRecord>   portability;

    public PortabilityStatusAdapter(List<PortabilityRecord> portability) {
        this.portability = portability;
    }

    @NonNull
    @Override
    public StatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. Inflating against
        // the parent still applies its layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.portabilidad__item_status, parent, false);
        return new StatusViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull StatusViewHolder holder, int position) {
        // RecyclerView only asks for positions from 0 to getItemCount() minus one, so the lookup
        // stays within the list.
        PortabilityRecord PortabilityRecord = portability.get(position);
        holder.bindStatus(PortabilityRecord);
    }

    @Override
    public int getItemCount() {
        return portability.size();
    }

    public static class StatusViewHolder extends RecyclerView.ViewHolder {

        public final TextView  mPortabilidadFolio;
        public final TextView  mPortabilidadStatus;
        public final TextView  mPortabilidadPhone;
        public final TextView  mPortabilidadStartDate;
        public final TextView  mPortabilidadEndDate;
        public final TextView  mPortabilidadNotes;

        public StatusViewHolder(@NonNull View itemView) {
            super(itemView);

            // The views are found once per holder and reused each time the holder is bound to
            // another record.
            mPortabilidadFolio = itemView.findViewById(R.id.portabilidad__folio);
            mPortabilidadStatus = itemView.findViewById(R.id.portabilidad__status);
            mPortabilidadPhone = itemView.findViewById(R.id.portabilidad__phone);
            mPortabilidadStartDate = itemView.findViewById(R.id.portabilidad__start_date);
            mPortabilidadEndDate = itemView.findViewById(R.id.portabilidad__end_date);
            mPortabilidadNotes = itemView.findViewById(R.id.portabilidad__notes);
        }

        public void bindStatus(PortabilityRecord portability) {
            // These five fields are written on every bind, so a recycled row never keeps an
            // earlier record's text in them.
            mPortabilidadFolio.setText(portability.folio);
            mPortabilidadStatus.setText(portability.status);
            mPortabilidadPhone.setText(portability.telNumber);
            mPortabilidadStartDate.setText(portability.dateReq);
            mPortabilidadNotes.setText(portability.comment);

            // The end date is written when dateApply is present. Otherwise the view is cleared,
            // so after recycling it never shows an earlier record's date.
            if (portability.dateApply != null)
                mPortabilidadEndDate.setText(portability.dateApply);
            else
                mPortabilidadEndDate.setText("");
        }
    }
}
