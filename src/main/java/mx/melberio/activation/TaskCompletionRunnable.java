/*
 * Runnable that starts an app-token fetch and passes along the TaskCompletionSource through which
 * its result can be delivered; unlike StringTaskRunnable, it carries no token.
 */
package mx.melberio.activation;

import com.google.android.gms.tasks.TaskCompletionSource;
import mx.garrobex.mobile.onboarding.activation.SessionManager;

public final class TaskCompletionRunnable implements Runnable {
	private final SessionManager sessionManager;
	private final TaskCompletionSource source;
	
	public TaskCompletionRunnable(SessionManager sessionManager, TaskCompletionSource source) {
		this.sessionManager = sessionManager;
		this.source = source;
	}

	@Override
	public final void run() {
		SessionManager.forwardFetchAppTokenForSync(sessionManager, source);
	}

}
