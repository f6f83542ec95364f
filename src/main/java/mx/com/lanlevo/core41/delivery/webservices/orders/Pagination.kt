/*
 * Carries paging metadata for an order list: current page, page size, sort, total pages and total
 * results.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Pagination(
    @Expose
    @SerializedName("currentPage")
    val currentPage: Int,
    @Expose
    @SerializedName("pageSize")
    val pageSize: Int,
    @Expose
    @SerializedName("sort")
    val sort: String,
    @Expose
    @SerializedName("totalPages")
    val totalPages: Int,
    @Expose
    @SerializedName("totalResults")
    val totalResults: Int
)
