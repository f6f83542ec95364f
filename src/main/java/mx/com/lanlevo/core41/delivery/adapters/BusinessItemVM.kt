/*
 * Wraps a point of service as a search result and shows its logo and commerce name.
 */
package mx.com.lanlevo.core41.delivery.adapters

import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemBusinessBinding
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewPointOfService
import mx.com.lanlevo.core41.delivery.loadImage

/**
 * The SearchItemVM id comes from pointOfService.id.
 */
data class BusinessItemVM(val pointOfService: NewPointOfService) : SearchItemVM(pointOfService.id) {

    class BusinessItemVH(val binding: DeliveryItemBusinessBinding) : SearchItemVM.SearchItemVH(binding.root) {

        override fun bind(data: SearchItemVM) {
            // The cast throws a ClassCastException if any other SearchItemVM subtype reaches this
            // holder.
            data as BusinessItemVM
            binding.icCommerceLogo.loadImage(data.pointOfService.getBusinessLogo())
            binding.tvCommerceName.text = data.pointOfService.nameCommerce
        }
    }
}
