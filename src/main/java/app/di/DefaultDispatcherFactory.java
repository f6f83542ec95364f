/*
 * Dagger factory that exposes DispatcherModule's default dispatcher. Both get() and the static
 * helper ask the module again on each call and throw if it returns null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
    private final DispatcherModule module;

    @Override
    public CoroutineDispatcher get() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        return provideDefaultDispatcher(this.module);
    }

    public DefaultDispatcherFactory(DispatcherModule dispatcherModule) {
        this.module = dispatcherModule;
    }

    public static DefaultDispatcherFactory create(DispatcherModule dispatcherModule) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        return new DefaultDispatcherFactory(dispatcherModule);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException when the module's method returns
     * null.
     */
    public static CoroutineDispatcher provideDefaultDispatcher(DispatcherModule dispatcherModule) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        return Preconditions.checkNotNullFromProvides(dispatcherModule.provideDefaultDispatcher());
    }
}
