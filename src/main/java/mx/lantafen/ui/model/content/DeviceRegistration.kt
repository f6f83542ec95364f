package mx.lantafen.ui.model.content

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Formato que se utiliza para el registro del dispositivo.
 */
data class DeviceRegistration(
        /** UUID del dispotivo */
        @SerializedName("uuid")
        var uuid: String? = null,
        @SerializedName("account")
        var account: String? = null,
        /** Cuenta Id*/
        @SerializedName("salesforceId")
        var salesforceId: String? = null,
        @SerializedName("phoneNumber")
        var phoneNumber: String? = null,
        /** Id servicio Firebase*/
        @SerializedName("firebaseId")
        var firebaseId: String? = null,
        /** Aplicacion Id*/
        @SerializedName("firebaseAppId")
        var firebaseAppId: String? = null,
        /** Version de la aplicacion */
        @SerializedName("appVersion")
        var appVersion: String? = null,
        /** Indica si se notifican mensajes por sistema */
        @SerializedName("notificationsEnabled")
        var notificationsEnabled: Boolean? = null,
        /** Sistema operativo */
        @SerializedName("os")
        var os: String? = null,
        /** Version del Sistem operativo */
        @SerializedName("osVersion")
        var osVersion: String? = null,
        /** Modelo del dispositivo */
        @SerializedName("deviceModel")
        var deviceModel: String? = null,
        /** Id de Hardware */
        @SerializedName("deviceId")
        var deviceId: String? = null,
        /** Hora de la ultima session */
        @SerializedName("lastSession")
        var lastSession: String? = null) {

    /**
     * This replaces the toString that the data class would generate. A property added to the
     * constructor will not appear in the output unless it is also appended here.
     */
    override fun toString(): String {
        // Each vault key gives the label printed before the property that follows it, in
        // constructor order. Null properties print as "null", and the closing parenthesis is the
        // only literal text.
        return StringVault.getString("115841") + uuid + StringVault.getString("115842") + account + StringVault.getString("115843") + salesforceId +
                StringVault.getString("115844") + phoneNumber + StringVault.getString("115845") + firebaseId + StringVault.getString("115846") + firebaseAppId +
                StringVault.getString("115847") + appVersion + StringVault.getString("115848") + notificationsEnabled + StringVault.getString("115849") + os +
                StringVault.getString("115850") + osVersion + StringVault.getString("115851") + deviceModel + StringVault.getString("115852") + deviceId +
                StringVault.getString("115853") + lastSession + ")"
    }
}
