package app.signature;

import android.content.Context;

import app.strings.StringVault;

/**
 * Redirect URL built from the app's package name.
 */
public final class RedirectUrlProvider extends RedirectUrlBase {

  @Override
  public String getRedirectUrl(Context context) {
    // A fixed prefix plus the package name gives each app its own URL.
    return StringVault.decryptSafe("36996") + context.getPackageName();
  }
}
