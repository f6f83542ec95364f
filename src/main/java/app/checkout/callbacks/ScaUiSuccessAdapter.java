package app.checkout.callbacks;

import payments.strongauth.ContingencyCallback;

/**
 * Package-private ContingencyCallback adapter. On success it tells the enclosing
 * task's SCA UI listener that the contingency has been cleared.
 */
class ScaUiSuccessAdapter extends ContingencyCallback {
    public ScaUiSuccessAdapter(CheckoutScaTask task) { super(); this.task = task; }
    /**
     * scaUiListener is read when onSuccess fires, not at construction, so the listener current
     * then is notified.
     */
    @Override public void onSuccess() { this.task.scaUiListener.onContingencyCleared(); }
    private final CheckoutScaTask task;
}
