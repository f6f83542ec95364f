package app.util

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

// Clase extendida de AndroidViewModel que descarta las corrutinas
// si el ViewModel es destruido

open class ScopedViewModel(context: Application,val dependencies:List<ScopedViewModel> = emptyList()) :
    AndroidViewModel(context), CoroutineScope {

    var job: CompletableJob = Job() //This is the main Job for all coroutine

    override fun onCleared() {
        // Cancelling this job stops every coroutine launched in this scope, so none keeps running
        // after the ViewModel is cleared.
        job.cancel()//Cancel the coroutine
        super.onCleared()
    }

    override val coroutineContext: CoroutineContext //Get CoroutineContext

        get() = Dispatchers.Main + job
}
