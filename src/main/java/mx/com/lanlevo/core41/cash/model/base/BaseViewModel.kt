package mx.com.lanlevo.core41.cash.model.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * General ViewModel class
 * Inherits from [AndroidViewModel] to establish the life of the view model
 */
open class BaseViewModel(
    context: Application,
    val dependencies: List<BaseViewModel> = emptyList()
) : AndroidViewModel(context), CoroutineScope {

    /**
     * Job of the coroutines launched in this scope, cancelled when the view model is cleared
     */
    var job: CompletableJob = SupervisorJob()

    override fun onCleared() {
        // Cancelling the job stops every coroutine launched in this scope once the view model is
        // cleared.
        job.cancel()
        super.onCleared()
    }

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings. Work runs on Main unless
     * it switches dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
