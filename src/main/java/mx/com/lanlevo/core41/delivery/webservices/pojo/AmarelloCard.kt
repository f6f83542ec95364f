package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to null, so callers must handle each one being unset.
 */
data class AmarelloCard(
        @field:c_2("images")
        val images: AmarelloCardImages? = null,
        @field:c_2("code")
        val code: String? = null,
        @field:c_2("idCard")
        val idCard: String? = null,
        @field:c_2("name")
        val name: String? = null,
        @field:c_2("description")
        val description: String? = null
)
