/*
 * Success callback for a feasibility lookup. It passes the wrapper to the waiting coroutine only
 * when it reports positive feasibility, and otherwise resumes with null.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.o6925a122.feasibility.FeasibilityWrapper

class FeasibilityCheckContinuation(
    private val cont: Continuation<FeasibilityWrapper?>
) : (FeasibilityWrapper) -> Unit {
    override fun invoke(wrapper: FeasibilityWrapper) {
        // A missing calculaFactibilidad or factibilidad counts as 0. So 0, -1 or an absent value
        // resume with null, while 1 resumes with the wrapper.
        val factibilidad = wrapper.calculaFactibilidad?.factibilidad ?: 0
        if (factibilidad > 0) {
            cont.resume(wrapper)
        } else {
            cont.resume(null)
        }
    }
}
