/*
 * Pairs an ingredient product with a mutable selection flag that is false by default.
 */
package mx.com.lanlevo.core41.delivery.adapters

import mx.com.lanlevo.core41.delivery.webservices.pojo.BaseProduct

data class DishIngredient(val ingredient: BaseProduct, var isSelected: Boolean = false)
