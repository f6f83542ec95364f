/*
 * Holds one CategoryData that Gson maps to the "category" JSON key.
 */
package mx.com.lanlevo.core41.delivery.models

import com.google.gson.annotations.SerializedName

import mx.com.lanlevo.core41.delivery.webservices.pojo.CategoryData

data class MarketCategoryItem(
        @SerializedName("category")
        val category: CategoryData
) {
}
