/*
 * Displays location entries, each with a name and an icon, using the same position-tracking
 * highlight scheme as the string adapter. getView stores the position it rendered, and
 * getDropDownView sets a one-shot flag. bindView then paints that stored position with the darker
 * shade when it builds a drop-down row. A row view is reused when the framework passes one in;
 * otherwise it is inflated from the location item layout.
 */
package app.wifi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.TotalPlay.totalplay.R;

import app.util.AppLog;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.widget.TotalBaseDrawee;

public class LocationListAdapter extends ArrayAdapter<LocationItem2> {

    /**
     * Same list reference as the one handed to the superclass; bindView reads name and details
     * from it by position, so position must be below its size.
     */
    public List<LocationItem2> locations = new ArrayList<>();
    public int highlightedPosition = 0;
    public int currentPosition;
    public boolean dropDownMode;

    public LocationListAdapter(Context context, List<LocationItem2> products) {
        super(context, 0, products);
        this.locations = products;
    }

    // Binds label and image and highlights the last position shown by getView in the drop-down list.
    public final View bindView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.wifi_location_item, parent, false);
        }
        // Copies the position getView rendered last. For example, after getView(2), a drop-down
        // bind of position 2 gets gray300 and a bind of position 0 gets gray100.
        this.highlightedPosition = currentPosition;
        TotalBaseDrawee img_location_item = view.findViewById(R.id.img_location);
        TextView txt_location_item = view.findViewById(R.id.txt_location);
        LinearLayout item_layout = view.findViewById(R.id.location_layout);
        AppLog.logDebug("namer", "names");
        txt_location_item.setText(locations.get(position).name);
        AppLog.logDebug("IMG LOCATIONS", "" + parent.isFocused());
        // Every location needs non-null details with an image, or this call throws.
        img_location_item.setImageURI(locations.get(position).details.image.getIconUrl());
        if (position == highlightedPosition) {
            AppLog.logDebug("pos", position + locations.get(position).name);
            AppLog.logDebug("pos1", highlightedPosition + "");
            if (dropDownMode) {
                dropDownMode = false;
                item_layout.setBackgroundResource(R.color.gray300);
            }

        } else {
            // Non-matching rows are always repainted light, so a reused view that carried the dark
            // shade loses it here.
            item_layout.setBackgroundResource(R.color.gray100);
        }
        // Reset on every path, so the drop-down flag applies to this one bind only.
        dropDownMode = false;
        return view;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        dropDownMode = true;
        return bindView(position, convertView, parent);
    }

    @Override
    public
    @NonNull
    View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        currentPosition = position;
        return bindView(position, convertView, parent);
    }
}
