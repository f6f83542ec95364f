package acfc889b8.e1d93adb1.g64b849e0.treatment

import app.strings.StringVault
import app.experiment.treatment.BaseTreatment
import app.experiment.treatment.ResponseListener
import app.experiment.treatment.TreatmentRequest
import com.elvevo.sdk.ab.model.TreatmentResult

class InMemoryTreatmentStore : Ab {

    override var cache: Map<String, BaseTreatment>? = null

    /**
     * Ignores the request and always reports success with the same fixed treatment.
     */
    override fun getTreatment(
        experiments: TreatmentRequest,
    ): TreatmentResult.Success {
        return TreatmentResult.Success(
            BaseTreatment(StringVault.getString("77986"))
        )
    }

    /**
     * Never calls onResponse, so remote callers get no answer from this store.
     */
    override fun getTreatmentRemote(experiments: TreatmentRequest, onResponse: ResponseListener) {

    }

    override fun setup(uuid: String) {
    }
}
