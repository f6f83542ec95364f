/*
 * Runs a suspend block repeatedly on Dispatchers.Default. pool() runs the block once, then loops:
 * it waits poolTimeMilLis milliseconds and runs the block again while hasToPool stays true. Each
 * pool() call clears the flag and cancels the previous loop before storing the new block and
 * interval. stop() clears the flag; resume() restarts with the stored block and interval; clear()
 * replaces the stored block with a no-op.
 */
package mx.com.lanlevo.core41.delivery.webservices.utils

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Abstracción de recurrencia
 */
internal class Pooler: CoroutineScope  {

    /**
     * Every launched loop gets the same poolingJob, a SupervisorJob, so one loop failing does not
     * cancel the others.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + poolingJob

    private var lastJob: Job? = null

    private var poolingJob: CompletableJob = SupervisorJob()

    @Volatile
    internal var hasToPool = false

    internal var doJob:suspend CoroutineScope.() -> Unit = { }

    private var jobTime = 5

    private var id = ""

    fun isNotPooling() = !hasToPool

    fun pool(poolTimeMilLis: Int = 5000, id: String = "", log: Boolean = false, job:suspend CoroutineScope.() -> Unit) {
        this.id = id

        setState(false)

        lastJob?.cancel()

        doJob = job

        jobTime = poolTimeMilLis

        setState(true)

        lastJob = launch {
            var result = async {
                doJob()
            }

            result.await()

            do {
                // Sleeps in 1 ms steps, so the default 5000 gives about five seconds between runs.
                for (i in 1..poolTimeMilLis)
                     Thread.sleep(1)

                if (log) logTickTack()

                // The flag is checked only after the wait, so stop() ends the loop at most one
                // interval later and never interrupts a running block.
                if(hasToPool) {
                    result = async {
                        doJob()
                    }

                    result.await()
                } else {
                    break
                }
            } while (true)
        }
    }

    @Synchronized fun setState(hasToPool: Boolean) {
        this.hasToPool = hasToPool
    }

    internal fun logTickTack() {
        String(CharArray(1) { '\u23f3' })
    }

    fun stop() {
        setState(false)
    }

    fun resume() {
        // Only the interval and block are reused; id and log fall back to their defaults.
        pool(jobTime, job = doJob)
    }

    fun clear() {
        doJob = { }
    }

}
