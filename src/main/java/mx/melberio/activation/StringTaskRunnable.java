/*
 * Runnable that starts a user-token fetch for its stored token, so the result can be delivered
 * through the captured TaskCompletionSource.
 */
package mx.melberio.activation;

import com.google.android.gms.tasks.TaskCompletionSource;
import mx.garrobex.mobile.onboarding.activation.SessionManager;

public final class StringTaskRunnable implements Runnable {
	private final SessionManager sessionManager;
	private final String token;
	private final TaskCompletionSource source;
	
	public StringTaskRunnable(SessionManager sessionManager, String token, TaskCompletionSource source) {
		this.sessionManager = sessionManager;
		this.token = token;
		this.source = source;
	}

	@Override
	public final void run() {
		// run returns nothing, so the outcome can only reach callers through the source.
		SessionManager.forwardFetchUserTokenForSync(sessionManager, token, source);
	}

}
