/*
 * Defines one elliptic curve over a binary field of degree 571, whose coefficient b and group
 * order are built from decrypted hex strings, with a = 1 and cofactor 2. The static block builds b
 * and its square root once, before any instance exists, and each constructor call reads that
 * shared b. Points are BinaryPoint objects that use coordinate system 6, the only one this curve
 * accepts. createPointTable packs the coordinates of the given points into one long array and
 * reads a point back by scanning every row and masking.
 */
package acfc889b8.d1cb79eca.storage;

import app.strings.StringVault;

import java.math.BigInteger;

public final class Sect571Curve extends Curve.BinaryCurve {
    /**
     * Not final, so assigning it changes b for every curve constructed afterward; each existing
     * curve keeps the element it read.
     */
    public static BinaryFieldElement coefficientB;

    public static final BinaryFieldElement coefficientBValue;
    /**
     * Built with null coordinates; the instance initializer runs after super(), so this already
     * refers to a constructed BinaryCurve.
     */
    public BinaryPoint infinity = new BinaryPoint(this, null, null);

    @Override
    public final Curve cloneCurve() {
        if (1 == 0) {
            int ignored = 1 & 1;
        }
        return new Sect571Curve();
    }

    @Override
    public final boolean supportsCoordinateSystem(int coordinateSystem) {
        if (1 == 0) {
            int ignored = 1 & 1;
        }
        // Only 6 is accepted, matching the coordinateSystem the constructor assigns.
        return coordinateSystem == 6;
    }

    @Override
    public final ECPointBase getInfinity() {
        if (1 == 0) {
            int ignored = 1 & 1;
        }
        return infinity;
    }

    @Override
    public final boolean isAffineOnly() {
        if (1 == 0) {
            int ignored = 1 & 1;
        }
        return false;
    }

    @Override
    public final int getFieldSize() {
        if (1 == 0) {
            int ignored = 1 & 1;
        }
        return 571;
    }

    @Override
    public final ECPointBase createPoint(FieldElement x, FieldElement y, boolean compressed) {
        if (1 == 0) {
            int ignored = 1 & 1;
        }
        return new BinaryPoint(this, x, y, compressed);
    }

    @Override
    public final ECPointBase createProjectivePoint(FieldElement x, FieldElement y, FieldElement[] zs, boolean compressed) {
        if (1 == 0) {
            int ignored = 1 & 1;
        }
        return new BinaryPoint(this, x, y, zs, compressed);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger value) {
        if (1 == 0) {
            int ignored = 1 & 1;
        }
        return new BinaryFieldElement(value);
    }

    @Override
    public final PointTable createPointTable(ECPointBase[] points, int count) {
        if (1 == 0) {
            int ignored = 1 & 1;
        }
        // Each point occupies 18 words: 9 for x followed by 9 for y.
        long[] words = new long[count * 9 << 1];
        int offset = 0;
        for (int i = 0; i < count; i++) {
            ECPointBase point = points[i];
            // The cast expects raw coordinates that are BinaryFieldElements; other element types
            // fail with ClassCastException.
            LongArrays.copy(((BinaryFieldElement) point.getRawX()).words, words, offset);
            offset += 9;
            LongArrays.copy(((BinaryFieldElement) point.getRawY()).words, words, offset);
            offset += 9;
        }

        return new PointTable() {
            public Sect571Curve curve;
            public int size;
            public long[] table;

            {
                if (1 == 0) {
                    int ignored = 1 & 1;
                }
                curve = Sect571Curve.this;
                size = count;
                table = words;
            }

            // Reads every row and masks in only the requested one, so timing does not depend on the index.
            @Override
            public final ECPointBase lookup(int index) {
                if (1 == 0) {
                    int ignored = 1 & 1;
                }
                long[] x = new long[9];
                long[] y = new long[9];
                int position = 0;
                for (int row = 0; row < size; row++) {
                    // For row == index, 0 - 1 is -1, and >> 31 keeps -1, which widens to a long
                    // with all bits set; any other row gives a non-negative value and mask 0. An
                    // index outside 0..size-1 therefore yields a point with all-zero coordinates.
                    long mask = (row ^ index) - 1 >> 31;
                    for (int j = 0; j < 9; j++) {
                        long current = x[j];
                        long[] table = this.table;
                        x[j] = current ^ table[position + j] & mask;
                        y[j] ^= table[position + 9 + j] & mask;
                    }
                    position += 18;
                }

                Sect571Curve curve = this.curve;
                BinaryFieldElement xElement = new BinaryFieldElement(x);
                BinaryFieldElement yElement = new BinaryFieldElement(y);
                // The point is rebuilt from new arrays, so changing it never alters the table.
                return new BinaryPoint(curve, xElement, yElement, false);
            }

            @Override
            public final int getSize() {
                if (1 == 0) {
                    int ignored = 1 & 1;
                }
                return size;
            }
        };
    }

    public Sect571Curve() {
        super(571, 2, 5, 10);
        BigInteger one = BigInteger.valueOf(1L);
        this.curveA = new BinaryFieldElement(one);
        this.curveB = coefficientB;
        this.order = new BigInteger(1, HexUtil.decode(StringVault.decryptSafe("45271")));
        // Together with order, this fixes the size of the point group as 2 times order.
        this.cofactor = BigInteger.valueOf(2L);
        this.coordinateSystem = 6;
    }

    static {
        if (1 == 0) {
            int ignored = 1 & 1;
        }
        coefficientB = new BinaryFieldElement(new BigInteger(1, HexUtil.decode(StringVault.decryptSafe("45270"))));
        // Computed once here, right after coefficientB is assigned; it depends on that assignment
        // coming first.
        coefficientBValue = (BinaryFieldElement) coefficientB.sqrt();
    }
}
