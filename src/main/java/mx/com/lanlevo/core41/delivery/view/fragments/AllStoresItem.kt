/*
 * Holds a store's id, image and name for one card.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import mx.com.lanlevo.core41.delivery.adapters.DataVM

data class AllStoresItem(
    override val id: String,
    val img : String? = null,
    val name : String? = null
): DataVM(id)
