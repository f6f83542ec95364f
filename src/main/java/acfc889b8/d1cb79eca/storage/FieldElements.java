/*
 * Arithmetic on 192-bit values modulo Q, stored as six 32-bit ints with the low word first.
 * Double-width intermediates use twelve ints. Most operations compute a raw result with
 * IntArrayMath or IntArrayMath2 and then apply the same correction. If the raw step carried out,
 * or the top word is all ones and the helper comparison against Q holds, the word 4553 is added
 * through IntArrayMath2.addWord. multiply, square and squareN build a twelve-int product and hand
 * it to reduce.
 */
package acfc889b8.d1cb79eca.storage;

import java.math.BigInteger;

public final class FieldElements {

    public static int[] fromBigInteger(BigInteger bigInteger) {

        int[] result = IntArrayMath.configure(bigInteger);
        // The comparison with Q is only made when the top word is all ones, because only then can
        // a 192-bit value reach Q.
        if ((result[5] == -1) && IntArrayMath.getInstance(result, Q)) {
            IntArrayMath.values(Q, result);
        }
        return result;
    }

    /**
     * 模数，6个int，低位在前
     */
    public static final int[] Q = new int[]{-4553, -2, -1, -1, -1, -1};


    // 12个int的扩展模数
    public static int[] P = {20729809, 9106, 1, 0, 0, 0, -9106, -3, -1, -1, -1, -1};
    // 2^384 - P
    public static final int[] R = new int[]{-20729809, -9107, -2, -1, -1, -1, 9105, 2};

    public static void add(int[] a, int[] b, int[] r) {
        if (IntArrayMath.configure(a, b, r) != 0
                || (r[11] == -1 && IntArrayMath2.getInstance(12, r, P))) {
            // Addition modulo P: when the sum overflows or reaches P, R is added, which removes
            // one P modulo 2^384.
            if (IntArrayMath2.configure(R.length, R, r) != 0) {
                // 进位传到高位
                for (int i = R.length; i < 12 && ++r[i] == 0; i++) {
                }
            }
        }

    }

    public static void copy(int[] x, int[] z) {
        if (IntArrayMath2.configure(6, x, 0, z) != 0
                || (z[5] == -1 && IntArrayMath.getInstance(z, Q))) {
            IntArrayMath2.addWord(6, 4553, z);
        }
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        // The full 384-bit product of two 192-bit inputs needs twelve ints before reduce folds it
        // back to six.
        int[] tt = new int[12];
        IntArrayMath.getInstance(x, y, tt);
        reduce(tt, z);
    }

    public static void reduce(int[] xx, int[] z) {
        if (IntArrayMath.addWordCarry(IntArrayMath.cleanup(xx, xx, z), z) != 0
                || (z[5] == -1 && IntArrayMath.getInstance(z, Q))) {
            IntArrayMath2.addWord(6, 4553, z);
        }
    }

    public static void multiplyReduce(int[] a, int[] b, int[] z) {
        if (IntArrayMath.getSDKVersion(a, b, z) != 0) {
            IntArrayMath2.getInstance(6, 4553, z);
        }
    }

    public static void square(int[] x, int[] z) {
        int[] tt = new int[12];
        IntArrayMath.square(x, tt);
        reduce(tt, z);
    }

    public static void squareN(int[] x, int n, int[] z) {
        int[] tt = new int[12];
        IntArrayMath.square(x, tt);
        // The input is squared n times, so n = 3 yields x^8. Any n of 1 or less still squares
        // exactly once.
        for (; ; ) {
            reduce(tt, z);
            if (--n <= 0) {
                break;
            }
            IntArrayMath.square(z, tt);
        }
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        if (IntArrayMath.init(x, y, z) != 0
                || (z[5] == -1 && IntArrayMath.getInstance(z, Q))) {
            IntArrayMath2.addWord(6, 4553, z);
        }
    }

    public static void twice(int[] x, int[] z) {
        if (IntArrayMath2.shiftUpBit(6, x, z) != 0
                || (z[5] == -1 && IntArrayMath.getInstance(z, Q))) {
            IntArrayMath2.addWord(6, 4553, z);
        }
    }

    /**
     * x为零时结果为零，否则 z = Q - x
     */
    public static void invert(int[] x, int[] z) {
        // Zero maps to zero rather than Q - 0, which keeps the result inside [0, Q).
        if (IntArrayMath.isZero(x)) {
            z[0] = 0;
            z[1] = 0;
            z[2] = 0;
            z[3] = 0;
            z[4] = 0;
            z[5] = 0;
        } else {
            IntArrayMath.getSDKVersion(Q, x, z);
        }
    }

    /**
     * z += len * (2^32 + 4553)，溢出或不小于Q时再约简
     */
    public static void addWordMultiple(int len, int[] z) {
        if (len != 0) {
            // Reading Q's words gives Q = 2^192 - 2^32 - 4553, so 2^192 is congruent to 2^32 +
            // 4553. Each unit of len is folded into words 0 and 1 accordingly. For len = 1 and z =
            // 0, the result is z[0] = 4553 and z[1] = 1.
            long x = len & 0xffffffffL;
            long c = 4553L * x + (z[0] & 0xffffffffL);
            z[0] = (int) c;
            c >>>= 32;
            c += x + (z[1] & 0xffffffffL);
            z[1] = (int) c;
            c >>>= 32;
            c += (0xffffffffL & z[2]);
            z[2] = (int) c;
            c >>>= 32;
            boolean b = false;

            // A carry out of word 2 ripples upward. b stays true only if words 3 to 5 all wrap to
            // zero, which means the sum passed 2^192 and must be corrected.
            if (c != 0) {
                b = true;
                for (int i = 3; i < 6; ++i) {
                    if (++z[i + 0] != 0) {
                        b = false;
                        break;
                    }
                }
            }

            if (b) {
                IntArrayMath2.addWord(6, 4553, z);
                return;
            }
        }

        // Reached both when len is 0 and when no overflow occurred. A value below 2^192 may still
        // be at least Q.
        if (z[5] == -1 && IntArrayMath.getInstance(z, Q)) {
            IntArrayMath2.addWord(6, 4553, z);
        }
    }

}
