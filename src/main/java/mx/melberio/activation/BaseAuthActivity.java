/*
 * Session-based activity base that requires subclasses to open the login screen.
 */
package mx.melberio.activation;

import mx.talrolor.onboarding.SessionActivity;

public abstract class BaseAuthActivity extends SessionActivity {
	public abstract void launchLoginActivity();
}
