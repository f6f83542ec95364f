/*
 * Shows a list of video cameras in a RecyclerView, one card per camera with a label, a camera
 * image and a status icon with colored text. Each row is inflated from one layout, and its child
 * views are looked up once in CameraViewHolder. Binding reads the camera at the row's position
 * from the shared list. Tapping a row's content area sends the camera's uuid and current online
 * flag to the CameraActionListener, which is left to do the toggling and refresh the list.
 */
package valnetor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.core4.valnetor.model.VideoCamera;

public class VideoCameraAdapter extends RecyclerView.Adapter<VideoCameraAdapter.CameraViewHolder> {

    /**
     * The caller's list is kept by reference, so changes to it appear only after the caller
     * notifies the adapter.
     */
    public List<VideoCamera> cameras;

    public interface CameraActionListener {
        void onPowerToggled(String cameraId, boolean isCurrentlyOn);
    }

    public CameraActionListener listener;

    /**
     * Looks up the row's child views once at creation, so binding does not search the view tree
     * each time.
     */
    public static class CameraViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, typeText;
        public ImageView statusIcon, deviceImage;
        public LinearLayout contentLayout;
        public View cardView;
        public TextView statusText;

        public CameraViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.valnetor__txt_name);
            typeText = itemView.findViewById(R.id.valnetor__txt_type);
            statusIcon = itemView.findViewById(R.id.img_status);
            deviceImage = itemView.findViewById(R.id.img_device);
            contentLayout = itemView.findViewById(R.id.valnetor__lln_content);
            cardView = itemView.findViewById(R.id.device_card);
            statusText = itemView.findViewById(R.id.txt_status);
        }

        public static ImageView getStatusIcon(CameraViewHolder holder) {
            return holder.statusIcon;
        }

        public static TextView getStatusText(CameraViewHolder holder) {
            return holder.statusText;
        }

        public static TextView getTypeText(CameraViewHolder holder) {
            return holder.typeText;
        }

        public static TextView getNameText(CameraViewHolder holder) {
            return holder.nameText;
        }

        public static ImageView getDeviceImage(CameraViewHolder holder) {
            return holder.deviceImage;
        }

        public static LinearLayout getContentLayout(CameraViewHolder holder) {
            return holder.contentLayout;
        }
    }

    // En el Constructor
    public VideoCameraAdapter(List<VideoCamera> cameras, CameraActionListener listener) {
        new ArrayList<>();
        this.cameras = cameras;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CameraViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflar el layout de la cámara repetitiva
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.valnetor__item_player_preview, parent, false);
        return new CameraViewHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull CameraViewHolder holder, int position) {

        // Both status views are set visible on every bind, so a reused holder always shows them.
        CameraViewHolder.getStatusIcon(holder).setVisibility(View.VISIBLE);
        CameraViewHolder.getStatusText(holder).setVisibility(View.VISIBLE);

        // Seteamos los datos
        CameraViewHolder.getTypeText(holder).setText(cameras.get(position).name);
        // The name label always shows a fixed caption, while the camera's own name goes into the
        // type label.
        CameraViewHolder.getNameText(holder).setText("Cámara");

        // Usamos un icono de cámara para ambos casos
        CameraViewHolder.getDeviceImage(holder).setImageResource(R.drawable.valnetor_camera);

        // Lógica de estados
        if (cameras.get(position).isOnline) {
            // An online camera gets the power-on icon, "En línea" and green text. Every other
            // camera gets the power-off icon, "Apagado" and the off color.
            CameraViewHolder.getStatusIcon(holder).setImageResource(R.drawable.valnetor_power_on);
            CameraViewHolder.getStatusText(holder).setText("En línea");
            // The color is resolved through the icon view's context.
            CameraViewHolder.getStatusText(holder).setTextColor(CameraViewHolder.getStatusIcon(holder).
                    getContext().getResources().getColor(R.color.wifi_green_on));
        } else {
            CameraViewHolder.getStatusIcon(holder).setImageResource(R.drawable.valnetor_power_off);
            CameraViewHolder.getStatusText(holder).setText("Apagado");
            CameraViewHolder.getStatusText(holder).setTextColor(CameraViewHolder.getStatusIcon(holder).
                    getContext().getResources().getColor(R.color.homesecure_off));
        }

        // The handler keeps the position from this bind, and the listener must be non-null because
        // it is called without a check. For example, tapping the row of an online camera sends
        // that camera's uuid with true.
        CameraViewHolder.getContentLayout(holder).setOnClickListener(v -> {
            listener.onPowerToggled(cameras.get(position).uuid, cameras.get(position).isOnline);
        });
    }

    @Override
    public int getItemCount() { return cameras.size(); }

}
