/*
 * Fills one discover row with its commerce image and a click action. When imageCommerce is null or
 * empty, it loads a drawable chosen by viewConfig from ConfigurableView instead. A click passes
 * the bound Carousel to the callback.
 */
package mx.com.lanlevo.core41.delivery.adapters

import util.extension
import android.net.Uri
import app.strings.StringVault
import mx.vellarel.le27fa135.util.AppLogger
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.MarketItemDiscoverVendorsBinding
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.webservices.pojo.Carousel
import mx.com.lanlevo.core41.delivery.view.fragments.ConfigurableView

class MarketDiscoverVendorsVH(
    val binding: MarketItemDiscoverVendorsBinding
) : BaseDiscoverBusinessVH(binding.root), ConfigurableView {

    override fun bind(vm: DiscoverItemVM, function: (business: Carousel) -> Unit) {
        with(binding) {
            val uri = Uri.parse(vm.business.imageCommerce)
            AppLogger.e(StringVault.decryptSafe("103223"), uri.extension)
            loadImage(ivDiscoverBussiness, vm.business.imageCommerce)

            // This runs after the first loadImage call, so the drawable replaces it.
            // MarketType.SHOP gets one drawable, and every other viewConfig gets the other.
            if (vm.business.imageCommerce.isNullOrEmpty()) {
                if (viewConfig == MarketType.SHOP) {
                    loadImage(ivDiscoverBussiness, R.drawable.ic_bolsa)
                } else {
                    loadImage(ivDiscoverBussiness, R.drawable.ic_commerce_default)
                }
            }

            // The listener is set again on each bind, so a recycled holder reports the item it
            // holds now.
            root.setOnClickListener { function.invoke(vm.business) }
        }
    }

}
