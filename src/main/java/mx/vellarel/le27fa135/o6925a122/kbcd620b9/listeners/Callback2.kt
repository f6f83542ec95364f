package mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners

/**
 * Receives the one result of a request once it has finished.
 */
fun interface Callback2<T> {
    fun onFinish(result: T)
}
