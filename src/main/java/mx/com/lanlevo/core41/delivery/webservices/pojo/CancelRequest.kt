/*
 * Gson-mapped cancel request carrying a poid and a status that defaults to "3".
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CancelRequest(
        @field:Expose @field:SerializedName("poid") val poid: String = "",
        @field:Expose @field:SerializedName("status") val status: String = "3"
) {
    /**
     * Declared in the body, so it stays out of equals, hashCode, copy and toString; each request
     * builds its own Login().
     */
    @field:Expose @field:SerializedName("login") private val login: Login = Login()
}
