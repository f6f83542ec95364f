/*
 * Shows one card per submenu, each with a backdrop, a cover and a top image. onBindViewHolder
 * replaces a recommendation submenu with the entry from RecommendationsManager and loads the three
 * images from its URLs, using placeholder drawables when that fails. The RecyclerView is kept in a
 * field when the adapter is attached.
 */
package ui.menu;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.menu.OnListFragmentInteractionListener;
import app.menu.RecommendationsManager;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;

import app.util.AppLog;

import mx.com.lanlevo.core4.home.model.ContentType;
import mx.com.lanlevo.core4.home.model.Submenu;
import mx.com.lanlevo.widget.TotalBaseDrawee;

/**
 * Muestra las imágenes de los submenus
 */

public class TopImageAdapter extends RecyclerView.Adapter<TopImageAdapter.TopImageViewHolder> {

    public final OnListFragmentInteractionListener listener;
    /**
     * Starts empty, so getItemCount returns 0 until the field is replaced.
     */
    public List<Submenu> submenus = new ArrayList<>();
    public RecyclerView recyclerView;

    public TopImageAdapter(OnListFragmentInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public TopImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new TopImageViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(final TopImageViewHolder holder, int position) {

        holder.submenu = submenus.get(position);
        holder.backdropImage.setContentDescription(holder.submenu.description);
        String debugId ;
        // Records what is being bound so the catch block can log it, and is updated once the
        // submenu to display is known.
        debugId = holder.submenu.toString();
        try {

            Submenu displaySubmenu;
            // A recommendation submenu shows the content the manager picks instead of its own
            // images, while the content description set above still comes from the original
            // submenu.
            if (holder.submenu.contenttype.equals(ContentType.RECOMMENDATION)) {
                displaySubmenu = RecommendationsManager.getInstance().getRecommendation(holder.submenu);
            } else {
                displaySubmenu = holder.submenu;
            }

            debugId = displaySubmenu.toString();
            holder.backdropImage.setImageURI(Uri.parse(displaySubmenu.getCardBackdropUrl()));
            holder.backdropImage.setOverlayVisible(true);

            // The cover and the top image each have their own try block, so a failure there keeps
            // the backdrop that was already set.
            try {
                holder.coverImage.setImageURI(Uri.parse(displaySubmenu.getCardCoverUrl()));
                holder.coverImage.setOverlayVisible(true);
            } catch (Exception e2)
            {
                holder.coverImage.setImageResource(R.drawable.placeholder_card_cover);
                holder.coverImage.setOverlayVisible(false);
            }

            try {
                // Made visible first because a recycled holder may have hidden it for an earlier
                // row.
                holder.superImage.setVisibility(View.VISIBLE);
                holder.superImage.setImageURI(Uri.parse(displaySubmenu.getCardSuperUrl()));
            } catch (Exception e2) {
                holder.superImage.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any failure in the outer block, such as a null recommendation or a null backdrop
            // URL, resets all three images to placeholders or hides them.
            AppLog.logDebug("TopAdapter", debugId);
            e.printStackTrace();
            holder.coverImage.setOverlayVisible(false);
            holder.backdropImage.setOverlayVisible(false);
            holder.backdropImage.setImageResource(R.drawable.placeholder_card_backdrop);
            holder.coverImage.setImageResource(R.drawable.placeholder_card_cover);
            holder.superImage.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getListener(TopImageAdapter.this);
            }
        });
    }

    @Override
    public int getItemCount() {
        return submenus.size();
    }

    public static OnListFragmentInteractionListener getListener(TopImageAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so the adapter can refer to its list later; nothing here clears it on detach.
        this.recyclerView = recyclerView;
    }


    public static class TopImageViewHolder extends RecyclerView.ViewHolder {

        public TotalBaseDrawee backdropImage;
        public TotalBaseDrawee coverImage;
        public ImageView superImage;
        public Submenu submenu;

        /**
         * The holder inflates the card layout from the parent itself, so onCreateViewHolder only
         * passes the parent through.
         */
        public TopImageViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_top_image, parent, false));
            backdropImage = itemView.findViewById(R.id.back_drop_img);
            superImage = itemView.findViewById(R.id.super_img);
            coverImage = itemView.findViewById(R.id.cover_img);
        }
    }
}
