/*
 * Shows devices in a RecyclerView, one row per DeviceInfo2, with its name, a fixed camera icon and
 * an on/off status taken from isOnline. Clicks on a row's content layout go to the
 * DeviceClickListener with that device's uuid and online flag. The list given to the constructor
 * is used directly, not copied. After changing it, the caller must call the adapter's notify
 * methods so rows and getItemCount stay in step.
 */
package mx.vellarel.le27fa135.d1e8ad23a.d48420edf.cameralist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;

import mx.valnetor.model.DeviceInfo2;

public class CameraListAdapter extends RecyclerView.Adapter<CameraListAdapter.DeviceViewHolder> {
    /**
     * The constructor replaces this initial empty list with its argument.
     */
    public List<DeviceInfo2> arrVideo = new ArrayList<>();
    public DeviceClickListener listener;


    public CameraListAdapter(List<DeviceInfo2> arrVideos, DeviceClickListener listener) {
        this.arrVideo = arrVideos;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.valnetor__item_player_preview, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        // Every view in the row is set on each bind, because a recycled holder still shows the
        // device it last displayed.
        holder.imgStatus.setVisibility(View.VISIBLE);
        holder.txt_status.setVisibility(View.VISIBLE);
        // The device name goes into txtType, while txtName gets the same vault text for every row.
        holder.txtType.setText(arrVideo.get(position).name);
        holder.txtName.setText(StringVault.decryptSafe("96317"));
        holder.img_device.setImageResource(R.drawable.valnetor_camera);
        // Online and offline each set the icon, label and colour together, so no mix of states is
        // left from a recycled row.
        if (arrVideo.get(position).isOnline) {
            holder.imgStatus.setImageResource(R.drawable.valnetor_power_on);
            holder.txt_status.setText(StringVault.decryptSafe("96318"));
            holder.txt_status.setTextColor(holder.imgStatus.getContext().getResources().getColor(R.color.wifi_green_on));
        } else {
            holder.imgStatus.setImageResource(R.drawable.valnetor_power_off);
            holder.txt_status.setText(StringVault.decryptSafe("96319"));
            holder.txt_status.setTextColor(holder.imgStatus.getContext().getResources().getColor(R.color.homesecure_off));
        }
        // A fresh click listener replaces the old one on each bind, so a recycled row reports its
        // new device.
        holder.valnetorLlnContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnClickListener(arrVideo.get(position).uuid,arrVideo.get(position).isOnline);
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrVideo.size();
    }

    /**
     * Looks the row's views up once when the row is inflated, so binding does not search the
     * layout again.
     */
    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName, txtType,txt_status;
        public ImageView imgStatus,img_device;
        public View deviceCard;
        public LinearLayout valnetorLlnContent;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.valnetor__txt_name);
            txtType = itemView.findViewById(R.id.valnetor__txt_type);
            imgStatus = itemView.findViewById(R.id.img_status);
            img_device = itemView.findViewById(R.id.img_device);
            valnetorLlnContent = itemView.findViewById(R.id.valnetor__lln_content);
            deviceCard = itemView.findViewById(R.id.device_card);
            txt_status = itemView.findViewById(R.id.txt_status);
        }
    }

    public interface DeviceClickListener {
        /**
         * The first argument receives the device's uuid from onBindViewHolder, not a list
         * position.
         */
        void OnClickListener(String position, boolean status);
    }
}
