package app.thread;

import app.strings.StringVault;

import java.util.function.BiFunction;
import java.util.function.Function;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Factory for executor services and threads built from the {@link Function} and
 * {@link BiFunction} functional interfaces.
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
    public static ExecutorService create(Function<Runnable, Thread> factory) {
        if (factory == null) {
            // This fails at creation, because the factory is only called once the executor first
            // needs a thread.
            throw new IllegalArgumentException(StringVault.get("133129"));
        }

        BiFunction bridge = new ThreadCreatorFunction(factory);
        // The null name makes formatThreadName choose the default name, but the bridge drops the
        // name, so the factory alone names each thread.
        return create(bridge, null);
    }

    private static Thread applyFactory(Function factory, Runnable runnable, String threadNameHint) {
        // If the factory returns anything other than a Thread, this cast throws
        // ClassCastException.
        return (Thread) factory.apply(runnable);
    }

    /**
     * Creates a single-thread executor using a {@link BiFunction} thread factory.
     *
     * @param threadFactory the thread factory which receives the runnable and formatted name
     * @param name          optional thread name
     * @return a single-threaded executor with name-aware thread creation
     * @throws IllegalArgumentException if threadFactory is null
     */
    public static ExecutorService create(
            BiFunction<Runnable, String, Thread> threadFactory,
            String name
    ) {
        if (threadFactory == null) {
            throw new IllegalArgumentException(StringVault.get("133128"));
        }

        // The executor creates its thread lazily, and any replacement for a worker that died gets
        // the same formatted name.
        return Executors.newSingleThreadExecutor(new NamedThreadFactory(name, threadFactory));
    }

    private static Thread buildNamedThread(String name, BiFunction threadFactory, Runnable runnable) {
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
     * Creates a thread with a formatted thread name using a {@link BiFunction} factory.
     *
     * @param name     optional thread name
     * @param factory  the thread factory which receives the runnable and formatted name
     * @param runnable the task to execute in the new thread
     * @return the created thread
     */
    public static Thread createNamedThread(
            String name,
            BiFunction factory,
            Runnable runnable
    ) {
        return buildNamedThread(name, factory, runnable);
    }

    /**
     * Creates a thread using a {@link Function}.
     *
     * <p>The factory receives the runnable only. The name is not passed on.
     *
     * @param factory  the thread factory function to create a thread
     * @param runnable the task to execute in the new thread
     * @param name     name provided by caller (ignored)
     * @return the created {@link Thread}
     */
    public static Thread createThread(
            Function factory,
            Runnable runnable,
            String name
    ) {
        return applyFactory(factory, runnable, name);
    }
}
