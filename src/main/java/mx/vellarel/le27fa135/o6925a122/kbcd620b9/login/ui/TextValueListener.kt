package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

// Text change callback that ignores the new value.
object TextValueListener : Function1<String, Unit> {

    /**
     * The new value is dropped; nothing is stored or passed on.
     */
    override fun invoke(value: String) {}
}
