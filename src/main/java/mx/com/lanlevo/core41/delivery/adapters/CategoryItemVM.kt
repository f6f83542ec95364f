/*
 * Holds a category's name, an image source of any type, its id and a mutable selection flag.
 */
package mx.com.lanlevo.core41.delivery.adapters

data class CategoryItemVM(
    val name: String,
    val urlImage: Any,
    val id: String,
    var isSelected: Boolean = false

)
