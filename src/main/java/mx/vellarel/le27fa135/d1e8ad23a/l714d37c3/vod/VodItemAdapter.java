/*
 * Feeds a horizontal row of VOD tiles from a list replaced as a whole through swapList, together
 * with the category string used in each tile's tag. onBindViewHolder loads the first medium image
 * URL of each item and tags the tile with the category, a separator and the item's string form. A
 * single click listener shared by every tile reads only that tag, so it needs no position. Items
 * whose data throws a NullPointerException while binding are hidden and then removed from the
 * list.
 */
package mx.vellarel.le27fa135.d1e8ad23a.l714d37c3.vod;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mx.tv.mobile.ui.vod.model.VodWrapper;
import mx.dortavo.core.tv.core.VodDetailActivity;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import app.util.AppUtils;

public class VodItemAdapter extends RecyclerView.Adapter<VodImageViewHolder> {
    public final List<VodWrapper> mItems = new ArrayList<>();
    public String category;

    @NonNull
    @Override
    public VodImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VodImageViewHolder holder = new VodImageViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vod_image, parent, false));
        // The same listener object serves every holder; all it needs is in the view's tag, written
        // in onBindViewHolder.
        holder.itemView.setOnClickListener(listener);
        return holder;
    }

    public final View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Activity activity = AppUtils.getActivity(v);
            // Field index 4 of the split tag is read, so every tag must yield at least five fields
            // or the tap throws.
            String[] tagResult = v.getTag().toString().split(
                    StringVault.decryptSafe("99302"));
            if(tagResult[4].equalsIgnoreCase(StringVault.decryptSafe("99303"))){
                Intent intent = new Intent();
                // The detail screen gets the whole unsplit tag, with the category prefix, not just
                // the matched field.
                String data = v.getTag().toString();
                intent.putExtra(StringVault.decryptSafe("99304"), data);
                VodDetailActivity.startActivity(activity, intent.getExtras());
            }
        }
    };

    @Override
    public void onBindViewHolder(@NonNull final VodImageViewHolder holder, final int position) {
        try {
            // Resetting visibility is needed because a recycled holder may have been set GONE by
            // an earlier failed bind.
            holder.itemView.setVisibility(View.VISIBLE);
            // Throws NullPointerException when vodVO or urlImageM is null, which sends this item
            // to the catch branch below.
            holder.bind(mItems.get(position).vodVO.urlImageM.get(0));
            holder.itemView.setTag(category + StringVault.decryptSafe("98993") + mItems.get(position).vodVO.toString());
        } catch (NullPointerException e) {
            // Items with incomplete data are hidden and removed from the list shortly after binding
            final VodWrapper item = mItems.get(position);
            holder.itemView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The list can shift or be swapped during the 10 ms delay, so the item is
                    // looked up again before removal.
                    int index = mItems.indexOf(item);
                    if (index >= 0) {
                        mItems.remove(index);
                        notifyItemRemoved(index);
                    }
                }
            }, 10);
            // Hiding at once keeps an empty tile from showing during the delay before the item is
            // removed.
            holder.itemView.setVisibility(View.GONE);
            // The failing position is logged with the exception to help trace which item had
            // incomplete data.
            String data = StringVault.decryptSafe("98994") + position;
            AnalyticsTracker.log(2, StringVault.decryptSafe("98995"), data);
            AnalyticsTracker.logException(e);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * The category is kept in a field and read by each later bind, so it has to be set before
     * notifyDataSetChanged rebinds the tiles.
     */
    public void swapList(String category, Collection<VodWrapper> data) {
        this.category = category;
        mItems.clear();
        mItems.addAll(data);
        notifyDataSetChanged();
    }
}
