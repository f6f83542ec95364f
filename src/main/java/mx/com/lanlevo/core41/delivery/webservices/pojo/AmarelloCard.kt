/*
 * Gson-mapped card with a code, an id, a name, a description and a nested set of icon and full
 * image strings.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so callers must handle any field the JSON
 * leaves out.
 */
data class AmarelloCard(
        @field:SerializedName("images")
        val images: AmarelloCardImages? = null,
        @field:SerializedName("code")
        val code: String? = null,
        @field:SerializedName("idCard")
        val idCard: String? = null,
        @field:SerializedName("name")
        val name: String? = null,
        @field:SerializedName("description")
        val description: String? = null
)
