package app.sdk.callback

/**
 * Passed to Interceptor.intercept; its callback signals that interception has finished.
 */
interface InterceptCompleteListener {
    /**
     * This method will be called when the SDK interceptor completes.
     */
    fun onSDKInterceptComplete()
}
