/*
 * A plain RecyclerView holder that only wraps the item view it is given.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselViewHolder extends RecyclerView.ViewHolder {

    public CarouselViewHolder(View itemView) {
        super(itemView);
    }

}
