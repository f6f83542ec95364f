/*
 * Holds one vendor row's binding and fills it from a Carousel by loading imageCommerce into
 * imgVendor; root is exposed so the adapter can attach click handling.
 */
package mx.com.lanlevo.core41.delivery.adapters

import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.databinding.MarketItemVendorBinding
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.Carousel

class MarketBusinessVH(val binding:MarketItemVendorBinding) : RecyclerView.ViewHolder(binding.root) {
    val root = binding.root
    fun bind(item:Carousel){

        binding.imgVendor.loadImage(item.imageCommerce)
    }
}
