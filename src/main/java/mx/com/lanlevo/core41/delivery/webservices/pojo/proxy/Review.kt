/*
 * Models one review as mapped by Gson: optional text fields, a rating, a nested Principal and a
 * tag list; toString joins every field behind labels fetched from StringVault.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import androidx.compose.runtime.internal.StabilityInferred
import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so callers may omit any field; principal starts as a new
 * Principal, and tags as an empty list rather than null.
 */
@StabilityInferred(parameters = 0)
data class Review(
    @SerializedName("alias")
    val alias : String? = null,
    @SerializedName("comment")
    val comment : String? = null,
    @SerializedName("date")
    val date : String? = null,
    @SerializedName("headline")
    val headline : String? = null,
    @SerializedName("id")
    val id : String? = null,
    @SerializedName("principal")
    val principal : Principal? = Principal(),
    @SerializedName("rating")
    val rating : Float? = null,
    @SerializedName("tags")
    val tags : ArrayList<String> = arrayListOf(),
) {
    override fun toString(): String {
        // Fields appear in declaration order, each after its keyed label; a null field prints as
        // "null".
        return "${StringVault.decryptSafe("112702")}$alias${StringVault.decryptSafe("112703")}$comment${StringVault.decryptSafe("112704")}$date${StringVault.decryptSafe("112705")}$headline${StringVault.decryptSafe("112706")}$id${StringVault.decryptSafe("112707")}$principal${StringVault.decryptSafe("112708")}$rating${StringVault.decryptSafe("112709")}$tags)"
    }
}
