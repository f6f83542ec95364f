package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

/** Callback for ignoring a map payload. */
private object IgnoreMapCallback : (Map<String, String>) -> Unit {
    /**
     * Discards the map without reading it; any payload, even empty, is accepted.
     */
    override fun invoke(data: Map<String, String>) {}
}
