package app.task;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs onTick on the main thread once a second between start and stop. A tick may call stop (or
 * start again); start while running does nothing more.
 */
public abstract class PeriodicTask {

    public static final long PERIOD_MS = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            onTick();
            if (running) {
                handler.removeCallbacks(this);
                handler.postDelayed(this, PERIOD_MS);
            }
        }
    };

    public abstract void onTick();

    public void start() {
        if (running) {
            return;
        }
        running = true;
        handler.postDelayed(tick, PERIOD_MS);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
