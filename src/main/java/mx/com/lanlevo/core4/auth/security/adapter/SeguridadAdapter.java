/*
 * Feeds a RecyclerView with one row per active session in a SecurityActiveSessions.Information
 * list. The constructor reorders the caller's list so that the session whose userAgent matches
 * this device comes first. Binding then gives that row a connected indicator instead of a delete
 * button. Tapping the delete icon on any other row hands that row's Information object to the
 * ClickInterdevice listener supplied at construction.
 */
package mx.com.lanlevo.core4.auth.security.adapter;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ResourceIds;

import java.util.Collections;
import java.util.List;

import mx.com.lanlevo.core4.auth.security.mode.SecurityActiveSessions;

public class SeguridadAdapter extends RecyclerView.Adapter<SeguridadAdapter.ViewHolder>{

    private List<SecurityActiveSessions.Information> listdevice;
    private final ClickInterdevice listener;
    /**
     * Built once per adapter from Build.MANUFACTURER and Build.MODEL with spaces turned into
     * underscores, so maker "Acme" and model "Tab 7" give "Acme_Tab_7". A row counts as this
     * device only when its userAgent equals this string exactly.
     */
    private final String dispositivo = (Build.MANUFACTURER + " " + Build.MODEL).replace(" ","_");


    public SeguridadAdapter(ClickInterdevice listener, List<SecurityActiveSessions.Information> listdevice) {
        this.listener = listener;

        // Moves the session of this device to the top of the list
       for (int i=0;listdevice.size() > i; i++){
            // Only the first match moves, because of the break. Collections.swap puts the former
            // first item at index i, so every other row keeps its position. The caller's list is
            // changed in place and then kept as the adapter's data.
            if(listdevice.get(i).userAgent.equals(dispositivo)){
                Collections.swap(listdevice, i, 0);
                break;
            }
        }

        this.listdevice = listdevice;

    }

    /**
     * Called with the Information of the row whose delete icon was tapped.
     */
    public interface ClickInterdevice {
        void onClickInterdevice (SecurityActiveSessions.Information information);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconDevice,exitDevice,exitDevice1;
        public TextView nameDevice, dateDevice;
        public View txtstatusDevice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iconDevice = itemView.findViewById(ResourceIds.security_icon_device);
            nameDevice = itemView.findViewById(ResourceIds.security_txt_name_device);
            dateDevice = itemView.findViewById(ResourceIds.security_txt_date);
            txtstatusDevice = itemView.findViewById(ResourceIds.security_txt_connect);
            exitDevice = itemView.findViewById(ResourceIds.security_image_icon_delete);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SecurityActiveSessions.Information dataViewDivece =listdevice.get(position);

        holder.nameDevice.setText(dataViewDivece.userAgent);
        holder.dateDevice.setText(dataViewDivece.registerDate);

        // Both views get a visibility in each branch because holders are recycled. Without this, a
        // row reused from this device's position would keep a hidden delete icon.
        if (dataViewDivece.userAgent.equals(dispositivo)){
            holder.exitDevice.setVisibility(View.GONE);
            holder.txtstatusDevice.setVisibility(View.VISIBLE);
        }else{
            holder.exitDevice.setImageResource(app.resources2.DrawableIds.ic_delete_blue);
            holder.exitDevice.setVisibility(View.VISIBLE);
            holder.txtstatusDevice.setVisibility(View.GONE);
        }

        // Only the exact string "ANDROIDTAB" gets the mobile icon; every other alias gets the
        // desktop icon.
        if (dataViewDivece.terminalAlias.equals("ANDROIDTAB")){
            holder.iconDevice.setImageResource(app.resources2.DrawableIds.icn_mobile);
        }else {
            holder.iconDevice.setImageResource(app.resources2.DrawableIds.icn_desktop);
        }

        // The tag carries the item bound right now, so the click reports the row's current data
        // even after the holder has been rebound to another position.
        holder.exitDevice.setTag(dataViewDivece);
        holder.exitDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickInterdevice((SecurityActiveSessions.Information) v.getTag() );

            }
        });
    }

    @NonNull
    @Override
    public SeguridadAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(app.resources2.ResLayout.security__item_devices, parent, false);
        return new ViewHolder(view);
    }



    @Override
    public int getItemCount() {
        return this.listdevice.size();
    }
}
