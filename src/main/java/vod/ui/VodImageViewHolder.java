/*
 * Holds one VOD image cell: it finds the image view once and loads a URL into it, skipping the
 * load when the URL is null.
 */
package vod.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.widget.TotalBaseDrawee;

public class VodImageViewHolder extends RecyclerView.ViewHolder {
    public final TotalBaseDrawee image;

    public VodImageViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.imagen);
    }

    public void bindImage(String url) {
        if (url != null) {
            image.setImageURI(url);
        }
    }
}
