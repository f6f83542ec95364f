/*
 * Binds each ElementsItem to a detail card showing a square banner, an icon and a description.
 * ImageItemVH looks up the three views once for each inflated card.
 */
package mx.com.lanlevo.core41.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.TotalPlay.totalplay.R

import mx.com.lanlevo.core5.home.model.ElementsItem
import mx.com.lanlevo.widget.SquareImageView
import mx.com.lanlevo.widget.TotalBaseDrawee

@StabilityInferred(parameters = 0)
class DetailDisneyAdapter(val items: List<ElementsItem>) :
    RecyclerView.Adapter<DetailDisneyAdapter.ImageItemVH>() {

    override fun onBindViewHolder(holder: ImageItemVH, i: Int) {
        val item = items[i]
        // Images are looked up by key: the BANNER_1_1 entry supplies the banner URL and the SUPER
        // entry the icon URL. A missing map or key gives a null URI.
        holder.backImage.setImageURI(item.images?.get("BANNER_1_1")?.bannerOneOneUrl)
        holder.iconImage.setImageURI(item.images?.get("SUPER")?.superUrl)
        // A null title sets null text, which TextView shows as empty.
        holder.descriptionTv.text = item.title?.text

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageItemVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.disney__item_detail, parent, false)
        return ImageItemVH(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @StabilityInferred(parameters = 0)
    class ImageItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val backImage = itemView.findViewById<SquareImageView>(R.id.content_detail__collapsing_image)
        val iconImage = itemView.findViewById<TotalBaseDrawee>(R.id.disney__ico)
        val descriptionTv = itemView.findViewById<TextView>(R.id.disney__description)
    }
}
