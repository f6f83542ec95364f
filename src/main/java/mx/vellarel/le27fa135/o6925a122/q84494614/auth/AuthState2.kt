package mx.vellarel.le27fa135.o6925a122.q84494614.auth

/**
 * Only Success and Failure carry data; the other states are shared singletons.
 */
sealed class AuthState2{
    object Idle: AuthState2()
    object Loading: AuthState2()
    object Empty: AuthState2()
    object Done: AuthState2()
    object Retry: AuthState2()
    class Success(val request: AuthPayload) : AuthState2()
    class Failure(val message: String?) : AuthState2()
    // The states FaceAuthFragment reacts to: an error to show, the operation authorized
    // (Cancelled: its dialog closes with RESULT_OK), the operation dropped, and the NIP locked.
    class Error(val message: String?) : AuthState2()
    object Cancelled : AuthState2()
    object Abort : AuthState2()
    object Locked : AuthState2()
}
