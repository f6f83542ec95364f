// Stand-in for the Login with Amazon SDK (sign-in service, not served): no Amazon sign-in here.
package com.amazon.identity.auth.device.api.authorization;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;

/** Hears how an interactive sign-in ended: success, error or cancellation. */
public abstract class AuthorizeListener implements Listener<AuthorizeResult, AuthError> {

    public abstract void onCancel(AuthCancellation cancellation);
}
