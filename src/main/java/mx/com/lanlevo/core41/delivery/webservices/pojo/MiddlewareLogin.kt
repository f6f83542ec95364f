package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * MiddlewareLogin() uses the default ip, password and user unless each is passed explicitly.
 */
data class MiddlewareLogin(
    @field:a_2 @field:c_2("Ip") val ip: String = "1.1.1.1",
    @field:a_2 @field:c_2("Password") val password: String = "PASSWORD_PLACEHOLDER",
    @field:a_2 @field:c_2("User") val user: String = "00000"
)
