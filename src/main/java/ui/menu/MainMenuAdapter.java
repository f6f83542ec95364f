/*
 * Shows menu entries in a RecyclerView, one row per item, each with a name, an optional icon and a
 * trailing indicator. setItems stores the list and refreshes the view, and onBindViewHolder fills
 * each row and keeps the item on its holder. A row click hands that item to the listener: items
 * with submenus pass their name and submenus, and the others pass the item itself.
 */
package ui.menu;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.menu.OnListFragmentInteractionListener;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.core4.home.model.LinkType;
import mx.com.lanlevo.core4.home.model.MainMenuItem;
import mx.com.lanlevo.widget.TotalBaseDrawee;

/**
 * Este adapter muestra la lista de botones del menu
 */

public class MainMenuAdapter extends RecyclerView.Adapter<MainMenuAdapter.MainMenuViewHolder> {

    /**
     * Never null after construction, because setItems replaces a null list with an empty one.
     */
    public List<MainMenuItem> items;
    public final OnListFragmentInteractionListener listener;

    public MainMenuAdapter(List<MainMenuItem> modifiableItems,
                           OnListFragmentInteractionListener listener) {
        this.listener = listener;
        // Going through setItems applies the null-to-empty rule from the start.
        setItems(modifiableItems);
    }

    @Override
    public MainMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainMenuViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_main_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(final MainMenuViewHolder holder, int position) {
        // The holder keeps the bound item so its click listener acts on the row now shown, not on
        // the row the holder was created for.
        holder.item = items.get(position);
        holder.text.setText(holder.item.name);
        if (holder.item.getIconUrl() != null) {
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageURI(Uri.parse(holder.item.getIconUrl()));
        } else {
            // Hidden rather than left blank so the row takes no icon space; a failed image load
            // also hides it through setVisibilityOnFailure.
            holder.image.setVisibility(View.GONE);
        }

        // An external link wins, so an external item that also has submenus shows the launch icon.
        if (holder.item.link != null && holder.item.link.type.equals(LinkType.EXTERNAL)) {
            holder.moreIcon.setImageResource(R.drawable.ic_launch_external);
        } else if (holder.item.subMenus != null && holder.item.subMenus.size() > 0) {
            holder.moreIcon.setImageResource(R.drawable.core41__mm_ic_next);
        } else {
            // Cleared explicitly because a recycled holder may still show the icon from an earlier
            // row.
            holder.moreIcon.setImageDrawable(null);
        }
    }

    public void setItems(List<MainMenuItem> items) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MainMenuViewHolder extends RecyclerView.ViewHolder {

        public final TextView text;
        public final TotalBaseDrawee image;
        public final ImageView moreIcon;
        public MainMenuItem item;

        public MainMenuViewHolder(View view) {
            super(view);
            view.setOnClickListener(clickListener);
            text = view.findViewById(R.id.texto_avatar);
            image = view.findViewById(R.id.imagen_avatar);
            image.setVisibilityOnFailure(View.GONE);
            moreIcon = view.findViewById(R.id.more_avatar);
        }

        public final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submenus win here, which differs from the indicator choice in onBindViewHolder,
                // where an external link wins.
                if (item.subMenus != null && item.subMenus.size() > 0) {
                    getListener(MainMenuAdapter.this).onListFragmentInteraction(item.name,
                            item.subMenus);
                } else {
                    getListener(MainMenuAdapter.this).onListFragmentInteraction(item);
                }
            }
        };
    }


    public static OnListFragmentInteractionListener getListener(MainMenuAdapter adapter) {
        return adapter.listener;
    }
}
