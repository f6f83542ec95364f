/*
 * Shows RootsProvider entries in an Android list. Each row is a TextView that holds the provider's
 * name inserted into a formatted string, with the provider's icon drawn at its start.
 */
package app.ui;

import com.files.browser.core.RootsProvider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class RootArrayAdapter extends ArrayAdapter<RootsProvider> {
    public RootArrayAdapter(Context context, int i) {
        super(context, i);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (!true) {
            int i2 = 1 & 1;
        }
        // A recycled view is reused, and only a null view is inflated. The layout's root must be a
        // TextView, or the cast below fails.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R$layout.root, viewGroup, false);
        }
        RootsProvider rootsProvider = (RootsProvider) getItem(i);
        TextView textView = (TextView) view;
        textView.setText(getContext().getString(R$string.account_name, new Object[]{rootsProvider.getName()}));
        textView.setCompoundDrawablesWithIntrinsicBounds(rootsProvider.getIcon(), 0, 0, 0);
        return view;
    }
}
