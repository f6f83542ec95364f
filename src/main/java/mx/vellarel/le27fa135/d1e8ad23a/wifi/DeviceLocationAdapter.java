/*
 * Turns DeviceLocation items into rows with a name and an off-state icon. getView stores its
 * position in actualPosition, and getDropDownView sets isClicked. Both then call initView, which
 * copies actualPosition into oldPosition and uses these shared fields to choose each row's
 * background, so the highlight depends on which call ran last.
 */
package mx.vellarel.le27fa135.d1e8ad23a.wifi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;

import mx.vellarel.le27fa135.util.AppLogger;
import mx.vellarel.le27fa135.widget.FrescoImageView;

public class DeviceLocationAdapter extends ArrayAdapter<DeviceLocation> {

    public List<DeviceLocation> deviceLocationList = new ArrayList<>();

    public int actualPosition;

    public int oldPosition = 0;

    public boolean isClicked;

    /**
     * The same list object is handed to ArrayAdapter and kept in deviceLocationList, so positions
     * from either side index the same items.
     */
    public DeviceLocationAdapter(Context context, List<DeviceLocation> list) {
        super(context, 0, list);
        deviceLocationList = list;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        this.actualPosition = position;
        return initView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Flags the next initView call as a drop-down row, which lets the row at the last getView
        // position be highlighted.
        this.isClicked = true;
        return initView(position, convertView, parent);
    }

    public final View initView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {

            // A row is inflated only when no recycled view is given; a recycled row keeps its old
            // background unless a branch below resets it.
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.wifi_location_item, parent, false);
        }

        oldPosition = actualPosition;

        FrescoImageView image = (FrescoImageView) convertView.findViewById(R.id.img_location);
        TextView text = (TextView) convertView.findViewById(R.id.txt_location);
        LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.location_layout);

        AppLogger.error(StringVault.getString("99179"), StringVault.getString("99180"));
        text.setText(deviceLocationList.get(position).name);

        AppLogger.error(StringVault.getString("99182"), parent.isFocused() + StringVault.getString("99181"));

        // The location may come without images or icon
        try {
            // Null images gives a null URI. If getIconOffUrl throws because its ICON_OFF image is
            // absent, setImageURI is skipped and the view keeps its current image.
            image.setImageURI(deviceLocationList.get(position).images != null
                    ? deviceLocationList.get(position).images.getIconOffUrl() : null);
        } catch (NullPointerException e) {
        }

        // Example: after getView(2), opening the drop-down draws row 2 in gray300 and every other
        // row in gray100; a match reached from getView, where isClicked is false, sets no
        // background.
        if (position == oldPosition) {
            AppLogger.error(StringVault.getString("99183"), position + deviceLocationList.get(position).name);
            AppLogger.error(StringVault.getString("99184"), oldPosition + StringVault.getString("99181"));

            if (isClicked) {
                isClicked = false;
                layout.setBackgroundResource(R.color.gray300);
            }
        } else {
            layout.setBackgroundResource(R.color.gray100);
        }

        // Cleared after each row, so only a getDropDownView call made just before can trigger the
        // gray300 highlight.
        isClicked = false;

        return convertView;
    }
}
