package app.api.callback

import app.sdk.checkout.api.CheckoutSettings
import app.sdk.checkout.auth.AccessTokenHolder
import app.sdk.checkout.bridge.BridgeMessage
import funding.cardview.DebugConfigManager
import app.events.EventBus
import app.events.EventInfo
import app.events.EventType
import app.events.Failure
import app.events.ResultBase
import app.events.Success
import app.instrumentation.AnalyticsConstants
import app.instrumentation.AnalyticsConstants.ErrorCode
import app.instrumentation.AnalyticsConstants.ErrorType3
import app.instrumentation.AnalyticsConstants.EventName
import app.instrumentation.AnalyticsConstants.EventStage
import app.instrumentation.AnalyticsConstants.Outcome
import app.sdk.checkout.instrumentation.InstrumentationLogger
import app.checkout.model.DataWithExtensions
import app.message.AppMessage
import app.message.ErrorDetails
import app.sdk.checkout.utils.CheckoutUtils
import app.legal.FirebaseErrorReporter
import android.net.Uri
import com.google.gson.Gson
import app.strings.StringVault
import java.io.StringReader
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles the Firebase token API response and answers SPB props and close events
 * with response messages.
 */
class SpbSessionBridge : BaseApiCallback() {

    override fun onApiError(exception: Exception) {
        // A null exception message is concatenated as the text "null", so a report is still sent.
        reportFatalError(StringVault.decode("81179") + exception.message)
    }

    override fun onApiSuccess(fullHttpResponse: String) {
        try {

            // Parse JSON response.

            val gson = Gson()
            val reader = StringReader(fullHttpResponse)
            // Malformed JSON throws here and any null part of the response fails below; every
            // failure lands in the catch at the end and is reported as fatal.
            val response = gson.fromJson(reader, DataWithExtensions::class.java)

            // The correlation id is optional and is logged as "null" when absent.
            val correlationId = response.extensions?.correlationId
            InstrumentationLogger.vR(TAG, StringVault.decode("81182") + correlationId)

            // Check for null session token.

            val sessionToken = response.data?.firebase?.auth?.sessionToken
            // Without a token no listeners are registered, so SPB props and close events are never
            // answered for this session.
            if (sessionToken == null) {
                reportFatalError("firebase token api success but null token")
                return
            }

            // Listeners are registered only after a non-null token has been read.
            listenForSpbEvents(sessionToken)

        } catch (e: Exception) {
            reportFatalError(StringVault.decode("81183") + e.message)
        }
    }

    /**
     * Report a fatal error to instrumentation and Firebase.
     * @param errorMessage error message
     */
    private fun reportFatalError(errorMessage: String) {

        /**
         * Log event failure for analytics.
         */
        InstrumentationLogger.logFailure(
                ErrorType3.FATAL,
                ErrorCode.E515,
                errorMessage,
                null,
                null,
                EventName.NATIVE_XO_FB_PROCESS_STARTED,
                EventStage.STARTUP
        )

        // Both sinks get the same message and code E515, so analytics and Firebase reports can be
        // matched.
        FirebaseErrorReporter.sendErrorMessageWithDefaults(
                errorMessage = errorMessage,
                errorCode = ErrorCode.E515)
    }

    /**
     * Create the access token holder for the session token and listen for SPB props and close events.
     * @param sessionToken the session token from the Firebase token API
     */
    private fun listenForSpbEvents(sessionToken: String) {

        // Prepare the access token for SPB sessions.

        val accessTokenHolder = AccessTokenHolder.getInstance(
                config.firebaseSessionId,
                sessionToken)

        // The session token itself is not logged.
        InstrumentationLogger.logOutcome(
                EventName.NATIVE_XO_FB_TOKEN_RECEIVED,
                Outcome.SUCCESS,
                ErrorCode.E219,
                EventStage.STARTUP,
                null,
                EventName.NATIVE_XO_FB_TOKEN_RECEIVED.toString(),
                StringVault.decode("81146"))

        // Listen for SPB props and close events.

        EventBus.getInstance().listen(EventType.FINISHED_FETCHING_SPB_PROPS, SpbPropsListener(accessTokenHolder, this))
        // Both listeners share one token holder, so props and close responses go out through the
        // same session.
        EventBus.getInstance().listen(EventType.SPB_REQUESTED_CLOSE, SpbCloseListener(accessTokenHolder, this))
    }

    /**
     * Parse the funding source from the [webCheckoutUrl], falling back to PAYPAL.
     */
    private fun getFundingSource(webCheckoutUrl: String): String {
        val uri = Uri.parse(webCheckoutUrl)
        val fundingSource = uri?.getQueryParameter(StringVault.decode("81177"))
        // A URL without the funding parameter yields null, and PAYPAL is used instead.
        return fundingSource ?: AnalyticsConstants.FundingSourceName.PAYPAL.toString()
    }

    /**
     * Build the response message for a props request.
     */
    private fun buildPropsMessage(requestId: String): BridgeMessage {
        // A fresh id marks this response, while messageId echoes requestId so the other side can
        // pair it with its request.
        val messageId = CheckoutUtils.getRandomAlphaNumeric()

        // These are read from config when the message is built, so they reflect the latest props
        // event.
        val errorDetails = ErrorDetails(
                orderId = config.checkoutToken,
                buttonSessionId = config.buttonSessionId)

        val appMessage = AppMessage(
                method = StringVault.decode("81173"),
                operation = StringVault.decode("81174"),
                sourceApp = config.firebaseSessionId,
                sourceAppMessageId = messageId,
                messageId = requestId,
                sourceAppVersion = StringVault.decode("81175"),
                destinationApp = StringVault.decode("81176"),
                errorDetails = errorDetails)

        // The serialized AppMessage becomes the bridge payload; the bridge ids are set separately
        // below.
        val goodfootStr = Gson().toJson(appMessage)

        val bridgeMessage = BridgeMessage()
        bridgeMessage.jsonMessage = goodfootStr
        bridgeMessage.messageId = messageId
        bridgeMessage.requestId = requestId

        return bridgeMessage
    }

    /**
     * Build the response message for a close request.
     */
    private fun buildCloseMessage(requestId: String): BridgeMessage {
        // Same shape as the props response; only the method, operation, version and destination
        // differ.
        val messageId = CheckoutUtils.getRandomAlphaNumeric()

        val errorDetails = ErrorDetails(
                orderId = config.checkoutToken,
                buttonSessionId = config.buttonSessionId)

        val appMessage = AppMessage(
                method = StringVault.decode("81169"),
                operation = StringVault.decode("81170"),
                sourceApp = config.firebaseSessionId,
                sourceAppMessageId = messageId,
                messageId = requestId,
                sourceAppVersion = StringVault.decode("81171"),
                destinationApp = StringVault.decode("81172"),
                errorDetails = errorDetails)

        val goodfootStr = Gson().toJson(appMessage)

        val bridgeMessage = BridgeMessage()
        bridgeMessage.jsonMessage = goodfootStr
        bridgeMessage.messageId = messageId
        bridgeMessage.requestId = requestId

        return bridgeMessage
    }

    companion object {
        /**
         * Config is one shared instance, fetched once when the class loads and used by every
         * bridge instance.
         */
        private val TAG: String = SpbSessionBridge::class.java.simpleName
        private val config = DebugConfigManager.getInstance()

        /**
         * Build SpbSessionBridge.
         */
        @JvmStatic
        fun get(): SpbSessionBridge {
            // Each call makes a new instance; the session state lives in the shared config.
            return SpbSessionBridge()
        }

        /**
         * Handle a close event, and send a response message.
         * @param accessTokenHolder sends the response message
         * @param spbSessionBridge builds the response message
         * @param info describes the event
         * @param result event result
         */
        fun dispatchCloseEvent(
                accessTokenHolder: AccessTokenHolder,
                spbSessionBridge: SpbSessionBridge,
                info: EventInfo?,
                result: ResultBase?) {
            // The handler is private, so the listener classes reach it through this entry point.
            handleCloseEvent(accessTokenHolder, spbSessionBridge, info, result)
        }

        /**
         * Handle a props event, and send a response message.
         * @param accessTokenHolder sends the response message
         * @param spbSessionBridge builds the response message
         * @param info describes the event
         * @param result event result
         */
        fun dispatchPropsEvent(
                accessTokenHolder: AccessTokenHolder,
                spbSessionBridge: SpbSessionBridge,
                info: EventInfo?,
                result: ResultBase?) {
            // The handler is private, so the listener classes reach it through this entry point.
            handlePropsEvent(accessTokenHolder, spbSessionBridge, info, result)
        }

        /**
         * Apply the SPB props to the config manager and send a response message.
         *
         * @param result the SPB props event result.
         */
        private fun handlePropsEvent(
                accessTokenHolder: AccessTokenHolder,
                spbSessionBridge: SpbSessionBridge,
                info: EventInfo?,
                result: ResultBase?) {
            // Only JSON and null-pointer failures are caught; each fires a Failure, so listeners
            // waiting for FINISHED_SETTING_SPB_PROPS still get an answer.
            try {

                // Store the button session id in the config manager.

                val propsResponseJsonObject = (result as Success<*>).data as JSONObject
                // MESSAGE_DATA is required; without it getJSONObject throws and no config field is
                // changed.
                val propsJsonObject = propsResponseJsonObject.getJSONObject(AnalyticsConstants.ParamKey.MESSAGE_DATA.toString())
                // Fields are stored one at a time, so a missing later key leaves the earlier ones
                // already changed.
                config.buttonSessionId = propsJsonObject.getString(AnalyticsConstants.ParamKey.BUTTON_SESSION_ID.toString())

                // Set button version from the source app version.
                config.buttonVersion = propsResponseJsonObject.getString(AnalyticsConstants.ParamKey.SOURCE_APP_VERSION.toString())

                // Store the order ID as the checkout token.

                config.checkoutToken = propsJsonObject.getString(AnalyticsConstants.ParamKey.ORDER_ID.toString())

                // Store the facilitator access token as the LSAT.

                config.lsatToken = propsJsonObject.getString(AnalyticsConstants.ParamKey.FACILITATOR_ACCESS_TOKEN.toString())

                // Store the funding source parsed from the web checkout URL.

                val webCheckoutUrl = propsJsonObject.getString(AnalyticsConstants.ParamKey.WEB_CHECKOUT_URL.toString())
                // The funding source comes from the URL query, not from a dedicated props field.
                config.fundingSource = spbSessionBridge.getFundingSource(webCheckoutUrl)

                // The page URL is stored as the return URL.
                config.returnUrl = propsJsonObject.getString(AnalyticsConstants.ParamKey.PAGE_URL.toString())

                // Only override skipEligibility when the force-eligible field is present.

                if (propsJsonObject.has(AnalyticsConstants.ParamKey.FORCE_ELIGIBLE.toString())) {
                    // getBoolean also accepts "true" or "false" strings; any other value throws
                    // and fails the whole event.
                    config.skipEligibility = propsJsonObject.getBoolean(AnalyticsConstants.ParamKey.FORCE_ELIGIBLE.toString())
                }

                // Get channel info.

                if (propsJsonObject.has(AnalyticsConstants.ParamKey.CHANNEL.toString())) {
                    val channelStr = propsJsonObject.getString(AnalyticsConstants.ParamKey.CHANNEL.toString())
                    // The channel is optional; when absent the earlier channel info is kept.
                    config.payPalChannelInfo = AnalyticsConstants.ChannelType.value(channelStr)
                }

                // Set pay mode.

                if (propsJsonObject.getString(AnalyticsConstants.ParamKey.COMMIT.toString()) == StringVault.decode("81152")) {
                    val merchantURLQueryParams = config.merchantURLQueryParams
                    // A user action the merchant already supplied is kept; commit is added only
                    // when none is present.
                    if (!merchantURLQueryParams.containsKey(AnalyticsConstants.ParamKey.USER_ACTION.toString())) {
                        config.merchantURLQueryParams.put(
                                AnalyticsConstants.ParamKey.USER_ACTION.toString(),
                                AnalyticsConstants.ParamKey.COMMIT.toString())
                    }

                    // Pay mode is set only on a matching commit value; otherwise the existing pay
                    // mode is kept.
                    config.payMode = CheckoutSettings.PaymentMode.PAY_NOW
                }

                // Log the props without the facilitator access token.
                val loggedPropsJsonObject = JSONObject(propsResponseJsonObject.toString())
                // optJSONObject returns null when MESSAGE_DATA is missing, and the removal is
                // skipped.
                loggedPropsJsonObject.optJSONObject(AnalyticsConstants.ParamKey.MESSAGE_DATA.toString())
                        ?.remove(AnalyticsConstants.ParamKey.FACILITATOR_ACCESS_TOKEN.toString())

                InstrumentationLogger.logOutcome(
                        EventName.NATIVE_XO_FB_PROPS_PROCESSED,
                        Outcome.SUCCESS,
                        ErrorCode.E151,
                        EventStage.STARTUP,
                        null,
                        EventName.NATIVE_XO_FB_PROPS_PROCESSED.toString(),
                        loggedPropsJsonObject.toString())

                // Notify listeners that the SPB props are set.

                EventBus.getInstance().fire(
                        EventType.FINISHED_SETTING_SPB_PROPS,
                        Success(true))

                // Build and send the response message.

                val requestId = propsResponseJsonObject.getString("request_uid")
                // request_uid comes from the outer object, and the response is built only after
                // config holds the new checkout token and button session id.
                val bridgeMessage = spbSessionBridge.buildPropsMessage(requestId)
                accessTokenHolder.sendResponse(bridgeMessage)

            } catch (e: JSONException) {
                // Listeners get a Failure instead of waiting for FINISHED_SETTING_SPB_PROPS.
                EventBus.getInstance().fire(
                        EventType.FINISHED_SETTING_SPB_PROPS,
                        Failure(StringVault.decode("81156")))

                /**
                 * Log failed event for analytics.
                 */
                InstrumentationLogger.logFailure(
                        ErrorType3.FATAL,
                        ErrorCode.E514,
                        StringVault.decode("81157"),
                        exception = e,
                        eventName = EventName.NATIVE_XO_FB_PROPS_PROCESSED,
                        eventStage = EventStage.STARTUP)

            } catch (e: NullPointerException) {
                EventBus.getInstance().fire(
                        EventType.FINISHED_SETTING_SPB_PROPS,
                        Failure(StringVault.decode("81154")))

                /**
                 * Log failed event for analytics.
                 */
                InstrumentationLogger.logFailure(
                        ErrorType3.FATAL,
                        ErrorCode.E514,
                        StringVault.decode("81155"),
                        exception = e,
                        eventName = EventName.NATIVE_XO_FB_PROPS_PROCESSED,
                        eventStage = EventStage.STARTUP)
            }
        }

        /**
         * Send a response message for a close event.
         * @param result the close event result
         */
        private fun handleCloseEvent(
                accessTokenHolder: AccessTokenHolder,
                spbSessionBridge: SpbSessionBridge,
                info: EventInfo?,
                result: ResultBase?) {
            try {

                // Build and send the response message.

                val closeResponseJsonObject = (result as Success<*>).data as JSONObject
                // A missing id throws JSONException and is reported as E594; a null result or data
                // takes the null-pointer path as E595.
                val requestId = closeResponseJsonObject.getString(StringVault.decode("81162"))
                val bridgeMessage = spbSessionBridge.buildCloseMessage(requestId)
                accessTokenHolder.sendResponse(bridgeMessage)

                // Logged only after the response has been handed to the token holder.
                CheckoutUtils.logMessage(StringVault.decode("81163"), StringVault.decode("81164"))

            } catch (e: JSONException) {
                /**
                 * Report the error.
                 */
                FirebaseErrorReporter.sendErrorMessageWithDefaults(
                        errorMessage = StringVault.decode("81167"),
                        errorCode = ErrorCode.E594)

                /**
                 * Log failed event for analytics.
                 */
                InstrumentationLogger.logFailure(
                        ErrorType3.FATAL,
                        ErrorCode.E514,
                        StringVault.decode("81168"),
                        exception = e,
                        eventName = EventName.NATIVE_XO_FB_PROPS_PROCESSED,
                        eventStage = EventStage.STARTUP)

            } catch (e: NullPointerException) {
                /**
                 * Report the error.
                 */
                FirebaseErrorReporter.sendErrorMessageWithDefaults(
                        errorMessage = StringVault.decode("81165"),
                        errorCode = ErrorCode.E595)

                /**
                 * Log failed event for analytics.
                 */
                InstrumentationLogger.logFailure(
                        ErrorType3.FATAL,
                        ErrorCode.E514,
                        StringVault.decode("81166"),
                        exception = e,
                        eventName = EventName.NATIVE_XO_FB_PROPS_PROCESSED,
                        eventStage = EventStage.STARTUP)
            }
        }
    }
}
