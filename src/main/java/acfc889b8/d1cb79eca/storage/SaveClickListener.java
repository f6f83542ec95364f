/*
 * Logs an event, then sends a command-only request. The holder carries a fixed vault string as its
 * command and no value, and it is wrapped with the activity's challenge data in an SdkInitTask.
 * The task is stored on the activity before being dispatched through the activity's dispatcher. A
 * final step rewrites the shared flowState counter.
 */
package acfc889b8.d1cb79eca.storage;

import android.view.View;

import app.strings.StringVault;
import ui.ViewClickListener;

public final class SaveClickListener implements ViewClickListener {
    // Counters stepped on every click.
    public static int flowStep;
    public static int flowState = 1;
    /**
     * Set once in the constructor. It supplies the challenge data and the dispatcher.
     */
    public ChallengeActivity activity;

    public SaveClickListener(ChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EventLogger.shared().logEvent(StringVault.decryptSafe("45878"), StringVault.decryptSafe("45879"), (String) null);
        CharArrayHolder holder = new CharArrayHolder();
        holder.command = CharArrays.from(StringVault.decryptSafe("45880"));
        ChallengeActivity.setPendingTask(this.activity, new SdkInitTask(ChallengeActivity.getChallengeData(this.activity), holder));
        ChallengeActivity activity = this.activity;
        ChallengeActivity.dispatch(activity, ChallengeActivity.getDispatcher(activity));
        int step = SaveClickListener.flowStep;
        // ~-(-x) is -x - 1, so the whole expression reduces to step + 0x6b. From flowStep 0 this
        // gives 107.
        int next = (step ^ 0x6b) - ~-(-((step & 0x6b) << 1)) - 1;
        flowState = next % 128;
        int parity = next % 2;
    }
}
