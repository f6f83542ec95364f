/*
 * Shows the soundboxes linked to the account as a list, with one row per SoundBoxItem. Each row
 * shows a model label, the serial number and an icon, and passes taps on its configure view to an
 * AudiaSelectListener. onCreateViewHolder inflates a row, and AudiaViewHolder looks up its four
 * views once. onBindViewHolder then fills those cached views each time a row is shown or recycled.
 */
package app.soundbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.List;

import mx.com.lanlevo.core4.soundbox.model.SoundBoxItem;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxType;

public class AudiaAccountAdapter extends RecyclerView.Adapter<AudiaAccountAdapter.AudiaViewHolder> {

    public List<SoundBoxItem> items;
    public FragmentManager fragmentManager;
    public AudiaSelectListener listener;

    /**
     * Receives the SoundBoxItem of the row whose configure view was tapped.
     */
    public interface AudiaSelectListener {
        void onSelected(SoundBoxItem item);
    }

    public AudiaAccountAdapter(List<SoundBoxItem> items, FragmentManager fragmentManager, AudiaSelectListener listener) {
        this.items = items;
        this.fragmentManager = fragmentManager;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AudiaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.core4__audia_in_account, parent, false);
        return new AudiaViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull AudiaViewHolder holder, int position) {
        // The label depends only on an exact match. A userAgent of "AUDIA" gives "Audia mini", and
        // any other value, such as "AUDIA_PLUS", gives "Audia plus". A null userAgent throws here
        // before anything is set.
        if (items.get(position).userAgent.equals("AUDIA"))
            holder.getSsidView().setText("Audia mini");
        else
            holder.getSsidView().setText("Audia plus");
        // No space follows the colon, so a serial number of 1234 displays as "Serie:1234".
        holder.getSnView().setText("Serie:"+items.get(position).sn);
        holder.getImageView().setImageResource(SoundBoxType.getTypeBySSID(items.get(position).userAgent).drawableId);
        // The lambda captures the position given to this bind and reads the item at that index
        // when the view is clicked.
        holder.getConfigureView().setOnClickListener(v -> listener.onSelected(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class AudiaViewHolder extends RecyclerView.ViewHolder {
        public TextView ssidText;
        public TextView snText;
        public ImageView image;
        public TextView configureText;
        public AudiaViewHolder(@NonNull View itemView) {
            super(itemView);
            ssidText = itemView.findViewById(R.id.soundbox__ssid);
            image = itemView.findViewById(R.id.item_box_image);
            configureText = itemView.findViewById(R.id.soundbox__configure_audia);
            snText = itemView.findViewById(R.id.soundbox__sn);
        }

        public TextView getSsidView() {return ssidText;}
        public TextView getSnView(){return snText;}
        public ImageView getImageView() {return image;}
        public TextView getConfigureView() {return configureText;}

    }


}
