/*
 * Lists AliveOt items with a visit number, status, schedule and technician, using one of two row
 * layouts chosen by mode: 0 gives the open-inbox layout and any other value the unrated one. Each
 * bind stamps the item with the adapter's mode and tags both clickable containers with it, so the
 * single click listener shared by every holder can read the item from the tapped view's tag. Dates
 * arrive as dd/MM/yyyy and are rewritten as long dates through two formatters shared by all
 * instances.
 */
package app.technician.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mx.com.lanlevo.core4.seguimiento.model.AliveOt;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import bank.BankNames;

public class TrackingAdapter extends RecyclerView.Adapter<TrackingAdapter.TrackingViewHolder> {

    /**
     * Long Spanish (Mexico) form, e.g. 05/03/2021 formats as "viernes 05 de marzo" before
     * capitalization.
     */
    private static final SimpleDateFormat longDateFormat = new  SimpleDateFormat("EEEE dd 'de' MMMM", new Locale("es", "MX"));
    /**
     * Numeric input pattern, parsed in the device default locale.
     */
    private static final SimpleDateFormat shortDateFormat = new SimpleDateFormat("dd/MM/yyyy");

    private final View.OnClickListener clickListener;
    private final int mode;
    private final List<AliveOt> items;

    public TrackingAdapter(int mode, View.OnClickListener clickListener, List<AliveOt> items) {
        // A null list becomes an empty one, so getItemCount and get never see null.
        this.items = items != null ? items : new ArrayList<AliveOt>();
        this.clickListener = clickListener;
        this.mode = mode;
    }

    @Override
    public void onBindViewHolder(@NonNull TrackingViewHolder holder, int position) {
        AliveOt item = items.get(position);
        // Binding mutates the item: otType is overwritten with this adapter's mode each time.
        item.otType = mode;
        holder.otContainer.setTag(item);
        holder.technicianContainer.setTag(item);
        // Every run of non-digits is removed, so an os of "OS-00123" shows "No. de visita: 00123".
        holder.folioText.setText("No. de visita: "+ item.os.replaceAll("\\D+",""));
        holder.statusText.setText(item.estado);

        try {
            // Any status starting with "devuelta de", in any letter case, is shown as "ASIGNADA".
            if(item.estado != null && item.estado.toLowerCase().startsWith("devuelta de")) {
                holder.getStatusText().setText("ASIGNADA");
            }

            // fecha takes precedence: with it, the line reads the long date plus ", turno " and
            // the lowercased turno, or "-" when turno is null. Status and icon are then left as
            // set above. Only when fecha is null and fechaEnd is set does tipoOt pick the label
            // and icon.
            if (item.fecha != null) {
                holder.scheduleText.setText(BankNames.capitalize(longDateFormat.format(shortDateFormat.parse(item.fecha))+", turno "+(item.turno!=null?item.turno.toLowerCase():"-")));
            } else if (item.fechaEnd != null) {
                holder.scheduleText.setText(BankNames.capitalize(longDateFormat.format(shortDateFormat.parse(item.fechaEnd))));
                // tipoOt 55 and 65 each get their own label and icon; any other value gets the
                // installation label, and its folio line is rewritten as "No. de instalación".
                if(item.tipoOt == 55) {
                    holder.statusText.setText("Soporte Técnico");
                    // iconView is null when the inflated layout has no seguimiento__icon view or
                    // its cast failed, so every use is guarded.
                    if (holder.getIconView() != null) {
                        holder.getIconView().setImageResource(R.drawable.seguimiento__case);
                    }
                } else if(item.tipoOt == 65 ) {
                    holder.statusText.setText("Addon Técnico");
                    if (holder.getIconView() != null) {
                        holder.getIconView().setImageResource(R.drawable.seguimiento__tv);
                    }
                } else {
                    holder.statusText.setText("Instalación Totalplay");
                    holder.folioText.setText("No. de instalación: "+ item.os.replaceAll("\\D+",""));
                    if (holder.getIconView() != null) {
                        holder.getIconView().setImageResource(R.drawable.seguimiento__tool);
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A null name, or one of three characters or fewer, is treated as unassigned: "Por
        // asignar" in dark gray with the image cleared. A longer name shows in blue and loads
        // fotoTecnico.
        if(item.nombreTecnico != null && item.nombreTecnico.length() > 3) {
            holder.getTechnicianText().setText(item.nombreTecnico);
            holder.getTechnicianText().setTextColor(holder.getTechnicianText().getResources().getColor(R.color.water_blue));
            holder.getTechnicianImage().setImageURI(item.fotoTecnico);
        } else {
            holder.getTechnicianText().setText("Por asignar");
            holder.getTechnicianText().setTextColor(holder.getTechnicianText().getResources().getColor(R.color.dark_gray));
            holder.getTechnicianImage().setImageDrawable(null);
        }
    }

    @NonNull
    @Override
    public TrackingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // mode alone picks the layout, so every holder of one adapter uses the same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(mode == 0 ? R.layout.seguimiento__item_inbox_open :R.layout.seguimiento__item_inbox_unrated, parent, false);
        return new TrackingViewHolder(view, this.clickListener);
    }

    // Shows nothing unless the first order has a date
    @Override
    public int getItemCount() {
        return items.size() > 0 && (items.get(0).fecha != null || items.get(0).fechaEnd != null) ? items.size() : 0;
    }

    public static class TrackingViewHolder extends RecyclerView.ViewHolder {

        private TextView folioText;
        private TextView statusText;
        private TextView scheduleText;
        private ImageView iconView;
        private TextView technicianText;
        private TotalBaseDrawee technicianImage;
        private View technicianContainer;
        private View otContainer;


        /**
         * bindViews must run before the listeners are attached, since it fills both containers;
         * the same listener serves both.
         */
        public TrackingViewHolder(@NonNull View itemView, View.OnClickListener clickListener) {
            super(itemView);
            bindViews();
            technicianContainer.setOnClickListener(clickListener);
            otContainer.setOnClickListener(clickListener);
        }

        /**
         * Lookups are limited to this row. The icon lookup is wrapped so that a view of another
         * type leaves iconView null instead of failing the holder.
         */
        public final void bindViews() {
            folioText = (TextView) findViewById(R.ViewIds.seguimiento__folio);
            statusText = (TextView) findViewById(R.ViewIds.seguimiento__status);
            scheduleText = (TextView) findViewById(R.ViewIds.seguimiento__horario);
            technicianText = (TextView) findViewById(R.ViewIds.seguimiento__technician);
            technicianImage = (TotalBaseDrawee) findViewById(R.ViewIds.technician__image);
            technicianContainer = findViewById(R.ViewIds.seguimiento__technician_ll);
            otContainer = findViewById(R.ViewIds.seguimiento__ot_ll);
            try {
                this.iconView = (ImageView) findViewById(R.ViewIds.seguimiento__icon);
            } catch (Exception ignored){}
        }

        public final View findViewById(int id) {
            return itemView.findViewById(id);
        }

        public TextView getStatusText() {
            return statusText;
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getTechnicianText() {
            return technicianText;
        }

        public TotalBaseDrawee getTechnicianImage() {
            return technicianImage;
        }
    }
}
