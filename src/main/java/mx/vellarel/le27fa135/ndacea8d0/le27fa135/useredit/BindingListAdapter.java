/*
 * Generic RecyclerView adapter that shows a list of items as image tiles, where subclasses decide
 * in onBind what each tile shows. swapList replaces the whole list and the category. Each bound
 * row is tagged with the category joined to the item's text, so one shared click listener can read
 * the item type back from that tag and open the detail screen.
 */
package mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import mx.almenex.client.mobile.client.R;
import mx.dortavo.core.tv.core.VodDetailActivity;
import mx.vellarel.le27fa135.widget.FrescoImageView;

public abstract class BindingListAdapter<T> extends RecyclerView.Adapter<BindingListAdapter.ItemViewHolder> {
    private final LayoutInflater inflater;

    public String category;

    protected final Activity mActivity;
    protected List<T> mTypes = new ArrayList<>();

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final FrescoImageView mSquareImageView;

        public ItemViewHolder(View view) {
            super(view);
            mSquareImageView = (FrescoImageView) view.findViewById(R.id.imagen);
        }

        public void bind(String url) {
            mSquareImageView.setImageURI(url);
        }
    }

    public BindingListAdapter(Activity activity) {
        mActivity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View view = inflater.inflate(R.layout.item_vod_image, viewGroup, false);
        // One listener serves every tile, and it relies on the tag that onBindViewHolder sets.
        view.setOnClickListener(listener);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, final int position) {
        // The tag is rebuilt on every bind because views are recycled. The click listener splits
        // this tag and reads its fifth field, so the item's text must supply enough fields or that
        // lookup throws ArrayIndexOutOfBoundsException.
        viewHolder.itemView.setTag(category + StringDecoder.decryptSafe("129780") + mTypes.get(position).toString());
        onBind(viewHolder, mTypes.get(position));
    }

    protected abstract void onBind(ItemViewHolder vh, T model);

    @Override
    public int getItemCount() {
        return mTypes.size();
    }

    public void swapList(String category, List<T> list) {
        this.category = category;
        // The list is copied, so later changes to the caller's list do not alter what is displayed
        // until the next swap.
        mTypes = new ArrayList<>(list);
        // A full refresh is used because the new list may differ in both size and content.
        notifyDataSetChanged();
    }

    private final View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The tag holds the category and the item; its fifth field selects the item type.
            String vod = v.getTag().toString();
            String type = vod.split(StringDecoder.decryptSafe("129777"))[4];

            // Any other type is ignored, so tapping such a tile does nothing.
            if (type.equalsIgnoreCase(StringDecoder.decryptSafe("129778"))) {
                Intent newIntent = new Intent();
                // The whole tag, not only the type field, is passed on to the detail screen.
                String urlMedia = v.getTag().toString();
                newIntent.putExtra(StringDecoder.decryptSafe("129779"), urlMedia);
                VodDetailActivity.startActivity(mActivity, newIntent.getExtras());
            }
        }

    };
}
