package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * tags starts as a new empty list, not null; principal defaults to Principal() but still accepts
 * null.
 */
data class Review (

        @c_2("alias") val alias: String? = null,
        @c_2("comment") val comment: String? = null,
        @c_2("date") val date: String? = null,
        @c_2("headline") val headline: String? = null,
        @c_2("id") val id: String? = null,
        @c_2("principal") val principal: Principal? = Principal(),
        @c_2("rating") val rating: Float? = null,
        @c_2("tags") val tags: ArrayList<String> = ArrayList()
)
