package app.graphql.queries

import app.instrumentation.AnalyticsConstants
import app.instrumentation.Logger
import app.strings.StringVault
import org.json.JSONException
import org.json.JSONObject

internal object CartParams {
    @JvmField
    val cart = StringVault.decryptSafe("80781")

    /**
     * Parses the stored JSON string into a JSONObject
     *
     * @return Parsed data as JSONObject, or empty JSONObject if parsing fails
     */
    @JvmStatic
    fun get(): JSONObject = try {
        // Decoded and parsed on each call, so every caller gets its own object.
        JSONObject(StringVault.decryptSafe("80782"))
    } catch (e: JSONException) {
        Logger.logErrorWithEvent(
            type = AnalyticsConstants.ErrorType3.FATAL,
            code = AnalyticsConstants.ErrorCode.E112,
            source = StringVault.decryptSafe("80783"),
            message = e.message,
            error = e,
            event = AnalyticsConstants.EventName.CART_PARAM_CONVERTER
        )
        // When the stored text is not valid JSON, callers get an empty object, never null.
        JSONObject()
    }
}
