package mx.com.lanlevo.core41.delivery.webservices.orders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonField

/**
 * All five fields are non-null, and the totals are Int, so counts cannot exceed Int.MAX_VALUE.
 */
data class Pagination(
    @Expose
    @JsonField("currentPage")
    val currentPage: Int,
    @Expose
    @JsonField("pageSize")
    val pageSize: Int,
    @Expose
    @JsonField("sort")
    val sort: String,
    @Expose
    @JsonField("totalPages")
    val totalPages: Int,
    @Expose
    @JsonField("totalResults")
    val totalResults: Int
)
