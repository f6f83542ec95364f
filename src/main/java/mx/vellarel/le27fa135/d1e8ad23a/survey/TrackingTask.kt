/*
 * Runnable that calls dismissFromOutside with the held fragment when run.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

class TrackingTask(private val fragment: TrackingFragment2) : Runnable {
    override fun run() {
        dismissFromOutside(fragment)
    }
}
