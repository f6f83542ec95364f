package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

/** Another callback for ignoring execution. */
private object EmptyCallbackTwo : () -> Unit {
    /**
     * Does nothing, so it can stand wherever a callback is required.
     */
    override fun invoke() {}
}
