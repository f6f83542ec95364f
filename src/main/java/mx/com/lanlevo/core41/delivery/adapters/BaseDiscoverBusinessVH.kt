/*
 * Base holder for discover rows, whose subclasses implement bind with a DiscoverItemVM and a
 * callback that takes a Carousel.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.webservices.pojo.Carousel

abstract class BaseDiscoverBusinessVH(private val itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(data: DiscoverItemVM, onCarouselClick: (Carousel) -> Unit)
}
