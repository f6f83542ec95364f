/*
 * Handles the response of the add-shipping-address API call. A successful response is parsed with
 * Gson, its checkout session is stored in the shared SDK repository, and the shipping addresses
 * are broadcast on the event bus from the UI thread. Error lists and transport failures fire a
 * Failure on the same NEW_SHIPPING_ADDRESS_RESULT event and log a failed analytics event, so
 * listeners watch one event type for every outcome.
 */
package app.api.callback

import app.di.SdkComponent
import app.events.EventBus
import app.events.EventType
import app.events.Failure
import app.events.Success
import app.instrumentation.AnalyticsConstants.ErrorCode
import app.instrumentation.AnalyticsConstants.EventName
import app.instrumentation.AnalyticsConstants.EventStage
import app.instrumentation.AnalyticsConstants.Outcome
import com.sdk.app.instrumentation.logEvent
import app.checkout.model.ErrorResponse
import app.checkout.model.ResultWithErrors
import com.sdk.app.model.hasContingency
import app.strings.StringDecoder
import com.google.gson.Gson
import java.io.StringReader

class AddShippingAddressCallback : BaseApiCallback() {
    companion object {
        private val TAG = AddShippingAddressCallback::class.java.simpleName

        @JvmStatic
        fun get(): AddShippingAddressCallback {
            return AddShippingAddressCallback()
        }

        /**
         * Lets other code broadcast addresses from a result that is already parsed; a null result
         * or a missing session yields Success(null).
         */
        fun publishShippingAddresses(result: ResultWithErrors?) {
            postShippingAddresses(result)
        }

        private fun postShippingAddresses(result: ResultWithErrors?) {
            val addresses = result?.data?.checkoutSession?.shippingAddresses
            EventBus.instance.fire(EventType.NEW_SHIPPING_ADDRESS_RESULT, Success(addresses))
        }
    }

    override fun onApiSuccess(response: String) {
        val reader = StringReader(response)
        val result: ResultWithErrors? = Gson().fromJson(reader, ResultWithErrors::class.java)
        // An empty or missing error list counts as success. A null result, which Gson returns for
        // an empty body, also takes this branch and leaves null in the repository's checkout
        // session.
        if (result?.errors == null || result.errors!!.isEmpty()) {
            val checkoutSession = result?.data?.checkoutSession
            val repo = SdkComponent.instance.repository
            // The repository is updated before the event is posted to the UI thread, so listeners
            // reacting to it read the new session.
            repo.checkoutSession = checkoutSession
            runOnUiThread { publishShippingAddresses(result) }
            logEvent(EventName.ADD_SHIPPING_ADDRESS_API,
                Outcome.SUCCEEDED, ErrorCode.E210, EventStage.SHIPPING, )
        } else {
            val errors = result?.errors
            val errorMessage = StringDecoder.decryptSafe("80943")
            reportShippingFailure(errorMessage, errors)
            // Contingency errors also fire CONTINGENCY_ERROR, after the shipping failure event has
            // already been fired.
            if (result?.errors?.hasContingency() == true) {
                EventBus.instance.fire(EventType.CONTINGENCY_ERROR, Failure(result.errors))
            }
        }
    }

    override fun onApiError(e: Exception) {
        val errorResponse = ErrorResponse(StringDecoder.decryptSafe("80941") + e.message)
        reportShippingFailure(errorResponse.message, listOf(errorResponse))
    }

    /**
     * Failure events are fired on the calling thread, while the success path posts through
     * runOnUiThread.
     */
    private fun reportShippingFailure(message: String, errors: List<ErrorResponse>? = null) {
        EventBus.instance.fire(EventType.NEW_SHIPPING_ADDRESS_RESULT, Failure(errors))
        logEvent(
            event = EventName.ADD_SHIPPING_ADDRESS_API,
            outcome = Outcome.FAILED, errorCode = ErrorCode.E531,
            eventStage = EventStage.SHIPPING, failureReason = message,
            )
    }
}
