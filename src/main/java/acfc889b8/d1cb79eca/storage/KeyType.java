/*
 * Maps composite string keys to a fixed set of four KeyType values, each holding an integer code
 * and a display string. init joins a name and three integers with one separator to build a key.
 * The static block fills a read-only map with four such keys. lookup rebuilds a key from its
 * arguments and fetches the matching value, returning null when no key matches.
 */
package acfc889b8.d1cb79eca.storage;

import app.strings.StringDecoder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class KeyType implements CodedType {
    /**
     * Keys must come from init so that lookup's rebuilt strings match them exactly.
     */
    public static final Map<String, KeyType> getInstance;
    public final String Cardinal;
    public final int init;

    @Override // sdk.device.storage.CodedType
    public final int configure() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        return this.init;
    }

    /**
     * A null name throws NullPointerException before any key is built.
     */
    public static KeyType lookup(String str, int i, int i2, int i3) {
        if (1 == 0) {
            int i4 = 1 & 1;
        }
        if (str == null) {
            throw new NullPointerException(StringDecoder.decryptSafe("45237"));
        }
        // The third key part is always 16, whatever is passed in.
        return getInstance.get(init(str, i, 16, i3));
    }

    @Override // java.lang.Object
    public final String toString() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        return this.Cardinal;
    }

    static {
        if (1 == 0) {
            int i = 1 & 1;
        }
        HashMap hashMap = new HashMap();
        // Each entry pairs 32 with 67 or 64 with 131, with 16 always in the middle, so lookup with
        // a matching name, first and last number finds it.
        hashMap.put(init(StringDecoder.decryptSafe("45229"), 32, 16, 67), new KeyType(16777217, StringDecoder.decryptSafe("45230")));
        hashMap.put(init(StringDecoder.decryptSafe("45231"), 64, 16, 131), new KeyType(33554434, StringDecoder.decryptSafe("45232")));
        hashMap.put(init(StringDecoder.decryptSafe("45233"), 32, 16, 67), new KeyType(50331651, StringDecoder.decryptSafe("45234")));
        hashMap.put(init(StringDecoder.decryptSafe("45235"), 64, 16, 131), new KeyType(67108868, StringDecoder.decryptSafe("45236")));
        getInstance = Collections.unmodifiableMap(hashMap);
    }

    public KeyType(int i, String str) {
        this.init = i;
        this.Cardinal = str;
    }

    /**
     * For a name n and separator s, the numbers 32, 16 and 67 give n+s+"32"+s+"16"+s+"67"; a null
     * name throws instead.
     */
    public static String init(String str, int i, int i2, int i3) {
        if (1 == 0) {
            int i4 = 1 & 1;
        }
        if (str != null) {
            StringBuilder append = new StringBuilder().append(str);
            String decryptSafe = StringDecoder.decryptSafe("45238");
            return append.append(decryptSafe).append(i).append(decryptSafe).append(i2).append(decryptSafe).append(i3).toString();
        }
        throw new NullPointerException(StringDecoder.decryptSafe("45239"));
    }
}
