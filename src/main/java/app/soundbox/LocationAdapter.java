/*
 * Shows DeviceLocation entries as selectable rows within the section-based adapter framework.
 * canBindData accepts only DeviceLocation objects. createViewHolder inflates a row, and
 * bindViewHolder shows the name and the "off" icon URL. The check icon and background follow the
 * holder's selection state, which the base holder keeps and changes when the row is tapped.
 */
package app.soundbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.core4.soundbox.model.DeviceLocation;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import section.CalendarBaseAdapter;
import section.CalendarBaseViewHolder;

/**
 * The type parameters tie this adapter to DeviceLocation data and LocationViewHolder rows.
 */
public class LocationAdapter extends CalendarBaseAdapter<DeviceLocation, LocationAdapter.LocationViewHolder> {
    @Override
    public boolean canBindData(Object item) {
        return item instanceof DeviceLocation;
    }

    @Override
    public LocationViewHolder createViewHolder(ViewGroup parent) {
        return new LocationViewHolder(parent);
    }

    @Override
    public void bindViewHolder(LocationViewHolder holder, DeviceLocation object) {
        holder.getNameText().setText(object.name);
        holder.getImageView().setImageURI(object.images.getIconOffUrl());
        // Both branches set both the icon and the background, so a recycled row never keeps the
        // look of its previous selection state. A selected row gets the "on" check and the blue
        // background; any other row gets the "off" check and the gray background.
        if(holder.isItemSelected()) {
            holder.getCheckIcon().setImageResource(R.drawable.soundbox__btn_check_on);
            holder.getLayout().setBackgroundResource(R.drawable.background_content_blue_on);

        } else {
            holder.getCheckIcon().setImageResource(R.drawable.soundbox__btn_check_off);
            holder.getLayout().setBackgroundResource(R.drawable.background_content_gray_off);

        }
    }

    public static class LocationViewHolder extends CalendarBaseViewHolder<DeviceLocation> {
        /**
         * These initializers run after the super constructor returns, so itemView is already set
         * when findViewById runs.
         */
        public TextView nameText = itemView.findViewById(R.id.txt_location_soundbox);
        public TotalBaseDrawee imageView = itemView.findViewById(R.id.img_location_soundbox);
        public ImageView checkIcon = itemView.findViewById(R.id.check_location_soundbox);
        public LinearLayout layout = itemView.findViewById(R.id.location_layout);

        public LocationViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.soundbox_item_box, parent, false));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap only selects and never deselects. Tapping a row that is already
                    // selected leaves it selected.
                    if (!isItemSelected()) {
                        toggleItemSelection();
                    }
                }
            });
        }


        public TextView getNameText() {
            return nameText;
        }

        public TotalBaseDrawee getImageView() {return imageView;}

        public ImageView getCheckIcon() {
            return checkIcon;
        }

        public LinearLayout getLayout() {
            return layout;
        }
    }
}
