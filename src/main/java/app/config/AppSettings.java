/*
 * Defines a legacy-home key suffixed with the build's version code (version code 42 gives
 * KEY_USE_LEGACY_HOME_42), plus the two update types.
 */
package app.config;

public interface AppSettings {
    public static final String legacyHomeKey = "KEY_USE_LEGACY_HOME_" + AppBuildInfo.versionCode;

    public enum UpdateType {
        FLEXIBLE,
        IMMEDIATE;

        public static UpdateType[] allTypes() {
            return new UpdateType[]{FLEXIBLE, IMMEDIATE};
        }
    }
}
