/*
 * Gson maps a JSON error object onto four nullable strings, leaving a field null when its key is
 * absent.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import com.google.gson.annotations.SerializedName

data class ApiError(

    @SerializedName("_type")
    var _type: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("path")
    var path: String? = null,

    )
