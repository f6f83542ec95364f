/*
 * Receives the outcome of an authorization attempt, either an error or a service binder interface.
 */
package obmelio;

import android.os.IInterface;

import sdk.login.identity.auth.device.AuthError;

public interface AuthorizationCallback
{
    void onError(final AuthError p0);

    void onSuccess(final IInterface p0);
}
