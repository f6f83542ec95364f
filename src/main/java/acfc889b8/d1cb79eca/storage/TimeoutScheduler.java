/*
 * Starts the flow's timeout by storing a TimeoutTimer as AuthFlow's shared timer and starting it.
 */
package acfc889b8.d1cb79eca.storage;

public final class TimeoutScheduler implements Runnable {

    public final AuthFlow authFlow;
    public int minutes;

    public TimeoutScheduler(AuthFlow authFlow, int minutes) {
        this.authFlow = authFlow;
        this.minutes = minutes;
    }

    @Override
    public void run() {
        // For example, 5 minutes gives 300000 ms, used as both the duration and the tick interval.
        long l = (long) (minutes * 60000);
        AuthFlow.setTimer(new TimeoutTimer(this, l, l));
        AuthFlow.getTimer().start();
    }

}
