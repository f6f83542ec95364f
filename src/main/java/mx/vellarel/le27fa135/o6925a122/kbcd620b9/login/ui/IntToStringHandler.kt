/*
 * A singleton Int callback whose body only evaluates a string template of the value.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

object IntToStringHandler : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        "$value"
    }
}
