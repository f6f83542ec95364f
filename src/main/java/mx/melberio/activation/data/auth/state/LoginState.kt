/*
 * Represents login as one of two parcelable singleton states, anonymous or authenticated.
 */
package mx.melberio.activation.data.auth.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class LoginState: Parcelable{
    @Parcelize
    object AnonymousState: LoginState()

    @Parcelize
    object AuthenticatedState: LoginState()
}
