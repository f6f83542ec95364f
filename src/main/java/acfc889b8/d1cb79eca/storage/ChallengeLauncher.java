/*
 * Launches a challenge screen from a ChallengeParameters object and reports how a challenge ends
 * through the RequestCallback held by SessionController. handleResult reads the status fields and
 * does one of three things: it reports completion, starts another screen through launchChallenge,
 * or reports a runtime error. Completion and error both finish the session and cancel and clear
 * the shared timer. launchChallenge keeps the application context in contextRef, which
 * sendBroadcast later uses, and picks ChallengeActivity, HtmlViewActivity or no screen from the UI
 * type. The static checksum and counter are rewritten with masked arithmetic at nearly every step,
 * and a few branches follow their parity.
 */
package acfc889b8.d1cb79eca.storage;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import app.bridge.BroadcastDispatcher;
import app.strings.StringVault;
import acfc889b8.d1cb79eca.x4281cebd.callback.RequestCallback;
import acfc889b8.d1cb79eca.x4281cebd.result.CompletedEvent;
import acfc889b8.d1cb79eca.x4281cebd.result.RuntimeErrorEvent;
import app.ui.customization.UiCustomization;

import java.lang.ref.WeakReference;

public class ChallengeLauncher {
    // Mixing counters; the parity checks below branch on their values.
    public static int checksum = 0;
    /**
     * Set true by sendBroadcast just before dispatching; once true, handleResult returns without
     * reporting anything or touching the session.
     */
    public static boolean broadcastSent = false;
    /**
     * Holds the application context taken in launchChallenge; it stays null until the first
     * launch, so sendBroadcast dispatches nothing before then.
     */
    public static WeakReference<Context> contextRef = null;
    /**
     * Starts at 1 and, like checksum, is reduced modulo 128 on each update, so both stay in 0..127
     * while their inputs are non-negative.
     */
    public static int counter = 1;

    /**
     * Sends the vault-named broadcast through BroadcastDispatcher only when a context has been
     * stored, and marks broadcastSent; the counters are stirred either way.
     */
    public static void sendBroadcast() {
        int value = counter;
        // (a & b) + (a | b) equals a + b, so step is counter + 41; from the initial counter of 1
        // this gives 42 for checksum.
        int step = (value & 0x2a) + (value | 0x2a) - 1;
        checksum = step % 128;
        int parity = step % 2;
        if (contextRef != null) {
            Intent intent = new Intent(StringVault.getString("45257"));
            broadcastSent = true;
            BroadcastDispatcher.sendBroadcast(contextRef.get(), intent);
            step = counter + 99 - 1 - 1;
            checksum = step % 128;
            parity = step % 2;
        }
        value = checksum;
        step = (value & 0x6e) + (value | 0x6e);
        // (step | -1) is -1, so this is -2 - ~step, which equals step - 1; counter ends as
        // (checksum + 109) % 128.
        step = ((step | 0xffffffff) << 1) - ~step;
        counter = step % 128;
        parity = step % 2;
    }

    /**
     * Routes a result by its status strings: a status equal to either of two vault values reports
     * completion, otherwise a secondaryStatus equal to the second value launches a new challenge
     * screen, and anything else reports a runtime error.
     */
    public static void handleResult(ChallengeParameters parameters, Context context, UiCustomization uiCustomization) {
        int value = checksum;
        // 2(a | b) - (a ^ b) equals a + b and the next line subtracts one, so step is checksum +
        // 37; with checksum 0 that is 37, which is odd, so the main branch below runs.
        int step = ((value | 0x26) << 1) - (value ^ 0x26);
        step = (step & ~0) + (step | 0xffffffff);
        int mixed;
        int parity;
        counter = step % 128;
        if (step % 2 != 0) {
            RequestCallback requestCallback = SessionController.callback;
            // Once a broadcast has been sent, later results skip to the counter update and return,
            // so nothing further is reported.
            if (!broadcastSent) {
                if (!parameters.status.equalsIgnoreCase(StringVault.getString("45246"))) {
                    value = checksum;
                    step = (value & 0x1d) + (value | 0x1d);
                    counter = step % 128;
                    parity = step % 2;
                    String status = parameters.status;
                    String expected = StringVault.getString("45247");
                    // Reaching here means status matched neither vault value; secondaryStatus then
                    // decides between launching a new screen and failing.
                    if (!status.equalsIgnoreCase(expected)) {
                        if (!parameters.secondaryStatus.equalsIgnoreCase(expected)) {
                            // The error text is the raw status followed by a vault suffix, paired
                            // with a vault label in the RuntimeErrorEvent.
                            String statusText = new StringBuilder().append(parameters.status)
                                    .append(StringVault.getString("45248")).toString();
                            String label = StringVault.getString("45249");
                            requestCallback.runtimeError(new RuntimeErrorEvent(label, statusText));
                            SessionController.finishSession();
                            CountDownTimer timer = SessionController.timer;
                            // With no timer there is nothing to cancel, so the method returns
                            // after updating counter.
                            if (timer == null) {
                                step = checksum + 97;
                                counter = step % 128;
                                parity = step % 2;
                                return;
                            }
                            value = counter;
                            mixed = value & 0x27;
                            // -(-(x)) is x and (v ^ 0x27) | (v & 0x27) is v | 0x27, so the next
                            // line adds (v & 0x27) and (v | 0x27), giving counter + 39.
                            int combined = -(-(value ^ 0x27 | mixed));
                            step = (mixed & combined) + (combined | mixed);
                            checksum = step % 128;
                            if (step % 2 == 0) {
                                timer.cancel();
                                SessionController.timer = null;
                                step = checksum + 97;
                                counter = step % 128;
                                parity = step % 2;
                                return;
                            }
                            timer.cancel();
                            SessionController.timer = null;
                            throw null;
                        }
                        value = counter;
                        mixed = value & 0x47;
                        // x - ~y - 1 equals x + y, and the two masked parts sum to counter + 71.
                        step = mixed - ~(value ^ 0x47 | mixed) - 1;
                        checksum = step % 128;
                        parity = step % 2;
                        // launchChallenge receives the same parameters, context and customization
                        // and starts a fresh activity for them.
                        launchChallenge(context, parameters, uiCustomization);
                        value = counter;
                        step = (value & 0x4d) + (value | 0x4d);
                        checksum = step % 128;
                        if (step % 2 == 0) {
                            return;
                        }
                        throw null;
                    }
                }
                // The event is built from transactionId and status before the broadcast and
                // teardown, and is delivered only after the timer has been stopped.
                CompletedEvent completedEvent = new CompletedEvent(parameters.transactionId, parameters.status);
                // The broadcast goes out first, which also sets broadcastSent when a context
                // exists, so any later handleResult call is ignored.
                sendBroadcast();
                SessionController.finishSession();
                CountDownTimer timer = SessionController.timer;
                if (timer != null) {
                    value = counter;
                    step = (value & 0x72) + (value | 0x72);
                    // ~s + 2s equals s - 1, so step is counter + 113 here.
                    step = ~step + ((step & ~0) << 1);
                    checksum = step % 128;
                    if (step % 2 != 0) {
                        timer.cancel();
                        SessionController.timer = null;
                        throw null;
                    }
                    timer.cancel();
                    SessionController.timer = null;
                    value = checksum;
                    step = (value ^ 0x4d) + ((value & 0x4d) << 1);
                    counter = step % 128;
                    parity = step % 2;
                }
                requestCallback.completed(completedEvent);
                step = checksum + 63;
                counter = step % 128;
                parity = step % 2;
                return;
            }
            step = checksum + 97;
            counter = step % 128;
            parity = step % 2;
            return;
        }
        SessionController controller = SessionController.instance;
        throw null;
    }

    /**
     * Stores the application context, maps parameters.uiType to a screen kind and starts the
     * matching activity with the parameters and customization as extras; an unrecognised uiType
     * starts nothing.
     */
    public static void launchChallenge(Context context, ChallengeParameters parameters, UiCustomization uiCustomization) {
        contextRef = new WeakReference<>(context.getApplicationContext());
        Intent intent = null;
        String uiType = parameters.uiType;
        // The hash switch only preselects a candidate; each case still checks equals against its
        // vault string because different strings can share a hash code, and a failed check sets
        // kind to -1.
        int hashCode = uiType.hashCode();
        // kind stays 0 only in the last case, which opens HtmlViewActivity; kinds 1 to 4 open
        // ChallengeActivity and -1 opens nothing.
        int kind = 0;
        int value;
        int mixed;
        int shifted;
        int step;
        int next;
        int parity;
        switch (hashCode) {
            case 1537: {
                if (uiType.equals(StringVault.getString("45254"))) {
                    kind = 1;
                }
                if (kind != 1) {
                    kind = -1;
                    break;
                }
                value = counter;
                mixed = value & 0x6f;
                step = ((value | 0x6f) & ~mixed) - ~-(-(mixed << 1)) - 1;
                next = checksum = step % 128;
                parity = step % 2;
                step = next + 7 - 1;
                step = ((step | 0xffffffff) << 1) - ~step;
                counter = step % 128;
                parity = step % 2;
                kind = 3;
                break;
            }
            case 1538:
                if (uiType.equals(StringVault.getString("45253"))) {
                    value = counter;
                    step = value + 71;
                    checksum = step % 128;
                    parity = step % 2;
                    step = ((value | 0x6b) << 1) - (value ^ 0x6b);
                    checksum = step % 128;
                    parity = step % 2;
                    kind = 1;
                    break;
                }
                kind = -1;
                break;
            case 1539:
                if (uiType.equals(StringVault.getString("45252"))) {
                    value = checksum;
                    shifted = (value | 0x5f) << 1;
                    mixed = -(~value & 0x5f | value & ~0x5f);
                    step = (shifted & mixed) + (mixed | shifted);
                    next = step % 128;
                    counter = next;
                    // An odd step gives kind 2 and an even one kind 4; both lead to
                    // ChallengeActivity, so the parity does not change which screen opens.
                    if (step % 2 != 0) {
                        kind = 1;
                    }
                    if (kind != 1) {
                        kind = 4;
                    } else {
                        kind = 2;
                    }
                    step = (next ^ 0x4f) + ((next & 0x4f) << 1);
                    checksum = step % 128;
                    parity = step % 2;
                    break;
                }
                kind = -1;
                break;
            case 1540:
                if (uiType.equals(StringVault.getString("45251"))) {
                    value = counter;
                    step = (value ^ 0x50) + ((value & 0x50) << 1);
                    step = (step & ~0) + (step | 0xffffffff);
                    next = checksum = step % 128;
                    parity = step % 2;
                    step = next + 88 - 1;
                    counter = step % 128;
                    parity = step % 2;
                    kind = 4;
                    break;
                }
                kind = -1;
                break;
            case 1541: {
                if (!uiType.equals(StringVault.getString("45250"))) {
                    kind = -1;
                    break;
                }
                value = checksum;
                mixed = 0x37 & ~value | value & ~0x37;
                shifted = (value & 0x37) << 1;
                step = (mixed & shifted) + (mixed | shifted);
                counter = step % 128;
                parity = step % 2;
                step = (value ^ 0x61) + ((value & 0x61) << 1);
                counter = step % 128;
                parity = step % 2;
                break;
            }
            default:
                kind = -1;
                break;
        }
        if (kind != 0) {
            if (kind == 1 || kind == 2 || kind == 3 || kind == 4) {
                // Kinds 1 to 4 all build the same intent; the kind value itself is not passed on.
                intent = new Intent(context.getApplicationContext(), ChallengeActivity.class);
                value = counter;
                mixed = value | 0x1f;
                step = (mixed << 1) - (~(value & 0x1f) & mixed);
                checksum = step % 128;
                parity = step % 2;
            }
        } else {
            intent = new Intent(context.getApplicationContext(), HtmlViewActivity.class);
            step = counter + 9;
            checksum = step % 128;
            parity = step % 2;
        }
        if (intent != null) {
            step = checksum + 70;
            step = (step & ~0) + (step | 0xffffffff);
            counter = step % 128;
            parity = step % 2;
            intent.putExtra(StringVault.getString("45255"), parameters);
            intent.putExtra(StringVault.getString("45256"), uiCustomization);
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed because the start comes from the
            // application context rather than an activity, and 67108864 is
            // FLAG_ACTIVITY_CLEAR_TOP, which closes any activities above an existing instance of
            // the target in its task.
            intent.addFlags(268435456).addFlags(67108864);
            // Starts the activity through the weakly held context stored at the top of this
            // method.
            contextRef.get().startActivity(intent);
            step = counter + 67;
            checksum = step % 128;
            parity = step % 2;
        }
        value = checksum;
        // (v & ~3 | ~v & 3) is v ^ 3, and adding twice v & 3 makes the sum checksum + 3.
        step = (value & ~3 | ~value & 3) + ((value & 3) << 1);
        counter = step % 128;
        parity = step % 2;
    }
}
