/*
 * Holds one lazily created, process-wide pool of 10 threads with a 256-slot queue, which runs
 * submitted ExecutableTasks. When all 10 threads are busy and the queue is full, further tasks are
 * dropped without error by the discard policy.
 */
package app.remoteconfig.fetch;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class NetworkExecutor {
    public static final Object lock;
    public static NetworkExecutor self;
    public ThreadPoolExecutor threadPoolExecutor;

    static {
        boolean unused = true | true;
        lock = new Object();
    }

    public NetworkExecutor() {
        try {
            this.threadPoolExecutor = new ThreadPoolExecutor(10, 10, 60000L, TimeUnit.MILLISECONDS, new ArrayBlockingQueue(256), new ThreadPoolExecutor.DiscardPolicy());
        } catch (Exception e) {
        }
    }

    public static NetworkExecutor getInstance() {
        // The static lock ensures that concurrent first calls build only one pool.
        synchronized (lock) {
            if (self == null) {
                self = new NetworkExecutor();
            }
            return self;
        }
    }

    public void execute(ExecutableTask executableTask) {
        boolean unused = true | true;
        this.threadPoolExecutor.execute(executableTask);
    }
}
