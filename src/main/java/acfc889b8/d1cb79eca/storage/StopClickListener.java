/*
 * Logs an event and calls ChallengeActivity.stop on the activity given to the constructor. It
 * updates the shared flowStep counter before and after the stop.
 */
package acfc889b8.d1cb79eca.storage;

import android.view.View;

import app.strings.StringVault;
import ui.ViewClickListener;

public final class StopClickListener implements ViewClickListener {
    // Counters stepped on every click; their parity picks the branch below.
    public static int flowStep;
    public static int flowState = 1;
    public ChallengeActivity activity;

    public StopClickListener(ChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int state = StopClickListener.flowState;
        // This is state + 0x42, and the next line subtracts one. With flowState 1: 67 << 1 = 134
        // minus 67 gives 67, next is 66, and flowStep becomes 66.
        int sum = ((state | 0x42) << 1) - (state ^ 0x42);
        int next = (sum & ~0) + (sum | 0xffffffff);
        flowStep = next % 128;
        int parity = next % 2;
        EventLogger.shared().logEvent(StringVault.decryptSafe("45526"), StringVault.decryptSafe("45527"), (String) null);
        ChallengeActivity.stop(activity);
        int shifted = StopClickListener.flowState + 122;
        // ~shifted + 2 * shifted is shifted - 1, so flowStep becomes (flowState + 121) % 128. From
        // flowState 1 that is 122.
        int result = ~shifted + ((shifted & ~0) << 1);
        flowStep = result % 128;
        if ((result % 2 != 0 ? 85 : 60) != 60) {
            try {
                int trap = 94 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
