/*
 * Wraps the experiment treatments in a single data class for passing around.
 */
package app.elmo.core.network

data class ElmoExperimentConfig(
    val elmoExperiment: ExperimentTreatments
)
