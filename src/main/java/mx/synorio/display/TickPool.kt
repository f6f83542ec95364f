package mx.synorio.display

import app.strings.StringVault
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TickPool : CoroutineScope {
    private var lastJob: Job? = null
    private val poolingJob: CompletableJob = SupervisorJob()

    @Volatile
    var hasToPool = false
    private var doJob: suspend CoroutineScope.() -> Unit = { }

    private var jobTime = 5
    private var id = StringVault.getString("127606")

    fun setState(state: Boolean) {
        synchronized(this) { hasToPool = state }
    }

    private val workerPool: ExecutorService = Executors.newSingleThreadExecutor()

    fun pool(
        jobTime: Int = 10000,
        id: String = StringVault.getString("127608"),
        log: Boolean = false,
        doJob: suspend CoroutineScope.() -> Unit,
    ) {
        this.id = id
        // Clearing the flag before cancelling lets an earlier loop still waiting stop at its next
        // check.
        setState(false)
        lastJob?.cancel()

        this.doJob = doJob
        this.jobTime = jobTime
        setState(true)

        // Runs the current job once, then again every jobTime ms while pooling is enabled.
        lastJob = GlobalScope.launch(workerPool.asCoroutineDispatcher()) {
            async { this@TickPool.doJob(this) }.await()
            do {
                // Each pass sleeps 5 ms, and integer division sets the count, so 10000 gives 2000
                // sleeps (about 10 s). Any jobTime below 5 gives no wait at all. The sleeps suspend
                // without blocking the single worker thread.
                repeat(jobTime / 5) { delay(5L) }
                if (log) logTickTack()
                // The flag is checked after the wait, so stop() lets the current wait finish but
                // skips the next run.
                if (!hasToPool) break
                async { this@TickPool.doJob(this) }.await()
            } while (true)
        }
    }

    private fun logTickTack() {
        String(charArrayOf('\u23f3'))
    }

    fun stop() = setState(false)

    /**
     * Reuses the last interval and job, but id goes back to the default and logging is off.
     */
    fun resume() = pool(jobTime, doJob = doJob)
    fun clear() {
        doJob = { }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + poolingJob
    val isNotPooling get() = !hasToPool
}
