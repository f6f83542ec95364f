/*
 * Inflates square card rows and binds each VerticalItemVM to its business image. The view factory
 * does not read its Int argument, so every call yields a Portrait. bind loads
 * business.imageCommerce into icBanner and passes the same item to onClick when the whole card is
 * tapped.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.LayoutInflater
import android.view.ViewGroup

import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.MarketItemSquareCardBinding

class SquareView(val type: MarketType){
    val view: (ViewGroup,Int)-> Portrait = { p,_ ->
        Portrait(MarketItemSquareCardBinding.inflate(LayoutInflater.from(p.context),p,false),)
    }

    class Portrait(val item: MarketItemSquareCardBinding): ItemVH<VerticalItemVM>(item){
        override fun bind(data: VerticalItemVM, onClick: (VerticalItemVM) -> Unit) {
            item.icBanner.loadImage(data?.business?.imageCommerce)
            item.root.setOnClickListener{
                onClick(data)
            }
        }
    }
}
