/*
 * Builds a fixed table of ten EllipticCurve.BinaryCurve entries once, at class load, and pairs
 * them with ten config keys. Record i in parameters joins curves[i], points[i], seeds[i] and
 * cofactors[i], and keys[i] is prefix followed by i. findEntry maps a key back to its record by
 * parsing the number after the key's last dot. For that reason keys and parameters must stay
 * index-aligned and the same length.
 */
package acfc889b8.d1cb79eca.storage;

import sdk.core.security.codec.types.keys.ConfigKey;

import app.strings.StringVault;

import java.math.BigInteger;

public final class CurveTable {

    /**
     * ZERO and ONE are passed as a constructor argument to the curves below, and each curve takes
     * one or the other.
     */
    public static final BigInteger ZERO = BigInteger.valueOf(0L);
    public static final BigInteger ONE  = BigInteger.valueOf(1L);

    /**
     * Both arrays have length 10, matching the ten hard-coded entries. The loops at the end of the
     * static block fill them by index, so lengthening one without adding curve data would read
     * past curves and throw during class initialization.
     */
    public static CurveParameters[] parameters = new CurveParameters[10];
    public static ConfigKey[] keys = new ConfigKey[10];
    /**
     * findEntry accepts only keys whose id starts with this prefix. It then takes the index from
     * the text after the id's last dot.
     */
    public static String prefix = CurveIdentifiers.root.id + StringVault.decryptSafe("42021");

    static {
        // Десять кривых: порядки, кофакторы, сами кривые и базовые точки;
        // ключ каждой записи — prefix с индексом в конце.
        final BigInteger[] seeds = new BigInteger[10];
        // Each value is parsed as base 16. A decoded string that is not valid hex makes BigInteger
        // throw NumberFormatException, which fails class initialization.
        seeds[0] = new BigInteger(StringVault.decryptSafe("42022"), 16);
        seeds[1] = new BigInteger(StringVault.decryptSafe("42023"), 16);
        seeds[2] = new BigInteger(StringVault.decryptSafe("42024"), 16);
        seeds[3] = new BigInteger(StringVault.decryptSafe("42025"), 16);
        seeds[4] = new BigInteger(StringVault.decryptSafe("42026"), 16);
        seeds[5] = new BigInteger(StringVault.decryptSafe("42027"), 16);
        seeds[6] = new BigInteger(StringVault.decryptSafe("42028"), 16);
        seeds[7] = new BigInteger(StringVault.decryptSafe("42029"), 16);
        seeds[8] = new BigInteger(StringVault.decryptSafe("42030"), 16);
        seeds[9] = new BigInteger(StringVault.decryptSafe("42031"), 16);

        // The cofactor is 4 for entries 2 and 6 and 2 for every other entry. Each cofactor goes to
        // both its curve and its CurveParameters record.
        final BigInteger[] cofactors = {
            BigInteger.valueOf(2L),
            BigInteger.valueOf(2L),
            BigInteger.valueOf(4L),
            BigInteger.valueOf(2L),
            BigInteger.valueOf(2L),
            BigInteger.valueOf(2L),
            BigInteger.valueOf(4L),
            BigInteger.valueOf(2L),
            BigInteger.valueOf(2L),
            BigInteger.valueOf(2L)
        };

        // The constructor is called in two shapes. One is a degree followed by three numbers (e.g.
        // 163, 3, 6, 7), the other a degree followed by one number (e.g. 167, 6). Both shapes then
        // take ZERO or ONE, a hex-parsed value, and the seed and cofactor at the same index.
        final EllipticCurve.BinaryCurve[] curves = new EllipticCurve.BinaryCurve[] {
            new EllipticCurve.BinaryCurve(163, 3, 6, 7, ONE,
                new BigInteger(StringVault.decryptSafe("42032"), 16),
                seeds[0], cofactors[0]),
            new EllipticCurve.BinaryCurve(167, 6, ONE,
                new BigInteger(StringVault.decryptSafe("42033"), 16),
                seeds[1], cofactors[1]),
            new EllipticCurve.BinaryCurve(173, 1, 2, 10, ZERO,
                new BigInteger(StringVault.decryptSafe("42034"), 16),
                seeds[2], cofactors[2]),
            new EllipticCurve.BinaryCurve(179, 1, 2, 4, ONE,
                new BigInteger(StringVault.decryptSafe("42035"), 16),
                seeds[3], cofactors[3]),
            new EllipticCurve.BinaryCurve(191, 9, ONE,
                new BigInteger(StringVault.decryptSafe("42036"), 16),
                seeds[4], cofactors[4]),
            new EllipticCurve.BinaryCurve(233, 1, 4, 9, ONE,
                new BigInteger(StringVault.decryptSafe("42037"), 16),
                seeds[5], cofactors[5]),
            new EllipticCurve.BinaryCurve(257, 12, ZERO,
                new BigInteger(StringVault.decryptSafe("42038"), 16),
                seeds[6], cofactors[6]),
            new EllipticCurve.BinaryCurve(307, 2, 4, 8, ONE,
                new BigInteger(StringVault.decryptSafe("42039"), 16),
                seeds[7], cofactors[7]),
            new EllipticCurve.BinaryCurve(367, 21, ONE,
                new BigInteger(StringVault.decryptSafe("42040"), 16),
                seeds[8], cofactors[8]),
            new EllipticCurve.BinaryCurve(431, 1, 3, 5, ONE,
                new BigInteger(StringVault.decryptSafe("42041"), 16),
                seeds[9], cofactors[9])
        };

        // Each base point is built on the curve with the same index from two hex values, with
        // false as the third argument. points[i] must come from curves[i] for the records made
        // below.
        final ECPointBase[] points = new ECPointBase[10];
        points[0] = curves[0].createPoint(
            new BigInteger(StringVault.decryptSafe("42042"), 16),
            new BigInteger(StringVault.decryptSafe("42043"), 16),
            false);
        points[1] = curves[1].createPoint(
            new BigInteger(StringVault.decryptSafe("42044"), 16),
            new BigInteger(StringVault.decryptSafe("42045"), 16),
            false);
        points[2] = curves[2].createPoint(
            new BigInteger(StringVault.decryptSafe("42046"), 16),
            new BigInteger(StringVault.decryptSafe("42047"), 16),
            false);
        points[3] = curves[3].createPoint(
            new BigInteger(StringVault.decryptSafe("42048"), 16),
            new BigInteger(StringVault.decryptSafe("42049"), 16),
            false);
        points[4] = curves[4].createPoint(
            new BigInteger(StringVault.decryptSafe("42050"), 16),
            new BigInteger(StringVault.decryptSafe("42051"), 16),
            false);
        points[5] = curves[5].createPoint(
            new BigInteger(StringVault.decryptSafe("42052"), 16),
            new BigInteger(StringVault.decryptSafe("42053"), 16),
            false);
        points[6] = curves[6].createPoint(
            new BigInteger(StringVault.decryptSafe("42054"), 16),
            new BigInteger(StringVault.decryptSafe("42055"), 16),
            false);
        points[7] = curves[7].createPoint(
            new BigInteger(StringVault.decryptSafe("42056"), 16),
            new BigInteger(StringVault.decryptSafe("42057"), 16),
            false);
        points[8] = curves[8].createPoint(
            new BigInteger(StringVault.decryptSafe("42058"), 16),
            new BigInteger(StringVault.decryptSafe("42059"), 16),
            false);
        points[9] = curves[9].createPoint(
            new BigInteger(StringVault.decryptSafe("42060"), 16),
            new BigInteger(StringVault.decryptSafe("42061"), 16),
            false);

        // This loop runs only after all four arrays are complete, because each record takes
        // element i of curves, points, seeds and cofactors.
        for (int i = 0; i < parameters.length; ++i) {
            parameters[i] = new CurveParameters(curves[i], points[i], seeds[i], cofactors[i]);
        }
        // Key i is prefix with the decimal index appended, e.g. prefix + 7, which is the number
        // findEntry parses back out.
        for (int i = 0; i < keys.length; ++i) {
            keys[i] = new ConfigKey(prefix + i);
        }
    }

    /**
     * Возвращает parameters по индексу после последней точки в ключе.
     * Возвращает null, если ключ не начинается с prefix или индекс вне диапазона.
     */
    public static CurveParameters findEntry(ConfigKey key) {
        // A null key, or a key whose id is null, throws NullPointerException here instead of
        // returning null.
        final String id = key.id;
        if (!id.startsWith(prefix)) {
            return null;
        }
        // If the id has no dot, lastDot is -1 and the whole id is parsed. A non-numeric tail makes
        // Integer.parseInt throw NumberFormatException rather than return null.
        final int lastDot = id.lastIndexOf('.');
        final int idx = Integer.parseInt(id.substring(lastDot + 1));
        // A tail such as "12" or "-1" parses but fails this range check of 0 to 9, so the method
        // returns null.
        if (idx >= 0 && idx < parameters.length) {
            return parameters[idx];
        }
        return null;
    }
}
