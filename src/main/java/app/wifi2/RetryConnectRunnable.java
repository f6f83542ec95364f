/*
 * Delayed retry step that repeats the purchase-status check for the stored log id, skipped once
 * the fragment is detached.
 */
package app.wifi2;

public class RetryConnectRunnable implements Runnable {
    public final ConnectErrorListener listener;

    public RetryConnectRunnable(ConnectErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.fragment.isAdded()) listener.fragment.checkPurchaseStatus(listener.logId);
    }
}
