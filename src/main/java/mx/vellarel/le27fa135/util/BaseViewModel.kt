/*
 * Gives view models a coroutine scope tied to their lifetime: coroutines launched from a subclass
 * run on Dispatchers.IO under one job, which onCleared cancels before the normal teardown.
 */
package mx.vellarel.le27fa135.util

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

open class BaseViewModel(
    application: Application,
    val dependencies: List<BaseViewModel> = listOf()
) : AndroidViewModel(application), CoroutineScope {
    /**
     * A supervisor job, so a failing child coroutine does not cancel its siblings or the scope.
     */
    var job: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }
}
