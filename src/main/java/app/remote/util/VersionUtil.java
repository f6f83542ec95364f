package app.remote.util;

public final class VersionUtil {

    /**
     * Convert version array to string
     * @param version - Integer array that contains version information
     * @return String - formated version string
     */
    public static String getVersionAsString(int[] version){
        StringBuffer sbf = new StringBuffer();
        for (int i = 0; i < version.length; i++) {
            sbf.append(version[i]);
            sbf.append('.');
        }

        // Every number gets a trailing dot, and the last one is cut off here, so {1, 2, 3} becomes
        // "1.2.3".
        return sbf.substring(0, sbf.length() - 1);
    }

}
