/*
 * Lists Submenu entries as plain text tiles showing each item's name. Each tile is sized to a
 * fixed share of the screen width. A null list shows nothing. Taps on a title are caught by an
 * empty listener.
 */
package app.menu;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.List;

import mx.com.lanlevo.core4.home.model.Submenu;

public class SubMenuAdapter extends RecyclerView.Adapter<SubMenuAdapter.SubMenuViewHolder> {
    private final List<Submenu> items;
    private final OnListFragmentInteractionListener listener;

    public SubMenuAdapter(List<Submenu> items, OnListFragmentInteractionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public SubMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.core4__home_fragment_sub_menu_item, parent, false);
        ViewGroup.LayoutParams params = v.getLayoutParams();
        // Uses the system display metrics. For example, a 1080 px wide display gives 1080 * 0.36 =
        // 388.8, truncated to 388 px.
        params.width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * .36);
        return new SubMenuViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final SubMenuViewHolder holder, int position) {
        holder.item = items.get(position);
        holder.titleView.setText(items.get(position).name);

        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item clicks are not forwarded to the listener
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called with a null list.
        return items == null ? 0 : items.size();
    }

    public class SubMenuViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        Submenu item;

        public SubMenuViewHolder(View view) {
            super(view);
            // The inflated root must itself be a TextView, because it is cast directly.
            titleView = (TextView) view;
        }

        @Override
        public String toString() {
            // Appends the title's content description to help identify the holder when debugging.
            return super.toString() + " '" + titleView.getContentDescription() + "'";
        }
    }
}
