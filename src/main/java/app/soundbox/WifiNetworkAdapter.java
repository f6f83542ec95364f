package app.soundbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.com.lanlevo.network.model.AccessPoint;

/**
 * Lists the Wi-Fi access points the sound box can join, one SSID a row. A tapped row carries its
 * AccessPoint as the view's tag to the click listener.
 */
public class WifiNetworkAdapter extends RecyclerView.Adapter<WifiNetworkAdapter.AccessPointViewHolder> {

    /** Kept by reference; the caller notifies the adapter after changing it. */
    public final List<AccessPoint> items;
    public View.OnClickListener itemClickListener;

    public WifiNetworkAdapter(List<AccessPoint> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public AccessPointViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new AccessPointViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull AccessPointViewHolder holder, int position) {
        AccessPoint accessPoint = items.get(position);
        holder.itemView.setTag(accessPoint);
        holder.itemView.setOnClickListener(itemClickListener);
        holder.ssidText.setText(accessPoint.ssid);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class AccessPointViewHolder extends RecyclerView.ViewHolder {
        public final TextView ssidText;

        public AccessPointViewHolder(@NonNull View itemView) {
            super(itemView);
            ssidText = itemView.findViewById(android.R.id.text1);
        }
    }
}
