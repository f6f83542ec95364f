/*
 * Wraps a Carousel business with its id, passing the id up to DataVM.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import mx.com.lanlevo.core41.delivery.adapters.DataVM
import mx.com.lanlevo.core41.delivery.webservices.pojo.Carousel

data class VerticalItemVM(
    override val id:String,
    val business:Carousel
):DataVM(id)
