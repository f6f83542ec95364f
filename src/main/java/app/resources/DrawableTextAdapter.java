/*
 * Turns each IconTextItem into a TextView row showing its text, with its icon drawn on the left.
 */
package app.resources;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import model.IconTextItem;

public class DrawableTextAdapter extends ArrayAdapter<IconTextItem> {

    public DrawableTextAdapter(Context context, int fileLayout) {
        super(context, fileLayout);
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {

        // Inflate only when no recycled row is given; the text and icon are reset below either
        // way.
        if (null == convertView) {
            convertView = LayoutInflater.from(getContext()).inflate(
                LayoutRes2.root, parent, false);
        }

        IconTextItem iconTextItem = getItem(position);
        // The inflated or recycled row must itself be a TextView, or this cast throws.
        TextView view = (TextView) convertView;
        view.setText(iconTextItem.getText());
        view.setCompoundDrawablesWithIntrinsicBounds(iconTextItem.getIconResId(), 0, 0, 0);
        return convertView;
    }
}
