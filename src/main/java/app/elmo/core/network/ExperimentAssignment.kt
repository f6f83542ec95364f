/*
 * Holds one experiment assignment: the experiment, the chosen treatment, a version and a map of
 * factor values, plus a custom text form.
 */
package app.elmo.core.network

import app.strings.StringVault

data class ExperimentAssignment(
    val experimentId: String,
    val experimentName: String,
    val treatmentId: String,
    val treatmentName: String,
    val version: String,
    val factors: Map<String, String>
) {
    /**
     * Replaces the generated toString: each field value follows a fragment from StringVault, and
     * the text ends with a literal closing parenthesis.
     */
    override fun toString(): String {
        return StringVault.decryptSafe("76704") +
                "$experimentId" +
                StringVault.decryptSafe("76705") +
                "$experimentName" +
                StringVault.decryptSafe("76706") +
                "$treatmentId" +
                StringVault.decryptSafe("76707") +
                "$treatmentName" +
                StringVault.decryptSafe("76708") +
                "$version" +
                StringVault.decryptSafe("76709") +
                "$factors)"
    }
}
