package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Not a data class, so equality compares references; name and score can be changed after
 * construction.
 */
class PromoDetail(
        @c_2("amount") val amount: Float = 0f,
        @c_2("category") val category: String = "",
        @c_2("images") val images: NewImage = NewImage(),
        @c_2("name") var name: String = "",
        @c_2("score") var score:Float = 0f
)
