/*
 * Open base type carrying a treatment id that subclasses may override.
 */
package app.experiment.treatment

open class ApiResponse(open val treatmentId: String)
