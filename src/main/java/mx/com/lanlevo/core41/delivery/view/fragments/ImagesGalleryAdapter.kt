/*
 * Makes view holders for gallery pictures: the factory inflates the image component layout
 * unattached and wraps it, and bind loads the ImgObj url into the product image. Its nested holder
 * is separate from ImagesAdapter's holder of the same name.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.MarketComponentImageBinding
import mx.com.lanlevo.core41.delivery.loadImage

class ImagesGalleryAdapter (val type: MarketType){
    /**
     * The view type argument is ignored, so each call yields the same holder kind.
     */
    val view: (ViewGroup, Int) -> ImagesAdapterSVH = { parent, _ ->
        MarketComponentImageBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { itemBinding ->
            ImagesAdapterSVH(itemBinding)
        }
    }

    class ImagesAdapterSVH(val item: MarketComponentImageBinding) : ItemVH<ImgObj>(item) {
        override fun bind(data: ImgObj, onClick: (ImgObj) -> Unit) {
            item.icImageProduct.loadImage(data.url)
        }
    }

}
