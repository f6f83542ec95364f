package app.message

import com.google.gson.annotations.SerializedName

/**
 * The ids that an error report to the bridge carries (order, button session) and its message;
 * Gson writes each under its snake_case key, as AppMessage does.
 */
data class ErrorDetails(
    @SerializedName("order_id")
    var orderId: String? = null,
    @SerializedName("button_session_id")
    var buttonSessionId: String? = null,
    @SerializedName("message")
    var message: String? = null
)
