/*
 * Shows a list of SoundBoxItem entries as RecyclerView rows, all inflated from one layout whatever
 * the view type. Each bind fills the row from the item at that position: a name chosen by its
 * userAgent, the connected network text, and an image from SoundBoxType looked up by the same
 * userAgent. It also sets two click listeners. The info icon shows BoxInformationFragment through
 * the hosting activity's fragment manager, while the settings area shows SoundboxSettingsFragment
 * through the manager passed to the constructor, with the item's deviceId and userAgent.
 */
package mx.talrolor.core.onboarding.soundbox.adapter;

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

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.util.List;

import mx.vellarel.le27fa135.d1e8ad23a.soundbox.BoxInformationFragment;
import mx.vellarel.le27fa135.d1e8ad23a.soundbox.SoundboxSettingsFragment;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxItem;
import mx.velraria.setup.net.SoundBoxType;

public class SoundBoxAdapter3 extends RecyclerView.Adapter<SoundBoxAdapter3.SoundBoxViewHolder> {

    /**
     * The caller's list is stored by reference, and getItemCount reads its size on each call.
     * Changes to it need the usual RecyclerView notify calls for rows to refresh.
     */
    public List<SoundBoxItem> soundBoxItem;
    /**
     * Used only by the settings click; the info click gets its manager from the activity instead.
     */
    public FragmentManager fragmentManager;

    public SoundBoxAdapter3(List<SoundBoxItem> soundBoxItem, FragmentManager fragmentManager) {
        this.soundBoxItem = soundBoxItem;
        this.fragmentManager = fragmentManager;
    }

    @NonNull
    @Override
    public SoundBoxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.soundbox__item_box_not_connected, parent,
                false);
        return new SoundBoxViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull final SoundBoxViewHolder holder, final int position) {

        // Only two user agents set a name. Any other clears the name view, so a recycled holder
        // keeps no other row's name. userAgent must be non-null because equals is called on it.
        if (soundBoxItem.get(position).userAgent.equals(StringVault.get("99195"))) {
            holder.soundboxName.setText(StringVault.get("99196"));
        } else if (soundBoxItem.get(position).userAgent.equals(StringVault.get("99197"))) {
            holder.soundboxName.setText(StringVault.get("99198"));
        } else {
            holder.soundboxName.setText("");
        }

        // Set on every bind, so a recycled holder never shows another item's network.
        holder.soundboxNetwork.setText(soundBoxItem.get(position).connectedNetwork);
        // The lookup result is dereferenced, so getTypeBySSIDOff must return a non-null type for
        // every userAgent in the list.
        holder.soundboxImage.setImageResource(SoundBoxType.getTypeBySSIDOff(soundBoxItem.get(position).userAgent).drawableId);


        holder.soundboxInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs the row's context to be an AppCompatActivity; any other context
                // makes it throw ClassCastException on click.
                BoxInformationFragment.showFragment(((AppCompatActivity)holder.soundboxSettings.getContext())
                        .getSupportFragmentManager());

            }
        });

        holder.soundboxSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is the value captured at bind time, so the list must not change under a
                // bound row without rebinding, or the click reads a different item or an index
                // past the end.
                SoundboxSettingsFragment.showSoundboxSettings(fragmentManager, soundBoxItem.get(position).deviceId,
                        soundBoxItem.get(position).userAgent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return soundBoxItem.size();
    }

    /**
     * Looks up each child view once per inflated row, so binds reuse the references instead of
     * calling findViewById again.
     */
    public static class SoundBoxViewHolder extends RecyclerView.ViewHolder {
        public TextView soundboxNetwork, soundboxName;
        public ImageView soundboxInfo, soundboxImage;
        public LinearLayout soundboxSettings;


        public SoundBoxViewHolder(@NonNull final View itemView) {
            super(itemView);

            soundboxNetwork = itemView.findViewById(R.id.soundbox__network);
            soundboxInfo = itemView.findViewById(R.id.soundbox__info);
            soundboxImage = itemView.findViewById(R.id.item_box_image);
            soundboxSettings = itemView.findViewById(R.id.soundbox__settings);
            soundboxName = itemView.findViewById(R.id.soundbox__name);
        }
    }
}
