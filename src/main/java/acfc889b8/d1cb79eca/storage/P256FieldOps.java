/*
 * Field operations work on 5-word little-endian values. Products and squares are built as 10-word
 * values by FieldMath and folded by reduceWide, while additions and subtractions correct a single
 * overflow or borrow. Reduction relies on 2^160 ≡ 2^31 + 1 (mod p): adding 0x80000001 and dropping
 * the carry out of 160 bits subtracts p, and subtracting it after a borrow adds p back. The
 * 10-word add works modulo p^2 using reductionConst and modulusComplement instead.
 */
package acfc889b8.d1cb79eca.storage;

import java.math.BigInteger;

/**
 * Arithmetic modulo p = 2^160 - 2^31 - 1 on little-endian arrays of 32-bit words.
 */
final public class P256FieldOps
{
    /**
     * Any value at or above p has an all-ones top word, which is why the reductions test word 4
     * against 0xFFFFFFFF before the full comparison.
     */
    public final static int[] modulus = new int[]{ 0x7FFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF };
    /*
     * p^2
     */
    public static int[] reductionConst =
        new int[]{ 0x00000001, 0x40000001, 0x00000000, 0x00000000, 0x00000000, 0xFFFFFFFE, 0xFFFFFFFE, 0xFFFFFFFF,
            0xFFFFFFFF, 0xFFFFFFFF };
    /*
     * 2^320 - p^2
     */
    public final static int[] modulusComplement = new int[]{ 0xFFFFFFFF, 0xBFFFFFFE, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF,
        0x00000001, 0x00000001 };

    /**
     * Forms the 320-bit product in a fresh 10-word buffer, then reduceWide folds it into
     * accumulator.
     */
    public static void multiplyMod(int[] g1Param, int[] g2Param, int[] accumulator)
    {
        int[] scalar = new int[2 * 5];
        FieldMath.multiply(g1Param, g2Param, scalar);
        P256FieldOps.reduceWide(scalar, accumulator);
    }

    /**
     * Adds two 10-word values modulo p^2: a carry out of 320 bits, or a sum at or above p^2 (whose
     * top word is all ones), is corrected by adding modulusComplement, so dropping the final carry
     * subtracts p^2.
     */
    public static void add(final int[] operand1, final int[] operand2, final int[] result)
    {
        int c = FieldMath.addWide(operand1, operand2, result);

        if (c != 0 || (result[9] == 0xFFFFFFFF && IntArrayMath2.greaterOrEqual(10, result, reductionConst)))
        {
            if (IntArrayMath2.addTo(modulusComplement.length, modulusComplement, result) != 0)
            {
                // modulusComplement has only 7 words, so a carry out of word 6 is rippled through
                // words 7 to 9 by incrementing until one does not wrap to 0.
                for (int i = modulusComplement.length; i < (2 * 5); ++i)
                {
                    if (++result[i] != 0)
                    {
                        break;
                    }
                }
            }
        }
    }

    public static void negate(int[] operand, int[] result)
    {
        // Zero maps to zero rather than to p, which would not be a reduced value.
        if (FieldMath.isZero(operand))
        {
            result[0] = 0;
            result[1] = 0;
            result[2] = 0;
            result[3] = 0;
            result[4] = 0;
        }
        else
        {
            FieldMath.subtract(modulus, operand, result);
        }
    }

    public static void squareMod(final int[] g1Param, final int[] accumulator)
    {
        int[] scalar = new int[2 * 5];
        FieldMath.square(g1Param, scalar);
        P256FieldOps.reduceWide(scalar, accumulator);
    }

    /**
     * Squares pow times, giving g1Param^(2^pow); pow 3 gives three squarings, and pow 0 or less
     * still squares once because the test follows the first reduction.
     */
    public static void squareRepeated(int[] g1Param, int pow, int[] result)
    {
        int[] scalar = new int[2 * 5];
        FieldMath.square(g1Param, scalar);
        while (true)
        {
            P256FieldOps.reduceWide(scalar, result);
            if (--pow <= 0)
            {
                break;
            }
            FieldMath.square(result, scalar);
        }
    }

    public static void subtract(int[] g1Param, int[] operand2, int[] accumulator)
    {
        int borrow = FieldMath.subtract(g1Param, operand2, accumulator);

        // A borrow means accumulator holds a - b + 2^160; subtracting 0x80000001 turns that into a
        // - b + p.
        if (borrow != 0)
        {
            long c = (accumulator[0] & 0xFFFFFFFFL) - 0x80000001L;
            accumulator[0] = (int)c;
            // The arithmetic shift leaves -1 when the low word borrowed, and each higher word is
            // then decremented until one stops wrapping to 0xFFFFFFFF.
            c >>= 32;
            if (c != 0)
            {
                for (int i = 1; i < 5; ++i)
                {
                    if (--accumulator[i] != 0xFFFFFFFF)
                    {
                        break;
                    }
                }
            }
        }
    }

    public static void addSmall(int g1Param, int[] offset)
    {
        if (g1Param != 0 && (FieldMath.multiplyWordAdd(g1Param, offset) != 0))
        {
            IntArrayMath2.addWordTo(5, 0x80000001, offset);
            return;
        }
        if (offset[4] == 0xFFFFFFFF && FieldMath.greaterOrEqual(offset, modulus))
        {
            IntArrayMath2.addWordTo(5, 0x80000001, offset);
            return;
        }
    }

    public static void normalize(final int[] operand, final int[] result)
    {
        // A carry out of IntArrayMath2.increment, or a result at or above p, is fixed by one
        // addition of 0x80000001.
        if (IntArrayMath2.increment(5, operand, result) != 0
            || (result[5 - 1] == 0xFFFFFFFF && FieldMath.greaterOrEqual(result, modulus)))
        {
            IntArrayMath2.addWordTo(5, 0x80000001, result);
        }
    }

    /**
     * Subtracts p at most once, so only inputs below 2p come out fully reduced.
     */
    public static int[] fromBigInteger(final BigInteger value)
    {
        int[] result = FieldMath.fromBigInteger(value);
        if (result[5 - 1] == 0xFFFFFFFF && FieldMath.greaterOrEqual(result, modulus))
        {
            FieldMath.subtractFrom(modulus, result);
        }
        return result;
    }

    public static void reduceWide(int[] wide, final int[] z)
    {
        // Each high word wide[5 + i] sits at weight 2^160 · 2^(32i) ≡ (2^31 + 1) · 2^(32i), so it
        // is added into word i once as is and once shifted left by 31.
        final long wide_5 = (wide[5] & 0xffffffffL);
        final long wide_6 = (wide[6] & 0xffffffffL);
        final long wide_7 = (wide[7] & 0xffffffffL);
        final long wide_8 = (wide[8] & 0xffffffffL);
        final long wide_9 = (wide[9] & 0xffffffffL);

        {
            // The worst case per word is (2^32 - 1)(2^31 + 2) plus a carry below 2^32, which stays
            // under 2^64; the unsigned shift >>> keeps the carry correct even when the top bit of
            // acc is set.
            long acc = 0;

            acc += (wide[0] & 0xffffffffL);
            acc += wide_5;
            acc += (wide_5 << 31);
            z[0] = (int)acc;
            acc >>>= 32;

            acc += (wide[1] & 0xffffffffL);
            acc += wide_6;
            acc += (wide_6 << 31);
            z[1] = (int)acc;
            acc >>>= 32;

            acc += (wide[2] & 0xffffffffL);
            acc += wide_7;
            acc += (wide_7 << 31);
            z[2] = (int)acc;
            acc >>>= 32;

            acc += (wide[3] & 0xffffffffL);
            acc += wide_8;
            acc += (wide_8 << 31);
            z[3] = (int)acc;
            acc >>>= 32;

            acc += (wide[4] & 0xffffffffL);
            acc += wide_9;
            acc += (wide_9 << 31);
            z[4] = (int)acc;
            acc >>>= 32;

            // The carry left after word 4 has weight 2^160, so addSmall folds it back the same
            // way.
            addSmall((int)acc, z);
        }
    }

    /**
     * computes a + b (mod p)
     */
    public static void addMod(int[] operator2, int[] operator3, int[] r)
    {
        int c = FieldMath.add(operator2, operator3, r);
        // A carry out of 160 bits, or a sum at or above p, is brought back below p by one addition
        // of 0x80000001.
        if (c != 0 || (r[5 - 1] == 0xFFFFFFFF && FieldMath.greaterOrEqual(r, modulus)))
        {
            IntArrayMath2.addWordTo(5, 0x80000001, r);
        }
    }

    public static void reduceCopy(final int[] fieldElement, int[] g1Param)
    {
        // Shifting fieldElement up one bit doubles it; a bit shifted out of word 4, or a result at
        // or above p, is corrected by adding 0x80000001.
        if ((IntArrayMath2.shiftUpBit(5, fieldElement, 0, g1Param) != 0)
            || ((g1Param[5 - 1] == 0xFFFFFFFF) && FieldMath.greaterOrEqual(g1Param, modulus)))
        {
            IntArrayMath2.addWordTo(5, 0x80000001, g1Param);
        }
    }
}
