/*
 * Implements the auth callback by writing one info-level log line under a shared tag for each
 * cancel, error and success outcome, without reading the bundle or exception passed in.
 */
package app.remote.callback;

import auth.AuthException;
import app.version.DebugLog;
import app.remote.region.callback2.AuthCallback;

import android.os.Bundle;

import app.strings.StringVault;

public class LoggingCallback implements AuthCallback {

  public static final String LOG_TAG = StringVault.decryptSafe("37052");

  @Override
  public void onCancel(Bundle errorData) {
    DebugLog.i(LOG_TAG, StringVault.decryptSafe("37053"));
  }

  @Override
  public void onError(AuthException error) {
    DebugLog.i(LOG_TAG, StringVault.decryptSafe("37054"));
  }

  @Override
  public void onSuccess(Bundle extras) {
    DebugLog.i(LOG_TAG, StringVault.decryptSafe("37055"));
  }

}
