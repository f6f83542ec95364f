/*
 * Packages error details into a JSON bridge message, sends it through an AccessTokenHolder, then
 * calls CheckoutUtils.invokeCheckoutListener with the error code. sendErrorMessage puts the same
 * message and request ids on the envelope and in the JSON body. getOnErrorMessageToFireBase builds
 * that body by serializing an AppMessage with Gson, taking the session id from DebugConfigManager.
 */
package app.legal

import app.payments.sdk.auth.AccessTokenHolder
import app.payments.sdk.bridge.BridgeMessage
import funding.cardview.DebugConfigManager
import app.instrumentation.AnalyticsConstants.ErrorCode
import app.message.AppMessage
import app.message.ErrorDetails
import com.google.gson.Gson
import app.strings.StringVault
import java.util.UUID

object FirebaseErrorReporter {
    @JvmStatic
    fun sendErrorMessage(
        accessTokenHolder: AccessTokenHolder? = AccessTokenHolder.getInstance(),
        messageId: String = UUID.randomUUID().toString(),
        requestId: String = UUID.randomUUID().toString(),
        errorDetails: ErrorDetails? = null,
        errorMsg: String?,
        errorCode: ErrorCode
    ) {
        val bridgeMessage = BridgeMessage()
        // Without errorDetails no JSON body is set, and only the ids are sent.
        errorDetails?.let {
            bridgeMessage.jsonMessage = getOnErrorMessageToFireBase(
                errorDetails = it,
                defaultMessage = errorMsg ?: StringVault.decryptSafe("81291"),
                messageId = messageId,
                requestId = requestId
            )
        }
        bridgeMessage.messageId = messageId
        bridgeMessage.requestId = requestId
        accessTokenHolder?.sendRequest(bridgeMessage)
        // Runs even when the holder is null and nothing was sent.
        CheckoutUtils.invokeCheckoutListener(errorCode = errorCode)
    }

    fun getOnErrorMessageToFireBase(
        errorDetails: ErrorDetails?,
        defaultMessage: String,
        messageId: String,
        requestId: String
    ): String {
        // This changes the caller's ErrorDetails in place and replaces any message it held.
        errorDetails?.message = defaultMessage
        val appMessage = AppMessage(
            fireBaseSessionID = DebugConfigManager.getInstance().firebaseSessionId,
            messageID = messageId,
            requestID = requestId,
            messageType = StringVault.decryptSafe("81296"),
            from = StringVault.decryptSafe("81297"),
            version = StringVault.decryptSafe("81298"),
            errorDetails = errorDetails
        )
        return Gson().toJson(appMessage)
    }
}
