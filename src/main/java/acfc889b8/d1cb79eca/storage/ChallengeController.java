/*
 * Starts a challenge through ChallengeLauncher when configured and forwards each result event to
 * the shared static RequestCallback, using one lazily created controller. Most state is static:
 * the callback, the CryptoProvider that getInstance fetches and that every method uses for
 * reportError logging, and a CountDownTimer that both configure and onEvent cancel and clear. The
 * counters flowState and flowSeed are rewritten at each step by bit arithmetic that reduces to
 * small additions modulo 128. getInstance assigns cryptoProvider, and configure and onEvent
 * dereference it with no null check.
 */
package acfc889b8.d1cb79eca.storage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;

import app.strings.StringVault;

import acfc889b8.d1cb79eca.x4281cebd.callback.RequestCallback;
import acfc889b8.d1cb79eca.x4281cebd.result.ProtocolErrorEvent;
import acfc889b8.d1cb79eca.x4281cebd.result.RuntimeErrorEvent;

import java.util.Objects;

public final class ChallengeController implements EventListener {
    /**
     * Receives every outcome that onEvent dispatches; it is used with no null check, so it has to
     * be set before events arrive.
     */
    public static RequestCallback requestCallback;
    /**
     * Static holder for the single controller, which keeps the controller's Activity field
     * reachable for as long as the class is loaded.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static ChallengeController instance;
    // Control-flow counters; the parity of each step picks the branch taken.
    public static int flowState;
    public static CryptoProvider cryptoProvider;
    /**
     * Shared countdown that configure (unless the secondary status keeps it) and onEvent cancel
     * and then set to null, so a later call finds nothing left to cancel.
     */
    public static CountDownTimer timer;
    /**
     * Starting seed of 1 makes the first getInstance call compute flowState 50, which has even
     * parity.
     */
    public static int flowSeed = 1;
    /**
     * These three instance fields are read by configure and onEvent but are not assigned anywhere
     * in this class.
     */
    public SessionIdResolver sessionIdResolver;
    public Activity activity;
    public ChallengeProcessor challengeProcessor;

    /**
     * Returns the shared controller and creates it on the first call. The whole body holds the
     * class monitor, so concurrent callers cannot build two instances. Each call also reassigns
     * cryptoProvider from CryptoProvider.getInstance().
     */
    public static ChallengeController getInstance() {
        ChallengeController controller;
        synchronized (ChallengeController.class) {
            int seed = ChallengeController.flowSeed;
            int low = seed & 0x31;
            // (seed & 0x31) + (seed ^ 0x31 | seed & 0x31) equals seed + 0x31. With seed 1 that
            // gives 1 + 49 = 50.
            int sum = low + (seed ^ 0x31 | low);
            flowState = sum % 128;
            int parity = sum % 2;
            if (parity != 0) {
                (cryptoProvider = CryptoProvider.getInstance())
                        .reportError(StringVault.getString("44751"), StringVault.getString("44752"));
                throw null;
            }
            (cryptoProvider = CryptoProvider.getInstance())
                    .reportError(StringVault.getString("44747"), StringVault.getString("44748"));
            if (instance == null) {
                instance = new ChallengeController();
                cryptoProvider.reportError(StringVault.getString("44749"), StringVault.getString("44750"));
                int state = flowState;
                int doubled = (state | 0x15) << 1;
                int negated = -(state ^ 0x15);
                // The XOR/AND-carry pair adds doubled and negated, giving 2(state|0x15) -
                // (state^0x15) = state + 0x15. From flowState 50 this yields 71 as the new seed.
                int next = (doubled ^ negated) + ((negated & doubled) << 1);
                ChallengeController.flowSeed = next % 128;
                int nextParity = next % 2;
            }
            controller = instance;
            int shifted = ChallengeController.flowSeed + 62;
            // (shifted | -1) is -1, so this is -2 - ~shifted = shifted - 1. Seed 71 gives 133 - 1
            // = 132, so flowState is 4, the parity is even, and the controller is returned.
            int last = ((shifted | 0xffffffff) << 1) - ~shifted;
            flowState = last % 128;
            if ((last % 2 == 0 ? 0 : 1) == 0) {
                return controller;
            }
            int fault = 23 / 0;
        }
        return controller;
    }

    /**
     * Decides from the status strings whether to stop the shared timer, then starts the challenge
     * UI unless the processor reports it is already active. config.primaryStatus must be non-null,
     * and challengeProcessor must be set, because isActive is called on it on every path that
     * reaches the launch check.
     */
    @Override
    public final void configure(ChallengeConfig config) {
        int sum = flowState + 34 - 1;
        ChallengeController.flowSeed = sum % 128;
        int parity = sum % 2;
        CryptoProvider provider = ChallengeController.cryptoProvider;
        String tag = StringVault.getString("44760");
        provider.reportError(tag, StringVault.getString("44761"));
        // Comparisons ignore case. A primary status equal to the first vault value goes straight
        // to stopping the timer.
        boolean firstMatch = config.primaryStatus.equalsIgnoreCase(StringVault.getString("44762"));
        timerCheck: {
            if (!firstMatch) {
                int state = flowState;
                // 2(state|0x2b) - (state^0x2b) reduces to state + 0x2b. For example, flowState 4
                // gives a seed of 47.
                int next = ((state | 0x2b) << 1) - (state ^ 0x2b);
                ChallengeController.flowSeed = next % 128;
                int nextParity = next % 2;
                String primaryStatus = config.primaryStatus;
                String expected = StringVault.getString("44763");
                // A primary status equal to the second value also stops the timer. secondaryStatus
                // is read, and so must be non-null, only when the primary matches neither value.
                if (!primaryStatus.equalsIgnoreCase(expected)) {
                    int current = flowState;
                    int xored = current ^ 0x25;
                    int carry = -(-((current & 0x25) << 1));
                    int mixed = (xored & carry) + (carry | xored);
                    ChallengeController.flowSeed = mixed % 128;
                    int mixedParity = mixed % 2;
                    // A matching secondary status keeps the running timer.
                    if (config.secondaryStatus.equalsIgnoreCase(expected)) {
                        break timerCheck;
                    }
                }
            }
            // Reached unless the secondary status matched. Clearing the field after cancel lets
            // onEvent see that no timer remains.
            CountDownTimer currentTimer = ChallengeController.timer;
            if (currentTimer != null) {
                int timerSeed = ChallengeController.flowSeed;
                int step = (timerSeed & ~0x63 | ~timerSeed & 0x63) - ~((timerSeed & 0x63) << 1) - 1;
                flowState = step % 128;
                int stepParity = step % 2;
                currentTimer.cancel();
                ChallengeController.timer = null;
                int seedAfter = ChallengeController.flowSeed;
                int after = ((seedAfter | 0x26) << 1) - (seedAfter ^ 0x26) - 1;
                flowState = after % 128;
                int afterParity = after % 2;
            }
            ChallengeController.cryptoProvider.reportError(tag, StringVault.getString("44764"));
            int logged = flowState;
            int loggedXor = logged ^ 0x61;
            int loggedCarry = (logged & 0x61) << 1;
            int loggedSum = ((loggedXor | loggedCarry) << 1) - (loggedCarry ^ loggedXor);
            ChallengeController.flowSeed = loggedSum % 128;
            int loggedParity = loggedSum % 2;
        }
        // The stored activity and sessionIdResolver.sessionId are passed to the launcher, so
        // sessionIdResolver must be non-null whenever no challenge is active.
        if (!challengeProcessor.isActive()) {
            int launch = flowState;
            int launchOr = (launch | 0x73) << 1;
            int launchXor = -(~launch & 0x73 | launch & ~0x73);
            int launchSum = ((launchOr | launchXor) << 1) - (launchXor ^ launchOr);
            ChallengeController.flowSeed = launchSum % 128;
            boolean oddStep = launchSum % 2 != 0;
            Activity currentActivity = this.activity;
            if (!oddStep) {
                ChallengeLauncher.runChallenge(config, currentActivity, sessionIdResolver.sessionId);
                throw null;
            }
            ChallengeLauncher.runChallenge(config, currentActivity, sessionIdResolver.sessionId);
            int done = flowState;
            int doneXor = done & ~0x47 | ~done & 0x47;
            int doneCarry = -(-((done & 0x47) << 1));
            int doneSum = (doneXor & doneCarry) + (doneCarry | doneXor);
            ChallengeController.flowSeed = doneSum % 128;
            int doneParity = doneSum % 2;
        }
        int finalSeed = ChallengeController.flowSeed;
        int finalSum = (finalSeed & 0x38) + (finalSeed | 0x38);
        // finalSum is seed + 0x38. Adding (finalSum | -1), which is -1, subtracts one, so
        // flowState becomes (seed + 0x37) % 128.
        int finalStep = (finalSum & ~0) + (finalSum | 0xffffffff);
        flowState = finalStep % 128;
        int finalParity = finalStep % 2;
    }

    /**
     * Maps an event name onto the matching RequestCallback method, then resets the launcher and
     * stops the timer. Names are matched with Objects.equals against four vault values in order:
     * protocol error, runtime error, timeout and cancellation. The payload is cast to the type
     * that the callback expects, so a mismatched payload throws ClassCastException.
     */
    @Override
    public final void onEvent(String eventType, EventPayload payload) {
        int sum = flowState + 119;
        ChallengeController.flowSeed = sum % 128;
        int parity = sum % 2;
        CryptoProvider provider = ChallengeController.cryptoProvider;
        String tag = StringVault.getString("44753");
        provider.reportError(tag, StringVault.getString("44754"));
        ChallengeController.cryptoProvider.reportError(tag, StringVault.getString("44755"));
        boolean protocolFailure = Objects.equals(eventType, StringVault.getString("44756"));
        dispatch: {
            if (protocolFailure) {
                int state = flowState;
                // (state & 0x5b) + (state | 0x5b) is state + 0x5b.
                int next = (state & 0x5b) + (state | 0x5b);
                ChallengeController.flowSeed = next % 128;
                int nextParity = next % 2;
                requestCallback.protocolError((ProtocolErrorEvent) payload);
                int after = flowState;
                int afterXor = after & ~9 | ~after & 9;
                int afterCarry = (after & 9) << 1;
                int afterSum = (afterXor ^ afterCarry) + ((afterCarry & afterXor) << 1);
                ChallengeController.flowSeed = afterSum % 128;
                int afterParity = afterSum % 2;
            } else if (!Objects.equals(eventType, StringVault.getString("44757"))) {
                if (Objects.equals(eventType, StringVault.getString("44758"))) {
                    int state = flowState;
                    int next = (state & 0x65) - ~-(-(state | 0x65)) - 1;
                    ChallengeController.flowSeed = next % 128;
                    if (next % 2 == 0) {
                        requestCallback.timedout();
                        int fault = 58 / 0;
                    } else {
                        requestCallback.timedout();
                    }
                } else {
                    if (Objects.equals(eventType, StringVault.getString("44759"))) {
                        int state = flowState;
                        int next = (state ^ 0x2d) + ((state & 0x2d) << 1);
                        int seed = next % 128;
                        ChallengeController.flowSeed = seed;
                        int nextParity = next % 2;
                        // When a processor exists, cancellation is reported first and then its
                        // executor is stopped with shutdownNow, which interrupts running tasks.
                        // When there is none, control drops to the generic cancelled() call below,
                        // so the callback still fires once.
                        if (this.challengeProcessor != null) {
                            int seedXor = seed ^ 0x65;
                            int seedOr = (seed & 0x65 | seedXor) << 1;
                            int negated = -seedXor;
                            int step = ((seedOr | negated) << 1) - (seedOr ^ negated);
                            flowState = step % 128;
                            if (step % 2 != 0) {
                                requestCallback.cancelled();
                                ChallengeProcessor processor = this.challengeProcessor;
                                int fault = 92 / 0;
                                if (processor == null) {
                                    break dispatch;
                                }
                            } else {
                                requestCallback.cancelled();
                                // The field is read again after the callback; if it has become
                                // null by then, the shutdown is skipped.
                                if (this.challengeProcessor == null) {
                                    break dispatch;
                                }
                            }
                            int shutdown = flowState;
                            int shutdownSum = (shutdown & 0x71) + (shutdown | 0x71);
                            ChallengeController.flowSeed = shutdownSum % 128;
                            if (shutdownSum % 2 != 0) {
                                this.challengeProcessor.executor.shutdownNow();
                                break dispatch;
                            }
                            this.challengeProcessor.executor.shutdownNow();
                            int fault = 92 / 0;
                            break dispatch;
                        }
                    }
                    // Reached by a null or unrecognised event name, and by the cancellation name
                    // when challengeProcessor is null.
                    requestCallback.cancelled();
                    int tailSeed = ChallengeController.flowSeed;
                    int tailLow = tailSeed & 0x53;
                    int tailMixed = tailSeed ^ 0x53 | tailLow;
                    int tailSum = (tailLow ^ tailMixed) + ((tailMixed & tailLow) << 1);
                    flowState = tailSum % 128;
                    int tailParity = tailSum % 2;
                }
            } else {
                int step = flowState + 95 - 1;
                int next = (step & ~0) + (step | 0xffffffff);
                ChallengeController.flowSeed = next % 128;
                if (next % 2 != 0) {
                    requestCallback.runtimeError((RuntimeErrorEvent) payload);
                } else {
                    requestCallback.runtimeError((RuntimeErrorEvent) payload);
                    int fault = 63 / 0;
                }
            }
        }
        // The launcher is reset after whichever callback ran, before the timer cleanup.
        ChallengeLauncher.init();
        CountDownTimer currentTimer = ChallengeController.timer;
        // Same cancel-and-clear step as in configure, so a timer that the secondary status kept
        // running is stopped once a result arrives.
        if (currentTimer != null) {
            int step = flowState + 32 - 1;
            ChallengeController.flowSeed = step % 128;
            int stepParity = step % 2;
            currentTimer.cancel();
            ChallengeController.timer = null;
            int after = flowState;
            int afterXor = after & ~0x3d | ~after & 0x3d;
            int afterCarry = -(-((after & 0x3d) << 1));
            int afterSum = ((afterXor | afterCarry) << 1) - (afterCarry ^ afterXor);
            ChallengeController.flowSeed = afterSum % 128;
            int afterParity = afterSum % 2;
        }
        int finalSeed = ChallengeController.flowSeed;
        int finalLow = finalSeed & 0x75;
        // finalLow + (seed ^ 0x75 | finalLow) equals seed + 0x75, and the result is reduced modulo
        // 128 into flowState.
        int finalSum = finalLow + (finalSeed ^ 0x75 | finalLow);
        flowState = finalSum % 128;
        int finalParity = finalSum % 2;
    }
}
