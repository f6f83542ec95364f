package app.experiment.treatment

/**
 * Not a fun interface, so Kotlin callers cannot pass a lambda.
 */
interface ResponseListener {
    /**
     * Called when the response arrives.
     */
    fun onResponse(result: Result2)
}
