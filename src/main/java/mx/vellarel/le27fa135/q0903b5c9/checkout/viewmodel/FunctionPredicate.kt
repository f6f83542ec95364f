/*
 * Adapts a Kotlin (Any?) -> Boolean function to java.util.function.Predicate by delegating test.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import java.util.function.Predicate

class FunctionPredicate
    (private val function: ((Any?) -> Boolean)) : Predicate<Any?> {
    override fun test(t: Any?): Boolean = function(t)
}
