package acfc889b8.e1d93adb1.g64b849e0.treatment

import app.strings.StringVault
import app.experiment.treatment.BaseTreatment
import app.experiment.treatment.ExperimentTreatmentKey
import app.experiment.treatment.ResponseListener
import app.experiment.treatment.TreatmentRequest
import com.elvevo.sdk.ab.model.TreatmentResult

class TreatmentCache(private val ab: Ab) {

    private val externalCache = mutableMapOf<String, BaseTreatment>()

    private var uuid = StringVault.getString("77993")

    @JvmOverloads
    fun add(experimentKey: ExperimentTreatmentKey, treatment: BaseTreatment? = null) {
        // Re-adding a key replaces the earlier entry. A null treatment becomes a BaseTreatment
        // built from the key's treatmentId.
        externalCache[experimentKey.key] = treatment ?: BaseTreatment(experimentKey.treatmentId)
    }

    fun remove(experimentKey: ExperimentTreatmentKey) {
        val key = experimentKey.key
        if (externalCache.containsKey(key))
            externalCache.remove(key)
    }

    fun clearCache() {
        externalCache.clear()
    }

    fun getTreatment(
        experiments: TreatmentRequest,
    ): TreatmentResult {
        // An empty uuid fails every lookup. initRemoteCache is the only place uuid changes.
        if (uuid.isEmpty()) {
            return TreatmentResult.Failure(Exception(StringVault.getString("77997")))
        }
        // Local overrides are checked only when the request names a treatmentId. A hit returns
        // without asking ab.
        experiments.treatmentId?.let { treatmentId ->
            ExperimentTreatmentKey(
                experimentId = experiments.experimentId,
                treatmentId = treatmentId,
            ).let {
                externalCache[it.key]?.let {
                    return TreatmentResult.Success(it)
                }
            }
        }

        // ab is asked only once its cache is non-null. Otherwise this returns a failure.
        if (ab.cache == null) {
            return TreatmentResult.Failure(Exception(StringVault.getString("77998")))
        }

        return ab.getTreatment(experiments)
    }

    @Throws(Exception::class)
    fun getTreatmentRemote(experiments: TreatmentRequest, onResponse: ResponseListener) {
        if (uuid.isEmpty()) {
            return onResponse.onResponse(TreatmentResult.Failure(Exception(StringVault.getString("78001"))))
        }
        // A cached treatment is reported first; the remote lookup still runs afterwards.
        experiments.treatmentId?.let { treatmentId ->
            ExperimentTreatmentKey(
                experimentId = experiments.experimentId,
                treatmentId = treatmentId,
            ).let {
                externalCache[it.key]?.let {
                    onResponse.onResponse(TreatmentResult.Success(it))
                }
            }
        }

        return ab.getTreatmentRemote(experiments, onResponse)
    }

    @Throws(Exception::class)
    fun initRemoteCache(uuid: String) {
        // uuid is stored before ab.setup runs, so it stays set even if setup throws.
        this.uuid = uuid
        ab.setup(uuid)
    }
}
