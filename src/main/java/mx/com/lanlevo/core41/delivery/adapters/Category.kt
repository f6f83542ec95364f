/*
 * Holds one category's id, image and name as a DataVM, and toCategoryData copies those three
 * fields into a CategoryData.
 */
package mx.com.lanlevo.core41.delivery.adapters

import mx.com.lanlevo.core41.delivery.webservices.pojo.CategoryData

data class Category(
    override val id: String,
    val image:String,
    val name: String
): DataVM(id) {

    fun toCategoryData(): CategoryData {
        return CategoryData(
            id = id,
            image = image,
            name = name
        )
    }

}
