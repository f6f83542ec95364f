/*
 * Success callback for requests returning a String. It logs the received text, then resumes the
 * waiting coroutine with it as a successful Resource.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import app.strings.StringVault

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.util.AppLogger

class StringSuccessContinuation(
    private val cont: Continuation<Resource<String>>
) : (String) -> Unit {
    override fun invoke(s: String) {
        // Logging happens before resuming; the tag comes from StringVault.
        AppLogger.e(StringVault.decryptSafe("116718"), s.toString())
        cont.resume(Resource.success(s))
    }
}
