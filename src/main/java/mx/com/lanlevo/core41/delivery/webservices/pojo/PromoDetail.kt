/*
 * Gson-mapped promotion detail holding an amount, category, images, name and score.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, so equality is by identity, and only name and score can be reassigned.
 */
class PromoDetail(
        @SerializedName("amount") val amount: Float = 0f,
        @SerializedName("category") val category: String = "",
        @SerializedName("images") val images: NewImage = NewImage(),
        @SerializedName("name") var name: String = "",
        @SerializedName("score") var score:Float = 0f
)
