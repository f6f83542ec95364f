/*
 * Gson model for paging details: total results, total pages, page size and current page, all held
 * as nullable strings rather than numbers.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.media

import com.google.gson.annotations.SerializedName

data class Pagination2(

	@SerializedName("totalResults")
	var totalResults: String? = null,
	@SerializedName("totalPages")
	var totalPages: String? = null,
	@SerializedName("pageSize")
	var pageSize: String? = null,
	@SerializedName("page")
	var page: String? = null
)
