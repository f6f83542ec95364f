/*
 * Token callback that turns a received app token into completion of the captured
 * TaskCompletionSource, via SessionManager's static forwarder.
 */
package mx.melberio.activation;

import com.google.android.gms.tasks.TaskCompletionSource;
import mx.garrobex.mobile.onboarding.activation.SessionManager;

public final class TaskTokenCallback implements TokenCallback {
	private final TaskCompletionSource source;
	
	public TaskTokenCallback(TaskCompletionSource source) {
		this.source = source;
	}

	@Override
	public final void onReceiveToken(String token) {
		SessionManager.forwardCompleteAppTokenSource(source, token);
	}

}
