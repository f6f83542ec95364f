package app.thread;

import j$.k53501830.g69f342de.b6d0a43c2;

import java.util.concurrent.ThreadFactory;

/**
 * ThreadFactory that creates its threads through
 * {@link ThreadExecutors#createNamedThread(String, b6d0a43c2, Runnable)}.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final b6d0a43c2 threadFactory;

    public NamedThreadFactory(String name, b6d0a43c2 factory) {
        this.threadName = name;
        this.threadFactory = factory;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // This delegates so threads are named exactly as createNamedThread names them. A null
        // stored name becomes the default name.
        return ThreadExecutors.createNamedThread(this.threadName, this.threadFactory, runnable);
    }
}
