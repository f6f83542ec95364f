/*
 * Wraps the experiment-to-treatment assignments returned by an experiments query.
 */
package app.elmo.core.network

data class ExperimentTreatments(
    val treatments: List<ExperimentAssignment>
)
