/*
 * Shows one home tile per Submenu, picking the images and text by the item's orientation flag
 * "ori". Items whose content type is RECOMMENDATION are first swapped for the entry that
 * RecommendationsManager picks for the current half-hour slot. The swapped entry supplies the URLs
 * and title; the original item stays on the holder. Orientation "V" shows only a banner in the
 * backdrop. Any other value shows the backdrop with its overlay, a super image, a cover (for VOD
 * only) and the name. If anything fails while binding, the tile falls back to a placeholder
 * drawable with no overlay.
 */
package app.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.core4.home.model.ContentType;
import mx.com.lanlevo.core4.home.model.Submenu;
import mx.com.lanlevo.widget.MenuItemLayout;
import mx.com.lanlevo.widget.TotalBaseDrawee;

public class HomeItemAdapter extends RecyclerView.Adapter<HomeItemAdapter.HomeItemViewHolder> {
    private final List<Submenu> items;
    private final OnListFragmentInteractionListener listener;

    public HomeItemAdapter(List<Submenu> items, OnListFragmentInteractionListener listener) {
        // A null list becomes an empty one, so getItemCount returns 0. Otherwise the caller's list
        // object itself is kept, not a copy.
        this.items = items == null ? new ArrayList<>() : items;
        this.listener = listener;
    }

    @Override
    public HomeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.core4__home_fragment_item, parent, false);
        return new HomeItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final HomeItemViewHolder holder, int position) {
        // Reading holder.item.ori here and below is outside the try, so an item with a null ori
        // throws during binding.
        holder.item = items.get(position);

        // both orientations use the same layout direction
        holder.getItemLayout().setOrientation(holder.item.ori.equals("V") ? 0 : 0);
        // The placeholder follows orientation: exactly "V" picks the vertical drawable, and any
        // other value picks the horizontal one.
        holder.getBackdropView().setPlaceholderImage(holder.item.ori.equals("V") ? R.drawable.placeholder_tab_v_backdrop : R.drawable.placeholder_tab_h_backdrop);
        try {
            Submenu submenu;
            if (holder.item.contenttype.equals(ContentType.RECOMMENDATION)) {
                RecommendationsManager mgr = RecommendationsManager.getInstance();
                // getRecommendation can return null (no cache, slot or mode). The first submenu
                // access below then throws and lands in the outer catch, which shows the
                // placeholder.
                submenu = mgr.getRecommendation(holder.item);
            } else {
                submenu = holder.item;
            }

            // Every image is cleared before a new URI is set, so a recycled holder never keeps a
            // previous tile's pictures while the new one loads.
            if (holder.item.ori.equals("V")) {
                holder.getTitleView().setText("");
                holder.getCoverView().setImageDrawable(null);
                holder.getSuperView().setImageDrawable(null);
                holder.getBackdropView().setImageDrawable(null);
                holder.getBackdropView().setImageURI(submenu.getTabBannerUrl());
                holder.getBackdropView().setOverlayVisible(false);
            } else {
                holder.getBackdropView().setImageDrawable(null);
                holder.getBackdropView().setImageURI(submenu.getTabBackdropUrl());
                holder.getBackdropView().setOverlayVisible(true);
                // Each image has its own try, so a failure on the super image still lets the cover
                // and title be set.
                try {
                    holder.getSuperView().setImageDrawable(null);
                    holder.getSuperView().setImageURI(submenu.getTabSuperUrl());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    holder.getCoverView().setImageDrawable(null);
                    // Only VOD content gets a cover image. For other types the cover stays
                    // cleared.
                    if (submenu.contenttype.equals(ContentType.VOD)) {
                        holder.getCoverView().setImageURI(submenu.getTabCoverUrl());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                holder.getTitleView().setText(submenu.name);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            holder.getCoverView().setImageDrawable(null);
            holder.getSuperView().setImageDrawable(null);
            holder.getBackdropView().setImageDrawable(null);
            holder.getBackdropView().setImageResource(holder.item.ori.equals("V") ? R.drawable.placeholder_tab_v_backdrop : R.drawable.placeholder_tab_h_backdrop);
            holder.getBackdropView().setOverlayVisible(false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item clicks are not forwarded to the listener
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The inflated root view itself must be a MenuItemLayout, because the constructor casts it
     * directly.
     */
    public class HomeItemViewHolder extends RecyclerView.ViewHolder {
        private final MenuItemLayout itemLayout;
        private TotalBaseDrawee backdropView;
        private TotalBaseDrawee superView;
        private TextView titleView;
        private TotalBaseDrawee coverView;
        Submenu item;

        public HomeItemViewHolder(View view) {
            super(view);
            itemLayout = (MenuItemLayout) view;
            backdropView = view.findViewById(R.id.back_drop_img);
            superView = view.findViewById(R.id.super_img);
            titleView = view.findViewById(R.id.title);
            coverView = view.findViewById(R.id.cover_img);
        }

        public MenuItemLayout getItemLayout() {
            return itemLayout;
        }

        public TotalBaseDrawee getBackdropView() {
            return backdropView;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TotalBaseDrawee getCoverView() {
            return coverView;
        }

        public TotalBaseDrawee getSuperView() {
            return superView;
        }
    }
}
