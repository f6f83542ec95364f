/*
 * Accepts a String value and discards it, so invoking it has no effect.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

internal object PhoneValueLambda : (String) -> Unit {

    override fun invoke(it: String) {

    }
}
