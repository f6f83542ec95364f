/*
 * A treatment response that also carries an optional map of extra string values.
 */
package app.experiment.treatment

import app.strings.StringVault

/**
 * Overrides the base treatmentId and passes the same value up, so both read the same id; extras
 * may be null.
 */
data class TreatmentWithExtras(
    override val treatmentId: String,
    val extras: Map<String, String>?
) : ApiResponse(treatmentId) {
    override fun toString(): String {
        return StringVault.decryptSafe("76715") +
                "$treatmentId" +
                StringVault.decryptSafe("76716") +
                "$extras)"
    }
}
