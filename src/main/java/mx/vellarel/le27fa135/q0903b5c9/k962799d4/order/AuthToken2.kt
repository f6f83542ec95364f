/*
 * Gson-mapped holder for a single access token, null when absent.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import com.google.gson.annotations.SerializedName

data class AuthToken2(
        @SerializedName("accessToken")
        var accessToken: String? = null
)
