/*
 * Gson-mapped promotion detail holding amount, category, images, name and score; it is a plain
 * class, so it has no data-class equality or copy.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Only name and score can be reassigned; images defaults to a new NewImage for each instance, and
 * category and name share one StringVault key.
 */
class PromoDetail(
    @SerializedName("amount")
    val amount: Float = 0.0f,
    @SerializedName("category")
    val category: String = StringVault.decryptSafe("112415"),
    @SerializedName("images")
    val images: NewImage = NewImage(),
    @SerializedName("name")
    var name: String = StringVault.decryptSafe("112415"),
    @SerializedName("score")
    var score: Float = 0.0f
)
