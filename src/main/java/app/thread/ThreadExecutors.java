package app.thread;

import app.strings.StringVault;

import j$.k53501830.g69f342de.b6d0a43c2;
import j$.k53501830.g69f342de.k63303848;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Factory for executor services and threads built from the {@link k63303848} and
 * {@link b6d0a43c2} functional interfaces.
 */
public class ThreadExecutors {

    /**
     * Creates a new {@link DefaultExecutorService}.
     *
     * @return a new executor service
     */
    public static ExecutorService newDirectExecutor() {
        // Each call returns a new instance; callers share no executor state.
        return new DefaultExecutorService();
    }

    /**
     * Creates a single-thread executor whose threads come from the given factory.
     *
     * @param factory the function that creates threads from runnables
     * @return a single-thread executor with custom thread creation
     * @throws IllegalArgumentException if the factory is null
     */
    public static ExecutorService create(k63303848<Runnable, Thread> factory) {
        if (factory == null) {
            // This fails at creation, because the factory is only called once the executor first
            // needs a thread.
            throw new IllegalArgumentException(StringVault.get("133129"));
        }

        b6d0a43c2 bridge = new ThreadCreatorFunction(factory);
        // The null name makes formatThreadName choose the default name, but the bridge drops the
        // name, so the factory alone names each thread.
        return create(bridge, null);
    }

    private static Thread applyFactory(k63303848 factory, Runnable runnable, String threadNameHint) {
        // If the factory returns anything other than a Thread, this cast throws
        // ClassCastException.
        return (Thread) factory.apply(runnable);
    }

    /**
     * Creates a single-thread executor using a {@link b6d0a43c2} thread factory.
     *
     * @param threadFactory the thread factory which receives the runnable and formatted name
     * @param name          optional thread name
     * @return a single-threaded executor with name-aware thread creation
     * @throws IllegalArgumentException if threadFactory is null
     */
    public static ExecutorService create(
            b6d0a43c2<Runnable, String, Thread> threadFactory,
            String name
    ) {
        if (threadFactory == null) {
            throw new IllegalArgumentException(StringVault.get("133128"));
        }

        // The executor creates its thread lazily, and any replacement for a worker that died gets
        // the same formatted name.
        return Executors.newSingleThreadExecutor(new NamedThreadFactory(name, threadFactory));
    }

    private static Thread buildNamedThread(String name, b6d0a43c2 threadFactory, Runnable runnable) {
        // The name is formatted on every call, so the factory never receives null, only the
        // default name.
        return (Thread) threadFactory.apply(runnable, formatThreadName(name));
    }

    // A null name gets a default thread name; any other name is wrapped in a fixed prefix and suffix.
    private static String formatThreadName(String baseName) {
        return baseName == null
                ? StringVault.get("133130")
                : StringVault.get("133131") + baseName + StringVault.get("133132");
    }

    /**
     * Creates a thread with a formatted thread name using a {@link b6d0a43c2} factory.
     *
     * @param name     optional thread name
     * @param factory  the thread factory which receives the runnable and formatted name
     * @param runnable the task to execute in the new thread
     * @return the created thread
     */
    public static Thread createNamedThread(
            String name,
            b6d0a43c2 factory,
            Runnable runnable
    ) {
        return buildNamedThread(name, factory, runnable);
    }

    /**
     * Creates a thread using a {@link k63303848}.
     *
     * <p>The factory receives the runnable only. The name is not passed on.
     *
     * @param factory  the thread factory function to create a thread
     * @param runnable the task to execute in the new thread
     * @param name     name provided by caller (ignored)
     * @return the created {@link Thread}
     */
    public static Thread createThread(
            k63303848 factory,
            Runnable runnable,
            String name
    ) {
        return applyFactory(factory, runnable, name);
    }
}
