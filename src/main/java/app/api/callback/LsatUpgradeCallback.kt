/*
 * Handles the token-upgrade response and records its result in two places. The correlation ID is
 * saved in DebugConfigManager. The repository's upgraded flag becomes true only when
 * data.isTokenUpgraded is exactly true. A transport error, a non-success status, a parse error or
 * a false or missing flag all go through reportFailure, which sets the flag to false. The optional
 * lsatUpgradeComplete callback receives the same boolean on the thread that delivered the
 * response.
 */
package app.api.callback

import app.checkout.model.LsatUpgradeResponse
import funding.cardview.DebugConfigManager
import app.di.SdkComponent
import app.instrumentation.AnalyticsConstants
import app.instrumentation.AnalyticsLogger
import com.google.gson.Gson
import app.strings.StringVault
import java.io.StringReader

class LsatUpgradeCallback(private val lsatUpgradeComplete: ((Boolean) -> Unit)? = null) : BaseApiCallback() {

    override fun onApiError(exception: Exception) {
        // An exception with a null message falls back to a vault string, so reportFailure always
        // gets a non-null message.
        reportFailure(exception.message ?: StringVault.decryptSafe("80408"))
    }

    override fun onApiSuccess(response: String) {
        try {
            // An empty body makes fromJson return null, and the property access on the next line
            // then throws; the catch below turns that into a failure.
            val lsatUpgradeResponse = Gson().fromJson(StringReader(response), LsatUpgradeResponse::class.java)
            val correlationId = lsatUpgradeResponse.extension?.correlationId
            AnalyticsLogger.vR(TAG, StringVault.decryptSafe("80411") + correlationId)
            DebugConfigManager.getInstance().correlationIds = DebugConfigManager.getInstance().correlationIds.copy(
                lsatToken = correlationId
            )
            // Comparing with true treats null data or a null flag as not upgraded.
            if (lsatUpgradeResponse.data?.isTokenUpgraded == true) {
                AnalyticsLogger.logEventOutcome(
                    AnalyticsConstants.EventName.NATIVE_XO_POST_LSAT_UPGRADE_REQUEST,
                    AnalyticsConstants.Outcome.SUCCEEDED,
                    AnalyticsConstants.ErrorCode.E211,
                    AnalyticsConstants.EventStage.REVIEW,
                    eventError = response
                )
                SdkComponent.getInstance().getRepository().setLsatTokenUpgraded(true)
                lsatUpgradeComplete?.invoke(true)
            } else {
                // Messages are appended with a trailing semicolon, and entries whose message is
                // null are skipped. For example, errors with messages "a" and "b" give the prefix
                // followed by "a;b;".
                var failureMsg = StringVault.decryptSafe("80413")
                if (!lsatUpgradeResponse.errors.isNullOrEmpty()) {
                    lsatUpgradeResponse.errors?.forEach {
                        if (it.message != null) {
                            failureMsg += it.message + ";"
                        }
                    }
                }
                reportFailure(failureMsg)
            }
        } catch (exception: Exception) {
            reportFailure(StringVault.decryptSafe("80414") + exception.message)
        }
    }

    private fun reportFailure(msg: String) {
        AnalyticsLogger.logEventOutcome(
            AnalyticsConstants.EventName.NATIVE_XO_POST_LSAT_UPGRADE_REQUEST,
            AnalyticsConstants.Outcome.FAILURE,
            AnalyticsConstants.ErrorCode.E111,
            AnalyticsConstants.EventStage.REVIEW,
            eventError = msg
        )
        // The repository is updated before the callback runs, so a listener that reads it sees the
        // failed state.
        SdkComponent.getInstance().getRepository().setLsatTokenUpgraded(false)
        lsatUpgradeComplete?.invoke(false)
    }

    companion object {
        private val TAG: String = LsatUpgradeCallback::class.java.simpleName

        @JvmStatic
        fun get(lsatUpgradeComplete: ((Boolean) -> Unit)? = null): LsatUpgradeCallback {
            return LsatUpgradeCallback(lsatUpgradeComplete)
        }
    }
}
