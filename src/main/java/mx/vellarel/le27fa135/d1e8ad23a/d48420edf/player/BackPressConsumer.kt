package mx.vellarel.le27fa135.d1e8ad23a.d48420edf.player

interface BackPressConsumer {
    /**
     * @return true if back press is consumed, otherwise false
     */
    fun consumeBackPress(): Boolean
}
