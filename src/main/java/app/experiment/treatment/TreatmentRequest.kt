/*
 * Describes a request for an experiment's treatment, with an optional treatment id and a refresh
 * flag; secondary constructors fill in defaults.
 */
package app.experiment.treatment

import app.strings.StringVault

data class TreatmentRequest(
    val experimentId: String,
    // Treatment id, can be null.
    val treatmentId: String?,
    val shouldRefresh: Boolean
) {

    /**
     * Integer ids are stored as decimal text, so 42 becomes "42"; every Int constructor delegates
     * down to this one.
     */
    constructor(
        experimentId: Int,
        treatmentId: String?,
        shouldRefresh: Boolean
    ) : this(experimentId.toString(), treatmentId, shouldRefresh)

    constructor(
        experimentId: Int,
        treatmentId: String?
    ) : this(experimentId, treatmentId, false)

    /**
     * Leaving out arguments gives a null treatment id and shouldRefresh false.
     */
    constructor(
        experimentId: Int
    ) : this(experimentId, null, false)

    /**
     * The String forms mirror the Int ones and use the same defaults.
     */
    constructor(experimentId: String, treatmentId: String?) : this(experimentId, treatmentId, false)
    constructor(experimentId: String) : this(experimentId, null, false)

    /**
     * Field values are joined with stored fragments, ending with ')'.
     */
    override fun toString(): String {
        return StringVault.decryptSafe("76736") +
                "$experimentId" +
                StringVault.decryptSafe("76737") +
                "$treatmentId" +
                StringVault.decryptSafe("76738") +
                "$shouldRefresh)"
    }
}
