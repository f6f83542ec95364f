/*
 * Holds one message passed between apps, serialized by Gson under snake_case keys. Header fields
 * default to values looked up in StringVault by key, while the message, request ids and name have
 * no default.
 */
package app.message

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Each default StringVault lookup runs anew for every constructor call that omits that argument.
 */
data class AppMessage(
    @SerializedName("source_app")
    val sourceApp: String = StringVault.getString("78922"),
    @SerializedName("target_app")
    val targetApp: String = StringVault.getString("78923"),
    @SerializedName("source_app_version")
    val sourceAppVersion: String = StringVault.getString("78924"),
    @SerializedName("message_type")
    val messageType: String = StringVault.getString("78925"),
    @SerializedName("session_uid")
    val sessionUid: String? = null,
    @SerializedName("message_uid")
    val messageUid: String,
    @SerializedName("request_uid")
    val requestUid: String,
    @SerializedName("message_name")
    val messageName: String,
    @SerializedName("message_status")
    val messageStatus: String = StringVault.getString("78926"),
    @SerializedName("message_data")
    val messageData: MessageData? = null
)
