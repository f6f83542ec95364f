/*
 * Carries the Ip, Password and User values as JSON. Each field has @Expose, so a Gson that needs
 * it still writes all three.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The defaults allow construction with no arguments; named arguments replace only the values
 * given.
 */
data class MiddlewareLogin(
    @field:Expose @field:SerializedName("Ip") val ip: String = "1.1.1.1",
    @field:Expose @field:SerializedName("Password") val password: String = "PASSWORD_PLACEHOLDER",
    @field:Expose @field:SerializedName("User") val user: String = "00000"
)
