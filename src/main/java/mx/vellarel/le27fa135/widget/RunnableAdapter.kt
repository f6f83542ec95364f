/*
 * Calls CircularProgressBar.runPending for its stored bar each time it runs.
 */
package mx.vellarel.le27fa135.widget

class RunnableAdapter(val target: CircularProgressBar) : Runnable {
    override fun run() {
        CircularProgressBar.runPending(target)
    }
}
