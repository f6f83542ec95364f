/*
 * Builds and binds portrait cards. The view lambda inflates DeliveryItemPortraitBinding, without
 * attaching it, into a Portrait holder. bind then fills the holder from a VerticalItemVM's
 * business and forwards button clicks to the caller's onClick.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPortraitBinding
import mx.com.lanlevo.core41.delivery.loadImage

class PortraitView (val type:MarketType){
    /**
     * Both the Int argument and type are ignored, so every call yields the same Portrait layout.
     */
    val view:(ViewGroup,Int)-> Portrait ={vg,_->
        DeliveryItemPortraitBinding.inflate(LayoutInflater.from(vg.context),vg,false).run{
            Portrait(this)
        }
    }



    class Portrait(val item:DeliveryItemPortraitBinding): ItemVH<VerticalItemVM>(item){
        override fun bind(data: VerticalItemVM, onClick: (VerticalItemVM) -> Unit) {
            item.btnBannerConoce.setBtnText("Comprar ahora")
            item.tvTitleRestaurant.text=data.business?.nameCommerce
            item.tvSubtitleRestaurant.text=data.business?.shortDescription
            item.icBanner.loadImage(data.business?.imageCommerce)
            // setOnClickListener replaces the earlier listener, so a rebound holder reports only
            // its latest data.
            item.btnBannerConoce.btnAction.setOnClickListener {
                onClick(data)
            }
        }
    }
}
