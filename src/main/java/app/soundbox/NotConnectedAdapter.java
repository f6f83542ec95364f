/*
 * Lists saved soundboxes that are not connected, showing each one's model name, last network and
 * an "off" icon. The info icon opens SoundBoxInformationFragment through the hosting activity's
 * FragmentManager. The settings area opens the offline settings screen through the FragmentManager
 * given to the constructor, passing the item's deviceId and userAgent.
 */
package app.soundbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.List;

import mx.com.lanlevo.core4.soundbox.model.SoundBoxItem;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxType;

import app.soundbox2.SoundBoxInformationFragment;
import app.soundbox2.SoundBoxSettingsFragment;

public class NotConnectedAdapter extends RecyclerView.Adapter<NotConnectedAdapter.NotConnectedViewHolder> {

    public List<SoundBoxItem> items;
    public FragmentManager fragmentManager;

    public NotConnectedAdapter(List<SoundBoxItem> items, FragmentManager fragmentManager) {
        this.items = items;
        this.fragmentManager = fragmentManager;

    }

    @NonNull
    @Override
    public NotConnectedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.soundbox__item_box_not_connected, parent, false);
        return new NotConnectedViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull NotConnectedViewHolder holder, int position) {
        // A name is shown only for exactly "AUDIA" or "AUDIA_PLUS". Any other userAgent clears the
        // view's text so a recycled holder does not keep another row's name.
        if(items.get(position).userAgent.equals("AUDIA"))
            holder.getNameView().setText("Audia");
        else if(items.get(position).userAgent.equals("AUDIA_PLUS"))
            holder.getNameView().setText("Audia Plus");
        else
            holder.getNameView().setText("");
        // connectedNetwork is shown as-is as the network line.
        holder.getNetworkView().setText(items.get(position).connectedNetwork);
        // getTypeBySSIDOff selects the offline variant of the icon from the userAgent.
        holder.getIconView().setImageResource(SoundBoxType.getTypeBySSIDOff(items.get(position).userAgent).drawableId);

        holder.getInfoIcon().setOnClickListener(v -> {
            // The cast requires the row's context to be an AppCompatActivity, and any other
            // context type throws ClassCastException. This uses the activity's FragmentManager
            // rather than the stored fragmentManager field.
            SoundBoxInformationFragment.showFragment(((AppCompatActivity) holder.getSettingsLayout().getContext()).getSupportFragmentManager());
        });

        // The deviceId and userAgent are read at click time from the position captured during this
        // bind.
        holder.getSettingsLayout().setOnClickListener(v ->
                SoundBoxSettingsFragment.showOffline(fragmentManager, items.get(position).deviceId, items.get(position).userAgent));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Caches the five views that onBindViewHolder fills, so each lookup runs once per inflated
     * row.
     */
    public static class NotConnectedViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView networkText;
        public ImageView iconImage;
        public LinearLayout settingsLayout;
        public ImageView infoIcon;
        public NotConnectedViewHolder(@NonNull View itemView) {
            super(itemView);
            networkText = itemView.findViewById(R.id.soundbox__network);
            infoIcon = itemView.findViewById(R.id.soundbox__info);
            iconImage = itemView.findViewById(R.id.item_box_image);
            settingsLayout = itemView.findViewById(R.id.soundbox__settings);
            nameText = itemView.findViewById(R.id.soundbox__name);
        }

        public TextView getNameView() {
            return nameText;
        }
        public TextView getNetworkView() {
            return networkText;
        }
        public ImageView getIconView() {
            return iconImage;
        }
        public LinearLayout getSettingsLayout() {
            return settingsLayout;
        }
        public ImageView getInfoIcon() {
            return infoIcon;
        }
    }
}
