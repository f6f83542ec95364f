/*
 * Wraps the single code value that Gson reads from a card-type JSON object.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CardType(
    @Expose @SerializedName("code")
    val code: String
)
