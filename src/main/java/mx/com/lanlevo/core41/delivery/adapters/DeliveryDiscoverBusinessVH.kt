/*
 * Binds an image-style discover row: it logs the extension of imageCommerce, loads that address
 * into the image view, and passes the wrapped Carousel to onClickItem on tap.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.net.Uri
import app.util.AppLog
import util.UriUtils
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDiscoverBusinessBinding
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.webservices.pojo.Carousel

class DeliveryDiscoverBusinessVH(val binding: DeliveryItemDiscoverBusinessBinding) : BaseDiscoverBusinessVH(binding.root) {

    override fun bind(data: DiscoverItemVM, onClickItem: (Carousel) -> Unit) {
        // Here the extension is used only for the debug log, since the adapter already chose this
        // row kind.
        val extension = UriUtils.getFileExtension(Uri.parse(data.business.imageCommerce))
        AppLog.logDebug("Extension",extension)
        binding.ivDiscoverBussiness.loadImage(data.business.imageCommerce)
        binding.root.setOnClickListener{
            onClickItem.invoke(data.business)
        }
    }
}
