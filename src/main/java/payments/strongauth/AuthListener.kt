package payments.strongauth

/**
 * Interface for calling back into the SDK.
 */
interface AuthListener {
    /**
     * Called while this step is in progress.
     */
    fun onProgress()

    /**
     * Called when strong authentication is complete.
     */
    fun onStrongAuthenticationComplete()

    /**
     * Called when this step is cancelled.
     */
    fun onCancelled()

    /**
     * Called after successfully clearing contingencies
     */
    fun onContingencyCleared()
}
