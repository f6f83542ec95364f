package app;

import app.strings.StringVault;

import java.net.URI;

public class UrlUtils {
    public static String nullToEmpty(final String s) {
        if (s == null) {
            return StringVault.decrypt("140035");
        }
        return s;
    }
    
    /**
     * Null, unparsable or host-less input, such as a relative path, yields null. Hosts are
     * lowercased, so "Example.COM" equals "example.com".
     */
    public static String getHost(final String s) {
        if (s == null) {
            return null;
        }
        try {
            final URI create = URI.create(s);
            if (create == null) {
                return null;
            }
            final String host = create.getHost();
            return host == null ? null : host.toLowerCase();
        }
        catch (IllegalArgumentException ex) {
            return null;
        }
    }
    
    /**
     * Both overloads treat null the same as zero length.
     */
    public static boolean isNullOrEmpty(final CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }
    
    public static boolean isNullOrEmpty(final String s) {
        return s == null || s.isEmpty();
    }
}
