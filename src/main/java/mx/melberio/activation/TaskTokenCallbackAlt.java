/*
 * Token callback that completes the captured TaskCompletionSource with a received user token,
 * through SessionManager's user-token completion forwarder.
 */
package mx.melberio.activation;

import com.google.android.gms.tasks.TaskCompletionSource;
import mx.garrobex.mobile.onboarding.activation.SessionManager;

public final class TaskTokenCallbackAlt implements TokenCallback {
	private final TaskCompletionSource source;
	
	public TaskTokenCallbackAlt(TaskCompletionSource source) {
		this.source = source;
	}

	@Override
	public final void onReceiveToken(String token) {
		SessionManager.forwardCompleteUserTokenSource(source, token);
	}

}
