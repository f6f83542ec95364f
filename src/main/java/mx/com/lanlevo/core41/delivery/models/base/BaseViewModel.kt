/*
 * A base view model that is also its own CoroutineScope. Coroutines launched on it run on the main
 * dispatcher under a SupervisorJob, so one failing child does not cancel its siblings, and
 * onCleared cancels them all.
 */
package mx.com.lanlevo.core41.delivery.models.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import mx.com.lanlevo.core41.delivery.DummyValues
import kotlin.coroutines.CoroutineContext

open class BaseViewModel(
    context: Application,
    val dependencies : List<BaseViewModel> = emptyList()
) : AndroidViewModel(context), CoroutineScope {

    val dummy by lazy {
        DummyValues(context = context)
    }

    var job: CompletableJob = SupervisorJob()

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
