package app.listeners;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;

import mx.vellarel.le27fa135.widget.FrescoImageView;

/**
 * Poster grid adapter of the VOD screens: one item_vod_image cell per item; the subclass binds
 * each item (image, click). The prefix given with the items is kept for the subclass.
 */
public abstract class AdapterBase<T> extends RecyclerView.Adapter<AdapterBase.ItemHolder> {

    protected final Activity activity;
    protected final List<T> items = new ArrayList<>();
    protected String prefix;

    public AdapterBase(Activity activity) {
        this.activity = activity;
    }

    public void setItems(String prefix, List<T> data) {
        this.prefix = prefix;
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public abstract void bindItem(ItemHolder holder, T item);

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vod_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        bindItem(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final FrescoImageView image;

        public ItemHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imagen);
        }

        public void setImageUrl(String url) {
            if (image != null && url != null) {
                image.setImageURI(url);
            }
        }
    }
}
