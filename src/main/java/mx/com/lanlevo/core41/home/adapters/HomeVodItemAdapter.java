/*
 * Shows VOD poster images in a RecyclerView, keeping a single category string for the whole list.
 * Each bound row's view tag holds that category and the VOD's text. One shared click listener
 * splits the tag and opens the VOD detail screen. Rows whose VOD data throws a
 * NullPointerException while binding are hidden and then removed.
 */
package mx.com.lanlevo.core41.home.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import vod.ui.VodImageViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.util.AnalyticsTracker;
import app.util.AppUtils;

import mx.com.lanlevo.core4.vod.model.ArrayVodsItem;
import mx.com.lanlevo.video.totalplay.VODDetalleActivity;

public class HomeVodItemAdapter extends RecyclerView.Adapter<VodImageViewHolder> {

    /**
     * Backing list. swapList replaces its contents, and the delayed runnable in onBindViewHolder
     * removes broken entries from it.
     */
    private final List<ArrayVodsItem> mItems = new ArrayList<>();
    private String category;

    /**
     * The new category goes into every tag bound after this call. A full data-set refresh is sent
     * because all the contents change at once.
     */
    public void swapList(String category, Collection<ArrayVodsItem> items) {
        this.category = category;
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VodImageViewHolder holder, final int position) {
        try {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.bindImage(mItems.get(position).vodVO.urlImageM.get(0));
            // The tag lets the shared click listener recover the item from the view alone, without
            // looking up a position.
            holder.itemView.setTag(category + "|" + mItems.get(position).vodVO.toString());
        } catch (NullPointerException e) {
            // Items with incomplete VOD data are hidden and removed shortly after binding
            final ArrayVodsItem item = mItems.get(position);
            // Removal is posted for ten milliseconds later because RecyclerView does not allow
            // adapter change notifications while it is binding or laying out.
            holder.itemView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The list may have shifted during the delay, so the item is looked up
                    // again before removal.
                    int index = mItems.indexOf(item);
                    if (index >= 0) {
                        mItems.remove(index);
                        notifyItemRemoved(index);
                    }
                }
            }, 10);
            // The row is hidden right away, so the broken entry is not shown before the delayed
            // removal runs.
            holder.itemView.setVisibility(View.GONE);
            AnalyticsTracker.logCrashlyticsMessage(2, "VodItemAdapter", "VodItemAdapter position: " + position);
            AnalyticsTracker.recordException(e);
        }
    }

    @NonNull
    @Override
    public VodImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VodImageViewHolder holder = new VodImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home__item_vod_image, parent, false));
        // Every holder gets the same listener instance, which reads only the clicked view's tag.
        holder.itemView.setOnClickListener(listener);
        return holder;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private final View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            final Activity activity = AppUtils.getHostActivity(view);
            // The pipe is escaped because split takes a regular expression. For example, the tag
            // "movies|a|b|c|vid|x" gives split[4] = "vid".
            String[] split = view.getTag().toString().split("\\|");
            String classificationId = split[4];
            if (classificationId.equalsIgnoreCase("vid")) {
                Intent intent = new Intent();
                // The full tag is passed as the "id_VOD" extra. The Intent is used only to build
                // the extras Bundle.
                intent.putExtra("id_VOD", view.getTag().toString());
                VODDetalleActivity.launch(activity, intent.getExtras());
            }
        }
    };
}
