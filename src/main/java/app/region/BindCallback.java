/*
 * Reports a bind outcome: the bound IInterface, or an AuthException on failure.
 */
package app.region;

import auth.AuthException;

import android.os.IInterface;

public interface BindCallback {
  void onBindSuccess(IInterface i);

  void onBindError(AuthException ae);
}
