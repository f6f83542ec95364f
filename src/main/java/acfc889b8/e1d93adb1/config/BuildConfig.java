package acfc889b8.e1d93adb1.config;

import app.strings.StringVault;

public final class BuildConfig {
    public static final String BUILD_TYPE = StringVault.decryptSafe("75559");
    public static final String LIBRARY_PACKAGE_NAME = StringVault.decryptSafe("75560");
    public static final int VERSION_CODE = 1010304;
    public static final String VERSION_NAME = StringVault.decryptSafe("75561");
    public static final boolean DEBUG = false;
}
