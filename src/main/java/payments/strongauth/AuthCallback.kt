package payments.strongauth

/**
 * Result sink handed to StepUpAuthenticator.authStepUp. Success carries a nonce; failure carries
 * an error code.
 */
interface AuthCallback {

    /**
     * Called when the operation succeeds.
     * @param additionalParams additional parameters as a map.
     */
    fun onSuccess(nonce: String, additionalParams: Map<String, Any>)

    /**
     * Called when the operation fails.
     * @param callbackError the exception that caused the failure
     * @param errorCode error code of the failed operation
     */
    fun onFailure(callbackError: Exception, errorCode: String, emptyNonce: Boolean)
}
