/*
 * Builds view holders that show one ImgObj picture in the image component layout. The view factory
 * inflates that layout from the parent's context without attaching it and wraps the binding in a
 * holder. The holder's bind passes the object's url to loadImage on the product image view.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.MarketComponentImageBinding
import mx.com.lanlevo.core41.delivery.loadImage

class ImagesAdapter (val type: MarketType){
    /**
     * Factory with the (parent, viewType) shape; here it returns an ImagesAdapterSVH.
     */
    val view: (ViewGroup, Int) -> ImagesAdapterSVH = { parent, viewType ->
        MarketComponentImageBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { itemBinding ->
            ImagesAdapterSVH(itemBinding)
        }
    }
    class ImagesAdapterSVH(val item: MarketComponentImageBinding) : ItemVH<ImgObj>(item) {
        override fun bind(data: ImgObj, onClick: (ImgObj) -> Unit) {
            item.icImageProduct.loadImage(data.url)
            data.url
        }
    }

}
