package mx.vellarel.le27fa135.app;

import app.strings.StringVault;

public final class BuildConfig {

    public static final String APPLICATION_ID  = StringVault.get("129383");
    public static final String BUILD_TYPE      = StringVault.get("129384");
    public static final String CORE4_URL_BASE  = StringVault.get("129385");
    public static final boolean DEBUG          = false;
    public static final String FLAVOR          = StringVault.get("129386");
    public static final int VERSION_CODE       = 325;
    public static final String VERSION_NAME    = StringVault.get("129387");
    public static final String VOD_TRAILER_URL = StringVault.get("129388");
}
