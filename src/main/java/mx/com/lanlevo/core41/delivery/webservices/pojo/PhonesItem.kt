/*
 * Wraps one phone string from JSON key "phone"; null when absent.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

data class PhonesItem   (
        @SerializedName("phone")
        val phone: String? = null
)
