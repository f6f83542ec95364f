/*
 * Keeps one process-wide list of image resources and looks entries up by name. Lookups compare
 * either a plain string or an enum constant's lowercased name with each entry's name and return
 * the first match. The entry's xxxhdpi value gives the remote address and its local value gives a
 * file path. A null or empty list, or no match, gives a default: an empty string, null, or version
 * 1. Because the list is shared static state, it must be filled before the lookups return real
 * results.
 */
package mx.com.lanlevo.core41.cash.model;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ZalviFenResources {
    /**
     * Public and static, so other code fills or replaces it. Every lookup reads it in place, with
     * no copy and no locking.
     */
    static public List<ZalviFenAccountsResponse.ZalviFenResource> resources = new ArrayList<>();

    /**
     * The match is exact and case-sensitive. nameResource must be non-null whenever the list has
     * entries, or equals throws NullPointerException.
     */
    public static String getRemoteResource(String nameResource) {
        if (resources == null || resources.size() == 0)
            return "";

        for (int i = 0; i < resources.size(); i++) {
            if (nameResource.equals(resources.get(i).name))
                return resources.get(i).xxxhdpi;
        }
        return "";
    }

    /**
     * Prefers the recorded local file and falls back to parsing xxxhdpi when local is null or
     * empty. Passing remote true forces the xxxhdpi Uri even when a local file is recorded. For
     * example, an entry with a local path and remote false yields a file Uri; the same entry with
     * remote true yields the parsed xxxhdpi value.
     */
    public static Uri getResource(ZalviFenImageName sprite, boolean remote) {
        if (resources == null || resources.size() == 0)
            return null;

        for (int i = 0; i < resources.size(); i++) {
            new StringBuilder().append(sprite.name().toLowerCase()).append(" vs ").append(resources.get(i).name);
            if (sprite.name().toLowerCase().equals(resources.get(i).name)) {
                new StringBuilder().append("Encontramos laa imagen => ").append(sprite.name().toLowerCase());
                if (resources.get(i).local == null || resources.get(i).local.equals("") || remote) {
                    return Uri.parse(resources.get(i).xxxhdpi);
                }
                return Uri.fromFile(new File(resources.get(i).local));
            }
        }
        return null;
    }

    /**
     * Returns the matched entry's version, or 1 when the list is empty or nothing matches.
     */
    public static int getResourceVersion(ZalviFenImageName sprite) {
        if (resources == null || resources.size() == 0)
            return 1;

        for (int i = 0; i < resources.size(); i++) {
            if (sprite.name().toLowerCase().equals(resources.get(i).name))
                return resources.get(i).version;
        }
        return 1;
    }

    /**
     * The enum overload lowercases the constant's name before comparing, so a constant LOGO
     * matches an entry named "logo" but not one named "Logo".
     */
    public static String getRemoteResource(ZalviFenImageName nameResource) {
        if (resources == null || resources.size() == 0)
            return "";

        for (int i = 0; i < resources.size(); i++) {
            if (nameResource.name().toLowerCase().equals(resources.get(i).name))
                return resources.get(i).xxxhdpi;
        }
        return "";
    }

    /**
     * Behaves like the two-argument form with remote false: a non-empty local path always wins
     * over xxxhdpi.
     */
    public static Uri getResource(ZalviFenImageName sprite) {
        if (resources == null || resources.size() == 0)
            return null;

        for (int i = 0; i < resources.size(); i++) {
            new StringBuilder().append(sprite.name().toLowerCase()).append(" vs ").append(resources.get(i).name);
            if (sprite.name().toLowerCase().equals(resources.get(i).name)) {
                new StringBuilder().append("Encontramos laa imagen => ").append(sprite.name().toLowerCase());
                if (resources.get(i).local == null || resources.get(i).local.equals("")) {
                    return Uri.parse(resources.get(i).xxxhdpi);
                }
                return Uri.fromFile(new File(resources.get(i).local));
            }
        }
        return null;
    }
}
