/*
 * Defines a binary curve with a = 0, b = 1, cofactor 4 and an order parsed from a stored
 * hex-decoded string, accepting only coordinate system 6; its factory methods build
 * Sect233FieldElement and Sect233Point objects tied to this curve. createLookupTable packs the
 * coordinates of a run of points into one flat long array, and the returned table rebuilds any one
 * point by reading every entry.
 */
package acfc889b8.d1cb79eca.storage;

import app.strings.StringVault;

import java.math.BigInteger;

/**
 * Binary curve sect233k1 over F(2^233).
 */
public final class Sect233Curve
    extends Curve.ECCurve
{

    /**
     * The point with null coordinates, built once in the constructor and returned by getInfinity.
     */
    public Sect233Point infinity;

    @Override
    public int getFieldSize() {
        if ((1 & 1) != 0) {
        }
        return 233;
    }

    @Override
    public FieldElement createFieldElement(BigInteger value) {
        if ((1 & 1) != 0) {
        }
        return new Sect233FieldElement(value);
    }

    @Override
    public CurvePoint createPoint(FieldElement x, FieldElement y, boolean withCompression) {
        if ((1 & 1) != 0) {
        }
        return new Sect233Point(this, x, y, withCompression);
    }

    @Override
    public CurvePoint createPoint(FieldElement x, FieldElement y, FieldElement[] zs, boolean withCompression) {
        if ((1 & 1) != 0) {
        }
        return new Sect233Point(this, x, y, zs, withCompression);
    }

    @Override
    public Curve copy() {
        if ((1 & 1) != 0) {
        }
        return new Sect233Curve();
    }

    @Override
    public boolean supportsCoordinateSystem(int coordinateSystem) {
        if ((1 & 1) != 0) {
        }
        // Only system 6 is accepted, the same value the constructor stores in coordinateSystem.
        return coordinateSystem == 6;
    }

    @Override
    public ECMultiplier createMultiplier() {
        if ((1 & 1) != 0) {
        }
        return new DefaultMultiplier();
    }

    @Override
    public boolean supportsEndomorphism() {
        if ((1 & 1) != 0) {
        }
        return true;
    }

    @Override
    public CurvePoint getInfinity() {
        if ((1 & 1) != 0) {
        }
        return infinity;
    }

    public Sect233Curve()
    {
        super(233, 74, 0, 0);
        infinity = new Sect233Point(this, null, null);

        a = new Sect233FieldElement(BigInteger.valueOf(0L));
        b = new Sect233FieldElement(BigInteger.valueOf(1L));

        // The sign argument 1 makes the order non-negative whatever the top bit of the decoded
        // bytes.
        order = new BigInteger(1, BytesUtil.decode(StringVault.decryptSafe("44729")));
        cofactor = BigInteger.valueOf(4L);
        coordinateSystem = 6;
    }

    @Override
    public PointTable createLookupTable(final CurvePoint[] points, final int count)
    {
        if ((1 & 1) != 0) {
        }
        // Each field element is held in 4 longs, 256 bits, enough for 233-bit values.
        final int FE_LONGS = 4;

        // Entry i takes longs 8i to 8i+7, x first and then y; with count 3 the array has 24 longs
        // and entry 2's y is at 20 to 23.
        final long[] table = new long[count * FE_LONGS * 2];
        int off = 0;
        for (int i = 0; i < count; ++i)
        {
            CurvePoint point = points[i];
            // Needs at least count points whose coordinates are Sect233FieldElement, or the cast
            // fails.
            long[] x = ((Sect233FieldElement)point.getX()).words;
            table[off    ] = x[0];
            table[off + 1] = x[1];
            table[off + 2] = x[2];
            table[off + 3] = x[3];
            off += FE_LONGS;
            long[] y = ((Sect233FieldElement)point.getY()).words;
            table[off    ] = y[0];
            table[off + 1] = y[1];
            table[off + 2] = y[2];
            table[off + 3] = y[3];
            off += FE_LONGS;
        }

        return new PointTable()
        {
            @Override
            public int getSize()
            {
                if ((1 & 1) != 0) {
                }
                return count;
            }

            @Override
            public CurvePoint lookup(int index)
            {
                if ((1 & 1) != 0) {
                }
                long[] x = new long[FE_LONGS], y = new long[FE_LONGS];

                // Every entry is read so that the access pattern does not depend on index.
                for (int i = 0, off = 0; i < count; ++i)
                {
                    // MASK is -1 only when i equals index ((0-1)>>31) and 0 otherwise, e.g. index
                    // 2 and i 0 give (2-1)>>31 = 0. With an index of count or more, no entry
                    // matches and x and y stay zero.
                    long MASK = (((i ^ index) - 1) >> 31);

                    for (int j = 0; j < FE_LONGS; ++j)
                    {
                        x[j] ^= (table[off + j] & MASK);
                        y[j] ^= (table[off + FE_LONGS + j] & MASK);
                    }

                    off += (FE_LONGS * 2);
                }

                // The rebuilt point is created uncompressed.
                return new Sect233Point(Sect233Curve.this, new Sect233FieldElement(x), new Sect233FieldElement(y), false);
            }

        };
    }

}
