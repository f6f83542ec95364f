/*
 * Adapts a stored name and BiFunction into a ThreadFactory for executor use, with every thread
 * built by ThreadExecutors.createNamedThread.
 */
package app.thread;

import java.util.function.BiFunction;

import java.util.concurrent.ThreadFactory;

/**
 * ThreadFactory that creates its threads through
 * {@link ThreadExecutors#createNamedThread(String, BiFunction, Runnable)}.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final BiFunction threadFactory;

    public NamedThreadFactory(String name, BiFunction factory) {
        this.threadName = name;
        this.threadFactory = factory;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // A null name is passed through, and createNamedThread swaps it for a default name.
        return ThreadExecutors.createNamedThread(this.threadName, this.threadFactory, runnable);
    }
}
