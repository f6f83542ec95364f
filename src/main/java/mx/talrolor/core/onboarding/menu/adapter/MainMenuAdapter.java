/*
 * Shows menu entries as RecyclerView rows, one per MenuItem2, and hands row taps to a
 * MenuInteractionListener. setItems replaces the backing list and redraws every row.
 * onBindViewHolder fills a row's text, optional icon and trailing marker, and stores the bound
 * item in the holder. The holder's click listener later reads that stored item to decide which
 * listener method to call.
 */
package mx.talrolor.core.onboarding.menu.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;

import mx.talrolor.core.onboarding.menu.MenuInteractionListener;
import mx.com.lanlevo.core4.home.model.LinkType;
import mx.talbetia.model.MenuItem2;
import mx.vellarel.le27fa135.widget.FrescoImageView;

public class MainMenuAdapter extends RecyclerView.Adapter<MainMenuAdapter.MenuViewHolder> {
    public final MenuInteractionListener listener;
    public List<MenuItem2> items;

    public MainMenuAdapter(List<MenuItem2> items, MenuInteractionListener listener) {
        this.listener = listener;
        // Going through setItems turns a null list into an empty one, so getItemCount and
        // onBindViewHolder never see null.
        setItems(items);
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_menu, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MenuViewHolder holder, int position) {
        // Holders are recycled, so the stored item is replaced on each bind, and the click
        // listener always acts on the item bound last.
        holder.item = items.get(position);
        holder.avatar.setText(holder.item.name);
        // Both branches set visibility so that a recycled row that showed an icon does not keep it
        // for an item without one.
        if (null != holder.item.getIconUrl()) {
            holder.avatarImg.setVisibility(View.VISIBLE);
            holder.avatarImg.setImageURI(Uri.parse(holder.item.getIconUrl()));
        } else {
            holder.avatarImg.setVisibility(View.GONE);
        }
        // An external link takes priority over sub menus: an item with an EXTERNAL link and two
        // sub menus shows the launch icon. The final branch clears the drawable so a recycled row
        // drops its old marker.
        if (holder.item.link != null && holder.item.link.type.equals(LinkType.EXTERNAL)) {
            holder.avatarMore.setImageResource(R.drawable.ic_launch_external);
        } else if (null != holder.item.subMenus && holder.item.subMenus.size() > 0) {
            holder.avatarMore.setImageResource(R.drawable.core41__mm_ic_next);
        } else {
            holder.avatarMore.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<MenuItem2> items) {
        // A non-null list is kept by reference, so later edits by the caller reach the rows only
        // after another notify.
        if (null == items) this.items = new ArrayList<>();
        else this.items = items;
        // No diff is computed; every visible row is rebound.
        notifyDataSetChanged();
    }

    /**
     * An inner class, so the click listener can reach the adapter's listener field.
     */
    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public final TextView avatar;
        public final FrescoImageView avatarImg;
        public final ImageView avatarMore;
        public MenuItem2 item;

        public MenuViewHolder(View view) {
            super(view);
            // Instance field initializers run before the rest of the constructor body, so
            // clickListener is already set here.
            view.setOnClickListener(clickListener);
            avatar = view.findViewById(R.id.texto_avatar);
            avatarImg = view.findViewById(R.id.imagen_avatar);
            avatarImg.setVisibilityOnFailure(View.GONE);
            avatarMore = view.findViewById(R.id.more_avatar);
        }

        // Items with sub menus open them; other items are handed over as a single selection.
        public final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty sub menu list is treated the same as null, so that item is passed as a
                // single selection.
                if (null != item.subMenus && item.subMenus.size() > 0) {
                    listener.onListFragmentInteraction(item.name, item.subMenus);
                } else {
                    listener.onListFragmentInteraction(item);
                }
            }
        };
    }
}
