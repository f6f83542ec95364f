/*
 * Supplies experiment treatments for the Ab interface from a GraphQL experiments client. setup
 * stores the user id and starts a background fetch that fills cache with treatments keyed by
 * experiment id string. getTreatment reads only that cache and fails while it is null.
 * getTreatmentRemote fetches fresh assignments on every call through fetchTreatment and delivers
 * the result on the main thread. Both lookups map the request id through ExperimentId.fromId, so
 * ids it rejects fail before any lookup.
 */
package app.elmo.core.network

import android.content.Context
import app.checkout.core.ab.Ab
import app.experiment.treatment.BaseTreatment
import app.experiment.treatment.ResponseListener
import app.experiment.treatment.TreatmentRequest
import app.checkout.core.ab.treatment.TreatmentResult
import app.experiment.treatment.TreatmentWithExtras
import app.instrumentation.AnalyticsConstants
import app.checkout.core.instrumentation.InstrumentationLogger
import app.checkout.core.utils.CheckoutUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.strings.StringVault

class ElmoTreatmentProvider(
    private val context: Context,
    private val elmoApi: ExperimentsGraphQlClient,
    private val dispatcher: CoroutineDispatcher
) : Ab {

    /**
     * setup replaces this value, and fetchTreatment reads it on each remote request.
     */
    private var uuid: String = StringVault.decryptSafe("78253")

    override var cache: Map<String, BaseTreatment>? = null

    override fun setup(uuid: String) {
        this.uuid = uuid
        val locale = CheckoutUtils.getLocale(context)
        // setup returns at once; cache stays null until this coroutine stores the fetched
        // assignments. A failed request leaves cache null.
        CoroutineScope(dispatcher + CoroutineExceptionHandler { _, _ -> }).launch {
            val response = elmoApi.getExperiments(uuid, locale)
            val assignments = response.data.elmoExperiment.treatments
            // associate keeps the last assignment when an experiment id repeats, and the keys are
            // the raw experimentId strings.
            cache = assignments.associate {
                it.experimentId to TreatmentWithExtras(it.treatmentId, it.factors)
            }
            // This runs only after cache is assigned, so a failed fetch, swallowed by the handler
            // above, logs nothing.
            InstrumentationLogger.logDetail(
                AnalyticsConstants.EventName.ELMO_PROCESS_CHECK,
                AnalyticsConstants.Outcome.SUCCESS,
                AnalyticsConstants.ErrorCode.E222,
                AnalyticsConstants.EventStage.AB,
                null,
                null,
                null,
                assignments.joinToString(StringVault.decryptSafe("78200")) { it.experimentId },
                assignments.joinToString(StringVault.decryptSafe("78201")) { it.treatmentId },
            )
        }
    }

    override fun getTreatmentRemote(request: TreatmentRequest, callback: ResponseListener) {
        // Any exception from fetchTreatment, including the uuid check, becomes a Failure, so the
        // callback always runs.
        CoroutineScope(dispatcher).launch {
            val result = try {
                fetchTreatment(request)
            } catch (e: Exception) {
                TreatmentResult.Failure(e)
            }
            withContext(Dispatchers.Main) { // Ensure callback is on the main thread
                callback.onResponse(result)
            }
        }
    }

    private suspend fun fetchTreatment(request: TreatmentRequest): TreatmentResult {
        // setup must have stored a non-empty uuid before remote lookups can succeed.
        if (uuid.isEmpty()) throw IllegalStateException(StringVault.decryptSafe("78257"))
        val expId = ExperimentId.fromId(request.experimentId.toIntOrNull())
            ?: return TreatmentResult.Failure(Exception(StringVault.decryptSafe("78255")))
        val locale = CheckoutUtils.getLocale(context)
        val response = elmoApi.getExperiments(uuid, locale)
        // Ids are compared as numbers here, so an experimentId of "07" matches id 7. A non-numeric
        // id makes toInt throw, which becomes a Failure in getTreatmentRemote.
        val treatment = response.data.elmoExperiment.treatments.find { it.experimentId.toInt() == expId.id }
        return treatment?.treatmentId?.let {
            TreatmentResult.Success(TreatmentWithExtras(it, treatment.factors))
        } ?: TreatmentResult.Failure(Exception(StringVault.decryptSafe("78256")))
    }

    override fun getTreatment(request: TreatmentRequest): TreatmentResult {
        // cache stays null until setup's fetch completes, so calls made right after setup fail
        // here.
        if (cache == null)
            return TreatmentResult.Failure(Exception(StringVault.decryptSafe("78259")))
        val expId = ExperimentId.fromId(request.experimentId.toIntOrNull())
            ?: return TreatmentResult.Failure(Exception(StringVault.decryptSafe("78260")))
        // The key is the string form of the number, so id 7 looks up "7" and misses an entry
        // stored as "07".
        return cache?.get(expId.id.toString())?.let {
            TreatmentResult.Success(it)
        } ?: TreatmentResult.Failure(Exception(StringVault.decryptSafe("78261")))
    }
}
