/*
 * Shows each ElementsItem as a single image tile and reports taps by position through onSelected.
 */
package mx.com.lanlevo.core41.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.TotalPlay.totalplay.R

import mx.com.lanlevo.core5.home.model.ElementsItem
import mx.com.lanlevo.widget.TotalBaseDrawee

@StabilityInferred(parameters = 0)
class HomeDisneyAdapter(val items: List<ElementsItem>, val onSelected: (Int) -> Unit) : RecyclerView.Adapter<HomeDisneyAdapter.ImageItemVH>() {

    /**
     * Tapping a tile calls onSelected with the position it was bound at.
     */
    override fun onBindViewHolder(holder: ImageItemVH, i: Int) {
        holder.itemView.setOnClickListener {
            onSelected(i)
        }

        // The item layout's root view is the TotalBaseDrawee itself, so the holder's itemView is
        // cast directly instead of searched.
        val imageDraww = holder.itemView as TotalBaseDrawee
        imageDraww.setImageURI(items[i].images?.get("BANNER_1_1")?.bannerOneOneUrl)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageItemVH {
        // The cast fails with ClassCastException if the root of disney__item_image is anything
        // other than a TotalBaseDrawee.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.disney__item_image, parent, false)
        return ImageItemVH((view as TotalBaseDrawee))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @StabilityInferred(parameters = 0)
    class ImageItemVH(itemView: TotalBaseDrawee) : RecyclerView.ViewHolder(itemView)
}
