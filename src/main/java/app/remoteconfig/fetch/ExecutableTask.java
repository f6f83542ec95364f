/*
 * Base for Runnable work that submit() hands to the shared NetworkExecutor pool to run on a worker
 * thread.
 */
package app.remoteconfig.fetch;

import app.strings.StringVault;

public abstract class ExecutableTask implements Runnable {
    public String tag = StringVault.decryptSafe("67942");

    public void submit() {
        boolean unused = true | true;
        NetworkExecutor.getInstance().execute(this);
    }
}
