/*
 * Feeds one category's horizontal row of VOD images. swapList sets the category id and replaces
 * the items. Each bind loads the first medium image and tags the cell with "categoryId|" plus the
 * VOD's string form. A single shared click listener splits that tag and opens the detail screen
 * when its fifth field is "vid". A bind that hits a NullPointerException hides the cell and
 * removes that item shortly afterward.
 */
package vod.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.util.AnalyticsTracker;
import app.util.AppUtils;

import mx.com.lanlevo.core4.vod.model.ArrayVodsItem;
import mx.com.lanlevo.video.totalplay.VODDetalleActivity;

public class VodItemAdapter extends RecyclerView.Adapter<VodImageViewHolder> {
    public final List<ArrayVodsItem> items = new ArrayList<>();
    /**
     * Becomes the first pipe field of every cell's tag, so it must be set by swapList before cells
     * are bound.
     */
    public String categoryId;

    public void swapList(String categoryId, Collection<ArrayVodsItem> collection) {
        this.categoryId = categoryId;
        this.items.clear();
        this.items.addAll(collection);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VodImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vod_image, viewGroup, false);
        // A single listener instance serves every cell. It works out what was tapped only from the
        // cell's tag.
        v.setOnClickListener(itemClickListener);
        return new VodImageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final VodImageViewHolder viewHolder, final int position) {
        try {
            viewHolder.itemView.setVisibility(View.VISIBLE);
            // Needs vodVO and a non-empty urlImageM list. A null at any step falls into the catch
            // below.
            viewHolder.bindImage(items.get(position).vodVO.urlImageM.get(0));
            // After splitting, data[4] in the click listener is the fourth pipe-separated field of
            // the VOD's string, assuming categoryId contains no "|".
            viewHolder.itemView.setTag(categoryId + "|" + items.get(position).vodVO.toString());
        } catch (NullPointerException e) {
            // Items with incomplete data are hidden and dropped from the list
            final ArrayVodsItem item = items.get(position);
            // The removal is posted rather than done during bind, because RecyclerView does not
            // accept adapter changes while it is laying out. indexOf finds the item again in case
            // positions shifted, and skips it if the list was swapped in between.
            viewHolder.itemView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int index = items.indexOf(item);
                    if (index >= 0) {
                        items.remove(index);
                        notifyItemRemoved(index);
                    }
                }
            }, 10);
            // The cell is hidden at once so it shows nothing during the short wait before its
            // removal.
            viewHolder.itemView.setVisibility(View.GONE);
            AnalyticsTracker.logCrashlyticsMessage(2, "VodItemAdapter", "VodItemAdapter position: " + position);
            AnalyticsTracker.recordException(e);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Activity activity = AppUtils.getActivity(v);
            String tag = v.getTag().toString();
            String[] data = tag.split("\\|");
            // The cell's tag must have at least five pipe-separated fields for this index to
            // exist.
            String typeCategory = data[4];
            if (typeCategory.equalsIgnoreCase("vid")) {
                Intent i = new Intent();
                // The whole tag, category id included, is passed on unchanged as the detail
                // screen's "id_VOD".
                i.putExtra("id_VOD", v.getTag().toString());
                VODDetalleActivity.launch(activity, i.getExtras());
            }
        }
    };
}
