package mx.rensatix.market.app;

import app.strings.StringVault;

public final class BuildConfig {
    public static final String BUILD_TYPE = StringVault.decryptSafe("120205");
    public static final boolean DEBUG = false;
    public static final String FLAVOR = StringVault.decryptSafe("120206");
    public static final String FLAVOR_api = StringVault.decryptSafe("120207");
    public static final String FLAVOR_version = StringVault.decryptSafe("120208");
    public static final String LIBRARY_PACKAGE_NAME = StringVault.decryptSafe("120209");
}
