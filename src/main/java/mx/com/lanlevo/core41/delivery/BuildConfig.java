package mx.com.lanlevo.core41.delivery;

import app.strings.StringVault;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = StringVault.decryptSafe("101667");

  public static final String FLAVOR = StringVault.decryptSafe("101668");

  public static final String LIBRARY_PACKAGE_NAME = StringVault.decryptSafe("101669");
}
