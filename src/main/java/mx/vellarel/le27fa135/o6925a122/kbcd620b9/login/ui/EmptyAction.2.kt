package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

/**
 * Stateless no-op callback, so one shared instance serves every caller.
 */
object EmptyAction : Function0<Unit> {
    override fun invoke(): Unit {
    }
}
