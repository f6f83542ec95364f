/*
 * Callback for an authorization result: success and failure restate inherited methods, and
 * cancellation adds a third outcome carrying a Bundle.
 */
package com.quanenix.identity.auth.core.authorization.callback;

import auth.AuthException;
import auth.common.ResultCallback;

import android.os.Bundle;

public interface AuthorizationListener extends com.quanenix.identity.auth.core.api.AuthCallback, ResultCallback {

    @Override
    void onSuccess(Bundle bundle);

    @Override
    void onError(AuthException ex);

    void onCancel(Bundle bundle);

}
