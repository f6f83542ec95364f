/*
 * Displays a list of strings through one row layout, used both for the closed view and for the
 * drop-down rows. getView records the position it last rendered, and getDropDownView raises a
 * one-shot flag. Both then delegate to bindView. bindView copies the recorded position into
 * highlightedPosition and gives the matching drop-down row the darker shade.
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

public class HighlightStringAdapter extends ArrayAdapter<String> {

    /**
     * Points to the list given to the constructor, which is also handed to the superclass;
     * bindView indexes into it, so position must be below its size.
     */
    public List<String> items = new ArrayList<>();
    public int highlightedPosition = 0;
    public int currentPosition;
    public boolean dropDownMode;

    public HighlightStringAdapter(Context context, List<String> items) {
        super(context, 0, items);
        this.items = items;
    }

    // Binds the item text and highlights the last position shown by getView in the drop-down list.
    public final View bindView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.wifi_generic_item, parent, false);
        }
        // Refreshed on every bind, so the highlight follows whichever position getView rendered
        // most recently rather than a fixed choice.
        this.highlightedPosition = currentPosition;
        TextView tximeiId = view.findViewById(R.id.txt_info);
        LinearLayout item_layout = view.findViewById(R.id.item_layout);
        tximeiId.setText(items.get(position));
        if (position == highlightedPosition) {
            AppLog.logDebug("pos", position + items.get(position));
            AppLog.logDebug("pos1", highlightedPosition + "");
            // Only a row built through getDropDownView gets the darker shade, and the flag is
            // cleared at once so it cannot carry over.
            if (dropDownMode) {
                dropDownMode = false;
                item_layout.setBackgroundResource(R.color.gray300);
            }

        } else {
            item_layout.setBackgroundResource(R.color.gray100);
        }
        // Cleared on every path, so the flag set by getDropDownView covers exactly one bind.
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
        AppLog.logDebug("VIEW POSSS", position + " ");
        currentPosition = position;
        return bindView(position, convertView, parent);
    }
}
