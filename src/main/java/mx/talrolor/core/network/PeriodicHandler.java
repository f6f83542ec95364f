package mx.talrolor.core.network;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.strings.StringVault;

import mx.vellarel.le27fa135.util.AppLogger;

/** A periodic background timer */
public abstract class PeriodicHandler extends Handler {
    public boolean running = false;

    public PeriodicHandler() {
        // Tied to the main looper, so update() always runs on the main thread.
        super(Looper.getMainLooper());
    }

    /**
     * The function called periodically
     */
    public abstract void update();

    /**
     * React to a timeout message
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Checked on every timeout. After stop() clears the flag, the message already queued still
        // arrives, but it neither updates nor reschedules, so the loop ends within one second.
        if (running) {
            update();
            sleep();
        }
    }

    /**
     * Schedule the next timeout
     */
    public final void sleep() {
        // Dropping queued what=0 messages first keeps at most one timeout pending, so repeated
        // sleep() or start() calls do not speed up the one-second rate.
        removeMessages(0);
        sendMessageDelayed(obtainMessage(0), 1000L);
    }

    /**
     * Start the timer running
     */
    public void start() {
        synchronized (this) {
            running = true;
            removeMessages(0);
            sendMessageDelayed(obtainMessage(0), 1000L);
        }
    }

    /**
     * Signal the timer to stop after the next timeout
     */
    public void stop() {
        synchronized (this) {
            running = false;
            AppLogger.v(StringVault.decryptSafe("120166"), StringVault.decryptSafe("120167"));
        }
    }
}
