/*
 * Counts down the flow timeout; on expiry it cancels the shared timer, then ends the flow through
 * AuthFlow.onTimeout using the scheduler's AuthFlow.
 */
package acfc889b8.d1cb79eca.storage;

import android.os.CountDownTimer;

public final class TimeoutTimer extends CountDownTimer {

	public TimeoutScheduler scheduler;

    public TimeoutTimer(TimeoutScheduler scheduler, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.scheduler = scheduler;
    }

    @Override
    public void onFinish() {
        // The shared timer is read again here because it may have been cleared.
        if (AuthFlow.getTimer() != null) {
            AuthFlow.getTimer().cancel();
        }
        AuthFlow.onTimeout(scheduler.authFlow);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Only the expiry of the timer is handled.
    }
}
