/*
 * Defines an elliptic curve over a 163-bit binary field with a = 1 and cofactor 2, creating its
 * points as ECPoint2 in coordinate system 6. Its lookup table flattens point coordinates into one
 * long array and reads every entry on each lookup, selecting one by mask.
 */
package acfc889b8.d1cb79eca.storage;

import app.strings.StringVault;

import java.math.BigInteger;

public final class BinaryCurve163 extends Curve.ECCurve {
    /**
     * One point-at-infinity per curve, with null coordinates; getInfinity returns this same
     * object.
     */
    public ECPoint2 infinity = new ECPoint2(this, null, null);

    public BinaryCurve163() {
        super(163, 3, 6, 7);
        this.coefficientA = new ECFieldElement(BigInteger.valueOf(1));
        // BigInteger(1, ...) reads the bytes as an unsigned big-endian magnitude, so b and the
        // order are non-negative.
        this.coefficientB = new ECFieldElement(new BigInteger(1, BytesUtil.toBytes(StringVault.decryptSafe("43712"))));
        this.order = new BigInteger(1, BytesUtil.toBytes(StringVault.decryptSafe("43713")));
        this.cofactor = BigInteger.valueOf(2);
        this.coordinateSystem = 6;
    }

    @Override
    public final PointTable createLookupTable(final ECPointBase[] points, final int len) {
        // Six longs per point: three words of x, then three of y, enough for 163 bits; for len 4
        // the array holds 24 longs and entry i starts at 6*i.
        final long[] table = new long[(len * 3 * 2)];
        int pos = 0;
        for (int i = 0; i < len; i++) {
            ECPointBase q = points[i];
            long[] rawX = ((ECFieldElement) q.getX()).words;
            table[pos] = rawX[0];
            table[pos + 1] = rawX[1];
            table[pos + 2] = rawX[2];
            int pos2 = pos + 3;
            long[] rawY = ((ECFieldElement) q.getY()).words;
            table[pos2] = rawY[0];
            table[pos2 + 1] = rawY[1];
            table[pos2 + 2] = rawY[2];
            pos = pos2 + 3;
        }
        return new PointTable() {
            @Override
            public final int getSize() {
                return len;
            }

            @Override
            public final ECPointBase lookup(int index) {
                long[] X = new long[3];
                long[] Y = new long[3];
                int pos = 0;
                // Reads every entry and keeps only the requested one through an all-ones mask.
                for (int i = 0; i < len; i++) {
                    // Equal i and index give 0 - 1 = -1, which the shift keeps as all ones; i 3
                    // with index 2 gives 1 - 1 = 0, so mask 0. An index of len or more matches
                    // nothing and returns zero coordinates.
                    long mask = (long) (((i ^ index) - 1) >> 31);
                    for (int j = 0; j < 3; j++) {
                        X[j] ^= (table[pos + j] & mask);
                        Y[j] ^= (table[pos + 3 + j] & mask);
                    }
                    pos += 6;
                }
                return BinaryCurve163.this.createRawPoint(new ECFieldElement(X), new ECFieldElement(Y), false);
            }
        };
    }

    @Override
    public final Curve cloneCurve() {
        return new BinaryCurve163();
    }

    @Override
    public final ECPointBase createRawPoint(FieldElement x, FieldElement y, boolean withCompression) {
        return new ECPoint2(this, x, y, withCompression);
    }

    @Override
    public final ECPointBase createRawPointWithZs(FieldElement x, FieldElement y, FieldElement[] zs, boolean withCompression) {
        return new ECPoint2(this, x, y, zs, withCompression);
    }

    @Override
    public final boolean supportsCoordinateSystem(int coord) {
        return coord == 6;
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger x) {
        return new ECFieldElement(x);
    }

    @Override
    public final ECPointBase getInfinity() {
        return this.infinity;
    }

    @Override
    public final int getFieldSize() {
        return 163;
    }

    @Override
    public final boolean hasSpecialForm() {
        return false;
    }
}
