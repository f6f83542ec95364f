/*
 * Asks a shared ManifestInspector whether the authorization and workflow activities are declared.
 * It passes both answers to checkDeclarations, which throws ConfigurationException with a
 * different message for each of the two failing cases.
 */
package auth;

import auth.common.ConfigurationException;

import android.content.Context;

import app.strings.StringVault;

public final class ManifestValidator {
	public static final ManifestInspector MANIFEST = new ManifestInspector();

	public static void checkManifest(Context ctx) throws ConfigurationException {
		checkDeclarations(MANIFEST.declaresAuthorizationActivity(ctx),
			MANIFEST.declaresWorkflowActivity(ctx));
	}

	// exactly one of the two activities must be declared
	public static void checkDeclarations(final boolean authzActivity, final boolean workflowActivity) {
		// Returns normally only when exactly one of the flags is true.
		if (authzActivity && workflowActivity) {
			throw new ConfigurationException(StringVault.decryptSafe("36082"));
		}

		if (!authzActivity && !workflowActivity) {
			throw new ConfigurationException(StringVault.decryptSafe("36083"));
		}
	}
}
