/*
 * Runs a subclass's doWork against a bound remote token service and retries up to four times when
 * a RemoteException occurs. Only the fourth request to the helper is flagged as the last attempt.
 * The binding is released after success, after an AuthException, which propagates at once, and
 * after each RemoteException.
 */
package app.remote.util;

import auth.AuthException;
import app.region.ITokenService;
import app.bridge.ReceiverHelper;
import app.strings.StringVault;
import app.version.DebugLog;

import android.content.Context;
import android.os.RemoteException;

public abstract class RemoteServiceTask<Result> {
  public static final String LOG_TAG = StringVault.decryptSafe("37273");

  public abstract Result doWork(Context context, ITokenService tokenService)
      throws AuthException, RemoteException;

  public final Result execute(Context appContext, ReceiverHelper receiverHelper) throws AuthException {
    RemoteException lastCaughtException = null;
    Result result = null;
    // Up to four attempts; only the last one is flagged as such to the binder.
    for (int count = 0; count <= 3; count++) {
      final boolean lastAttempt = count == 3;
      try {
        ITokenService tokenService = receiverHelper.getRemoteAndroidService(appContext, lastAttempt);
        // A null service is not an error: the loop continues without unbinding, and if all four
        // attempts give null, execute returns null.
        if (tokenService != null) {
          try {
            result = doWork(appContext, tokenService);
          } catch (AuthException e) {
            ReceiverHelper.unbind(appContext);
            throw e;
          }
          ReceiverHelper.unbind(appContext);
          return result;
        }
      } catch (RemoteException e) {
        DebugLog.e(LOG_TAG, StringVault.decryptSafe("37274"), e);
        lastCaughtException = e;
        ReceiverHelper.unbind(appContext);
      }
    }

    // Result is still null here because successes return early, so this throws only if some
    // attempt hit a RemoteException.
    if (result == null && lastCaughtException != null) {
      throw new AuthException(StringVault.decryptSafe("37275"),
              lastCaughtException, AuthException.ErrorCode.ERROR_THREAD);
    }
    return result;
  }
}
