/*
 * Pairs an experiment id with a treatment id and derives a combined key.
 */
package app.experiment.treatment

import app.strings.StringVault

data class ExperimentTreatmentKey(val experimentId: String, val treatmentId: String) {
    /**
     * Built once at construction, for example experiment "7" and treatment "b" give "7-b".
     */
    val key: String = "$experimentId-$treatmentId"

    override fun toString(): String {
        return StringVault.decryptSafe("76760") +
                "$experimentId" +
                StringVault.decryptSafe("76761") +
                "$treatmentId)"
    }
}
