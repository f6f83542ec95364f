/*
 * Binds each SpeakerGroup as a selectable row showing its name, its off-state icon loaded by URI,
 * and a check mark and background that follow the holder's selection state. Selection is read and
 * changed through the holder's inherited isItemSelected and toggleItemSelection. A tap on a row
 * toggles only when the row is not yet selected, so tapping never clears a selection. canBindData
 * admits only SpeakerGroup models, and createViewHolder builds a fresh holder that inflates the
 * row layout.
 */
package mx.talrolor.core.onboarding.soundbox.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.TotalPlay.totalplay.R;

import ui.recycler.ViewBinder;
import ui.recycler.ViewHolderBase;

import mx.vellarel.le27fa135.widget.FrescoImageView;
import mx.velraria.setup.net.SpeakerGroup;

public class DeviceLocationAdapter extends ViewBinder<SpeakerGroup, DeviceLocationAdapter.LocationViewHolder>
{
    @Override
    public void bindViewHolder(LocationViewHolder holder, SpeakerGroup model)
    {
        holder.txtocationSoundbox.setText(model.name);
        holder.imgLocationSoundbox.setImageURI(model.images.getIconOffUrl());

        // Both branches set the check image and the background, so a recycled holder never keeps
        // the look of the row it showed before.
        if (holder.isItemSelected())
        {
            holder.checkLocationSoundbox.setImageResource(R.drawable.soundbox__btn_check_on);
            holder.locationLayout.setBackgroundResource(R.drawable.background_content_blue_on);
        }
        else
        {
            holder.checkLocationSoundbox.setImageResource(R.drawable.soundbox__btn_check_off);
            holder.locationLayout.setBackgroundResource(R.drawable.background_content_gray_off);
        }

    }

    @Override
    public LocationViewHolder createViewHolder(ViewGroup parent)
    {
        return new LocationViewHolder(parent);
    }

    @Override
    public boolean canBindData(Object model)
    {
        // instanceof is false for null, so a null model is never accepted by this binder.
        return model instanceof SpeakerGroup;
    }

    public static class LocationViewHolder extends ViewHolderBase<SpeakerGroup>
    {
        public FrescoImageView imgLocationSoundbox;
        public TextView txtocationSoundbox;
        public ImageView checkLocationSoundbox;
        public LinearLayout locationLayout;

        public LocationViewHolder(@NonNull ViewGroup parent)
        {
            // Inflating with attachToRoot false lets the parent supply layout params while the
            // RecyclerView attaches the view itself.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.soundbox_item_box, parent, false));
            imgLocationSoundbox = itemView.findViewById(R.id.img_location_soundbox);
            txtocationSoundbox = itemView.findViewById(R.id.txt_location_soundbox);
            checkLocationSoundbox = itemView.findViewById(R.id.check_location_soundbox);
            locationLayout = itemView.findViewById(R.id.location_layout);

            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // This guard makes a tap select-only: tapping a row that is already selected
                    // does nothing.
                    if (!isItemSelected())
                    {
                        toggleItemSelection();
                    }
                }
            });
        }
    }
}
