package payments.strongauth

/**
 * Interface that should be attached to any class that will handle StepUpAuthentication.
 */
interface StepUpAuthenticator {
    /**
     * This method should result in a challenge for additional authentication.
     * @param contextId helps to complete the authentication challenge.
     * @param authCallback callback for the client's implementation for the result of StepUpAuth.
     */
    fun authStepUp(contextId: String, authCallback: AuthCallback)
}
