/*
 * Supplies a factory that inflates a store card and wraps it in a holder.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.databinding.MarketItemAllBinding

class AllStoresCard {
    /**
     * The Int argument is ignored.
     */
    val view : (ViewGroup, Int) -> AllStoresCardSVH = { parent , _ ->
        var binding = MarketItemAllBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        AllStoresCardSVH(binding)
    }
}
