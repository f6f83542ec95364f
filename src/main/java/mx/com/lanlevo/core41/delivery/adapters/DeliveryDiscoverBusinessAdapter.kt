/*
 * Shows carousel entries as either video rows or image rows. set wraps each Carousel in a
 * DiscoverItemVM and replaces the contents of items. getItemViewType picks a row kind from the
 * imageCommerce extension, and onCreateViewHolder inflates the matching binding. Both holder kinds
 * are bound through BaseDiscoverBusinessVH.bind, which receives onClickItem for taps.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import util.UriUtils
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDiscoverBusinessBinding
import mx.com.lanlevo.core41.delivery.databinding.MarketItemDiscoverBusinessVideoBinding
import mx.com.lanlevo.core41.delivery.webservices.pojo.Carousel

class DeliveryDiscoverBusinessAdapter(
        val items: MutableList<DiscoverItemVM> = mutableListOf(),
        val onClickItem:(Carousel)->Unit
):RecyclerView.Adapter<BaseDiscoverBusinessVH>()  {

    /**
     * Clears and refills the same items list given to the constructor, then redraws every row.
     */
    fun set(pointsOfService:List<Carousel>){
        this.items.clear()
        this.items.addAll(pointsOfService.map{ DiscoverItemVM(it)})
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseDiscoverBusinessVH, position: Int) {
        holder.bind(items[position], onClickItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDiscoverBusinessVH {
        // Only type 1 gets the video layout, and any other value falls to the image layout.
        if (viewType == 1) {
            val binding = MarketItemDiscoverBusinessVideoBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return MarketDiscoverBusinessVideoVH(binding)
        }else{
            val binding = DeliveryItemDiscoverBusinessBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return DeliveryDiscoverBusinessVH(binding)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // 1 for video items (.mp4), 0 for image items
    override fun getItemViewType(position: Int): Int {
        val extension = UriUtils.getFileExtension(Uri.parse(items[position].business.imageCommerce))
        // This is an exact, case-sensitive string compare, so any other spelling of the extension
        // yields an image row.
        if(extension == ".mp4") return 1
        else return 0
    }


}
