/*
 * Gift card model; Image is passed to loadImage as it is, and both prices are Floats.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import mx.com.lanlevo.core41.delivery.adapters.DataVM

data class Giftdata(
    override val id: String,
    val Image: Any,
    val pricediscounts: Int,
    val nameProduct: String,
    val priceBefore: Float,
    val priceAfert: Float
) : DataVM(id)
