/*
 * Row model pairing an id with optional shop Content, null by default.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import mx.com.lanlevo.core41.delivery.adapters.DataVM
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.Content

data class ItemsItem(
    override val id: String,
    val content: Content? = null
) : DataVM(id)
