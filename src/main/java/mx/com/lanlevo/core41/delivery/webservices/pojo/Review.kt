/*
 * Gson model of one review, with its text fields, a date kept as a plain string, a numeric rating,
 * a tag list and a nested Principal.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

/**
 * When their keys are missing, principal and tags start as empty instances rather than null; every
 * other field falls back to null.
 */
data class Review (

        @SerializedName("alias") val alias: String? = null,
        @SerializedName("comment") val comment: String? = null,
        @SerializedName("date") val date: String? = null,
        @SerializedName("headline") val headline: String? = null,
        @SerializedName("id") val id: String? = null,
        @SerializedName("principal") val principal: Principal? = Principal(),
        @SerializedName("rating") val rating: Float? = null,
        @SerializedName("tags") val tags: ArrayList<String> = ArrayList()
)
