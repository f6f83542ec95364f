package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class CancelRequest(
        @field:a_2 @field:c_2("poid") val poid: String = "",
        @field:a_2 @field:c_2("status") val status: String = "3"
) {
    /**
     * Declared outside the constructor, so the data class's equals, hashCode, copy and toString
     * ignore it.
     */
    @field:a_2 @field:c_2("login") private val login: Login = Login()
}
