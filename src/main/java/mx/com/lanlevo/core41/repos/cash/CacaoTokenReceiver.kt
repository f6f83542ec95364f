/*
 * Bridges the TokenCallback interface to coroutines by resuming the suspended caller with the
 * received token string.
 */
package mx.com.lanlevo.core41.repos.cash

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.melberio.activation.TokenCallback

internal class CacaoTokenReceiver(
    private val cont: Continuation<String>
) : TokenCallback {

    override fun onReceiveToken(token: String) {
        cont.resume(token)
    }

}
