/*
 * Fetches a funding eligibility response over OkHttp on the IO dispatcher and retries until it
 * gets a response that has data and no error, or until three attempts are used. On each attempt
 * the helper builds a new request, which is queued through the Firebase Performance OkHttp wrapper
 * and turned into a suspending call. Each outcome is reported once to analytics as success or
 * failure, and an exception on the last attempt becomes null.
 */
package acfc889b8.e1d93adb1.u7560e3cd.fundingeligibility

import acfc889b8.e1d93adb1.g64b849e0.treatment.CancelCallOnCancellation
import acfc889b8.e1d93adb1.g64b849e0.treatment.ContinuationCallback
import app.instrumentation.AnalyticsConstants
import app.client.common.instrumentation.AnalyticsLogger
import app.strings.StringVault
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class FundingEligibilityFetcher(
    private val fundingEligibilityRequestFactory: FundingEligibilityHelper,
    private val okHttpClient: OkHttpClient,
    private val ioDispatcher: CoroutineDispatcher
) {

    private val tag = FundingEligibilityFetcher::class.java.simpleName

    /**
     * The caller gets the last response even when it is invalid, or null when the third attempt
     * throws or no response is produced.
     */
    suspend fun retrieve(): FundingEligibilityResponse? = retrieve(1)

    // Makes up to three attempts in total, waiting 250 ms between them.
    private suspend fun retrieve(attemptNum: Int): FundingEligibilityResponse? {
        // The request is built before switching to ioDispatcher, and it is rebuilt on every retry.
        val url = fundingEligibilityRequestFactory.create()
        return withContext(ioDispatcher) {
            val fundingEligibilityResponse: FundingEligibilityResponse? = try {
                val fundingEligibilityResponse = execute(url = url)
                when {
                    validate(fundingEligibilityResponse) -> fundingEligibilityResponse
                    // On the third attempt an invalid response is returned as it is, and
                    // reportResult then records it as FAILED.
                    attemptNum >= 3 -> fundingEligibilityResponse
                    else -> {
                        delay(250)
                        return@withContext retrieve(attemptNum = attemptNum + 1)
                    }
                }

            } catch (e: Exception) {
                when {
                    // Exceptions from attempts 1 and 2 are retried without being logged, so only
                    // the third one is logged, with e.message appended.
                    attemptNum >= 3 -> {
                        AnalyticsLogger.logError(
                            type = AnalyticsConstants.ErrorType3.WARNING,
                            code = AnalyticsConstants.ErrorCode.E579,
                            msg = StringVault.decryptSafe("75514") + e.message,
                            eventName = AnalyticsConstants.EventName.FUNDING_ELIGIBILITY_EXECUTED,
                            exception = e
                        )
                        null
                    }

                    else -> {
                        delay(250)
                        return@withContext retrieve(attemptNum = attemptNum + 1)
                    }
                }
            }
            // Only the attempt that produced the final outcome reaches this line, so each fetch
            // is reported once.
            reportResult(fundingEligibilityResponse = fundingEligibilityResponse)
            fundingEligibilityResponse
        }
    }


    /**
     * Hands the continuation and the response class to ContinuationCallback, which completes this
     * suspension when the queued call finishes.
     */
    private suspend inline fun execute(url: Request): FundingEligibilityResponse? =
        suspendCancellableCoroutine { c ->
            val call = okHttpClient.newCall(url)
            FirebasePerfOkHttpClient.enqueue(
                call,
                ContinuationCallback(FundingEligibilityResponse::class.java, c)
            )
            // If the coroutine is cancelled, CancelCallOnCancellation receives the in-flight call.
            c.invokeOnCancellation(CancelCallOnCancellation(call))
        }

    /**
     * For example, a response with data and a non-null error fails this check and is retried.
     */
    private fun validate(fundingEligibilityResponse: FundingEligibilityResponse?): Boolean =
        fundingEligibilityResponse?.data != null && fundingEligibilityResponse.error == null

    private fun reportResult(fundingEligibilityResponse: FundingEligibilityResponse?) {
        // Uses the same check as the retry loop, so null after the retries are used up counts as
        // FAILED.
        val procedureResult = when {
            validate(fundingEligibilityResponse = fundingEligibilityResponse) -> AnalyticsConstants.Outcome.SUCCESS
            else -> AnalyticsConstants.Outcome.FAILED
        }
        AnalyticsLogger.dR(
            tag = tag,
            msg = StringVault.decryptSafe("75524") + fundingEligibilityResponse
        )
        AnalyticsLogger.logEvent(
            eventName = AnalyticsConstants.EventName.FUNDING_ELIGIBILITY_EXECUTED,
            procedureResult = procedureResult,
        )
    }
}
