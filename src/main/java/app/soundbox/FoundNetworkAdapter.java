/*
 * Lists Wi-Fi scan results, showing each network's SSID with an icon chosen from that SSID. The
 * "next" view of every row shares one OnClickListener. Each bind tags that view with the row's
 * SSID, so the listener can read the tag to tell which network was picked.
 */
package app.soundbox;

import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.List;

import mx.com.lanlevo.core4.soundbox.model.SoundBoxType;

public class FoundNetworkAdapter extends RecyclerView.Adapter<FoundNetworkAdapter.FoundNetworkViewHolder> {

    public final List<ScanResult> items;
    /**
     * onCreateViewHolder reads this field when a holder is created, so setItemClickListener must
     * be called before rows are created. Holders created earlier keep the listener that was set at
     * that time, which may be null.
     */
    public View.OnClickListener itemClickListener;

    public FoundNetworkAdapter(List<ScanResult> items) {
        this.items = items;

    }



    @NonNull
    @Override
    public FoundNetworkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.soundbox__item_box_found, parent, false);
        FoundNetworkViewHolder sViewHolder = new FoundNetworkViewHolder(root);
        sViewHolder.getNextButton().setOnClickListener(itemClickListener);
        return sViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FoundNetworkViewHolder holder, int position) {
        ScanResult scanResult = items.get(position);
        // The tag is reset on every bind, so a recycled holder reports the SSID of the row it now
        // shows rather than its previous row's.
        holder.getNextButton().setTag(scanResult.SSID);
        holder.getSsidView().setText(scanResult.SSID);
        // SoundBoxType.getTypeBySSID maps the SSID to a type whose drawableId is used as the icon.
        holder.getIconView().setImageResource(SoundBoxType.getTypeBySSID(scanResult.SSID).drawableId);
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Affects only holders created after this call.
     */
    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class FoundNetworkViewHolder extends RecyclerView.ViewHolder {
        public final TextView ssidText;
        public final View nextButton;
        public final ImageView iconView;

        public FoundNetworkViewHolder(@NonNull View itemView) {
            super(itemView);
            nextButton = itemView.findViewById(R.id.soundbox__next);
            ssidText = itemView.findViewById(R.id.soundbox__ssid);
            iconView = itemView.findViewById(R.id.item_box_image);
        }

        public View getNextButton() {
            return nextButton;
        }
        public TextView getSsidView() {
            return ssidText;
        }
        public ImageView getIconView() {return iconView;}
    }
}
