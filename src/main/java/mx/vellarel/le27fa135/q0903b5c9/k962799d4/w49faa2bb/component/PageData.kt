/*
 * Gson-mapped page record carrying identifiers, a title and the page's ProductComponent list.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import com.google.gson.annotations.SerializedName

/**
 * A missing components key yields an empty list, while missing strings stay null.
 */
data class PageData(
    @SerializedName("pageId")
    var pageId: String? = null,
    @SerializedName("pageTypeId")
    var pageTypeId: String? =null,
    @SerializedName("pageTitle")
    var pageTitle: String? =null,
    @SerializedName("components")
    var components: ArrayList<ProductComponent> = ArrayList()

)
