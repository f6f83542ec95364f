package auth.callback;

import auth.AuthException;
import auth.common.ResultCallback;

import android.os.Bundle;

/**
 * <h1>Authentication callback</h1>
 * <p/>
 * Extends ResultCallback with a Bundle as success result and an AuthException as error.
 * <p/>
 */

public interface AuthCallback extends ResultCallback<Bundle, AuthException>{
    /**
     * <h1>Receive success bundle response</h1>
     *
     * @param result - result bundle
     */
    public void onSuccess(Bundle result);

    /**
     * <h1>Receive an error</h1>
     *
     * @param exception - Auth Exception describing the error
     */
    public void onError(AuthException exception);
}
