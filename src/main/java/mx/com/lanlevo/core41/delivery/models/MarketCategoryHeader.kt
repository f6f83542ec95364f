/*
 * Wraps one CategoryData, which Gson reads from and writes to the JSON field "category".
 */
package mx.com.lanlevo.core41.delivery.models

import com.google.gson.annotations.SerializedName

import mx.com.lanlevo.core41.delivery.webservices.pojo.CategoryData

data class MarketCategoryHeader(
        @SerializedName("category")
        val category: CategoryData
) {
}
