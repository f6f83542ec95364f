package mx.com.lanlevo.core41.delivery.models.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.reflect.KSuspendFunction0

/**
 * Unless lazy, starts syncBlock on creation. Reads and new observers start it again until a run
 * has returned true.
 */
class SyncedLiveData<T>(
        val function: suspend () -> Boolean
) : MutableLiveData<T>(){

    val lazy: Boolean = false

    @Volatile
    var isSynced = false
    @Volatile
    var isUpdating = false

    init {
        if (!isSynced && !lazy && !isUpdating) updating()
    }

    override fun getValue(): T? {
        if (!isSynced && !isUpdating) updating()
        return super.getValue()
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (!isSynced && !isUpdating) updating()
        super.observe(owner, observer)
    }

    /**
     * Clears the sync flag and starts a new run, unless an earlier one is still running.
     */
    fun update() {
        isSynced = false
        updating()
    }

    // Runs syncBlock in a coroutine and stores its result as the sync state.
    private fun updating(){
        synchronized(this) {
            if (isUpdating) return
            isUpdating = true
        }
        GlobalScope.launch {
            isSynced = function()
            isUpdating = false
        }
    }
}
