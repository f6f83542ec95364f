/*
 * Lists Carousel entries in a RecyclerView: each row inflates a vendor binding, is filled by
 * MarketBusinessVH, and reports taps through onSelected; business is read again on every count and
 * bind.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.databinding.MarketItemVendorBinding
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.Carousel

class MarketBusinessListAdapter(var business:List<Carousel> = ArrayList<Carousel>(), val onSelected: ((Carousel) -> Unit) = {}) : RecyclerView.Adapter<MarketBusinessVH>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketBusinessVH {
        val b = MarketItemVendorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MarketBusinessVH(b)
    }

    override fun getItemCount(): Int {
        return business.size
    }

    override fun onBindViewHolder(holder: MarketBusinessVH, position: Int) {
        val item = business[position]
        // Set on every bind so that a recycled row reports the item it now shows, not one it
        // showed earlier.
        holder.root.setOnClickListener {
            onSelected(item)
        }
        holder.bind(item)
    }

}
