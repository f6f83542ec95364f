/*
 * Shows a list of intro slides as a RecyclerView carousel: each row inflates an item layout once,
 * and each bind passes that slide's icon to fitImage on the row's drawee view.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.fitImage
import mx.com.lanlevo.core41.delivery.webservices.pojo.IntroSlide

/**
 * The list is read live by getItemCount and onBindViewHolder, so callers who change it must notify
 * the adapter.
 */
class ImageCarruselAdapter(
    val imageList: MutableList<IntroSlide> = mutableListOf()
):
    RecyclerView.Adapter<ImageCarruselAdapter.ImageViewHolder>() {

    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemImage: SimpleDraweeView = view.findViewById(R.id.imageViewproduct)
        fun bind(slide: IntroSlide) = itemImage.fitImage(slide.icon)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(imageList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // attachToRoot is false because RecyclerView attaches rows itself; parent still supplies
        // layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.itemimagecarrusel, parent, false)
        return ImageViewHolder(view)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

}
