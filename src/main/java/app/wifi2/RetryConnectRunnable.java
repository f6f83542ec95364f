package app.wifi2;

public class RetryConnectRunnable implements Runnable {
    public final ConnectErrorListener listener;

    public RetryConnectRunnable(ConnectErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.checkPurchaseStatus(listener.logId);
    }
}
