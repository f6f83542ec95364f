/*
 * Gson payload pairing a name with an email address.
 */
package mx.fenvomex.client.core.data.callbacks.model

import com.google.gson.annotations.SerializedName

data class PersonEmail(
    @SerializedName("nombre") val nombre: String,
    @SerializedName("email") val email: String
)
