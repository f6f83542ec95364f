/*
 * Holds the row view's FrescoImageView and loads one image URL into it.
 */
package mx.vellarel.le27fa135.d1e8ad23a.l714d37c3.vod;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import mx.vellarel.le27fa135.widget.FrescoImageView;

public class VodImageViewHolder extends RecyclerView.ViewHolder {
    public final FrescoImageView mSquareImageView;

    public VodImageViewHolder(View itemView) {
        super(itemView);
        mSquareImageView = itemView.findViewById(R.id.imagen);
    }

    public void bind(String url) {
        // A null URL leaves the previous image in place rather than clearing it.
        if (url != null)
            mSquareImageView.setImageURI(url);
    }
}
