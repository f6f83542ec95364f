/*
 * Maps ten curve names, fetched through StringVault.decryptSafe when the class loads, to fixed
 * integer ids, and looks an id up by the name a curve reports.
 */
package acfc889b8.d1cb79eca.storage;

import app.strings.StringVault;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class NamedCurveIds
{
    public static final Map<String, Integer> curveIds;

    static
    {
        Map map = new HashMap();
        map.put(StringVault.decryptSafe("41850"), 0x32cc);
        map.put(StringVault.decryptSafe("41851"), 0x31cc);
        map.put(StringVault.decryptSafe("41852"), 0x33cc);
        map.put(StringVault.decryptSafe("41853"), 0x38cc);
        map.put(StringVault.decryptSafe("41854"), 0x34cc);
        map.put(StringVault.decryptSafe("41855"), 0x36cc);
        map.put(StringVault.decryptSafe("41856"), 0x35cc);
        map.put(StringVault.decryptSafe("41857"), 0x39cc);
        map.put(StringVault.decryptSafe("41858"), 0x3acc);
        map.put(StringVault.decryptSafe("41859"), 0x37cc);

        // Wrapping makes the published table read-only, so put calls on curveIds throw
        // UnsupportedOperationException.
        curveIds = Collections.unmodifiableMap(map);
    }

    public static Integer getCurveId(Curves.CurveName curveName)
    {
        // A name not in the table yields null rather than an id, and a null curveName throws
        // NullPointerException.
        return curveIds.get(curveName.getName());
    }
}
