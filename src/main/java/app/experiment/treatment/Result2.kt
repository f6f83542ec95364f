/*
 * Sealed outcome: either a BaseTreatment success or an Exception failure, so a `when` can cover
 * both cases exhaustively.
 */
package app.experiment.treatment

sealed class Result2 {
    data class Success(val response: BaseTreatment) : Result2()
    data class Failure(val error: Exception) : Result2()
}
