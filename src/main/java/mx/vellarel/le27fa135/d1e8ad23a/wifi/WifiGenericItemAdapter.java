/*
 * Applies the location adapter's highlighting scheme to plain strings in a simpler text-only row.
 * getView stores its position, and getDropDownView sets isClicked. initView sets the text, then
 * paints gray300 on the drop-down row matching the last getView position and gray100 on the
 * others.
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

public class WifiGenericItemAdapter extends ArrayAdapter<String> {

    public List<String> dataList = new ArrayList<>();

    public int actualPosition;

    public int oldPosition = 0;

    public boolean isClicked;

    public WifiGenericItemAdapter(Context context, List<String> list) {
        // ArrayAdapter and dataList share one list, so changes to it show up through both.
        super(context, 0, list);
        dataList = list;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The position is logged before it becomes actualPosition.
        String message = position + StringVault.getString("99190");
        AppLogger.error(StringVault.getString("99191"), message);
        this.actualPosition = position;
        return initView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        this.isClicked = true;
        return initView(position, convertView, parent);
    }

    public final View initView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {

            // Inflation happens only without a recycled view; reused rows keep their earlier
            // background unless a branch below sets it.
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.wifi_generic_item, parent, false);
        }

        oldPosition = actualPosition;

        TextView text = (TextView) convertView.findViewById(R.id.txt_info);
        LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.item_layout);

        text.setText(dataList.get(position));

        // Example: with actualPosition 1, drop-down rows 0 and 2 get gray100 and row 1 gets
        // gray300; the getView row itself also matches, but with isClicked false it keeps its
        // prior background.
        if (position == oldPosition) {
            AppLogger.error(StringVault.getString("99192"), position + dataList.get(position));
            AppLogger.error(StringVault.getString("99194"), oldPosition + StringVault.getString("99193"));

            if (isClicked) {
                isClicked = false;
                layout.setBackgroundResource(R.color.gray300);
            }
        } else {
            layout.setBackgroundResource(R.color.gray100);
        }

        // Reset here so each drop-down row needs its own getDropDownView call to set the flag
        // again.
        isClicked = false;

        return convertView;
    }
}
