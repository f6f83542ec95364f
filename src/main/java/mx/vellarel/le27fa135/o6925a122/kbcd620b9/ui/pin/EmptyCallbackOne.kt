package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

/** Ignore callback without doing anything. */
private object EmptyCallbackOne : () -> Unit {
    /**
     * Does nothing and returns immediately, so callers can pass it safely.
     */
    override fun invoke() {}
}
