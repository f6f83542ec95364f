/*
 * Supplies the shared IO and Default dispatchers, plus a main-thread context for injection.
 */
package app.di

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Provides coroutine dispatchers and contexts.
 */
class DispatcherModule {

    fun provideIoDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    fun provideDefaultDispatcher(): CoroutineDispatcher {
        return Dispatchers.Default
    }

    fun provideMainCoroutineContext(): CoroutineContext {
        // Each call creates a new Job, so cancelling one caller's context leaves the others
        // running.
        return Job() + Dispatchers.Main
    }
}
