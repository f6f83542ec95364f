/*
 * Derives key bytes by running a MAC over fixed input data, a 4-byte counter and an optional salt
 * once per output block. It also provides static carry-less arithmetic on 193-bit binary
 * polynomials held in four longs whose top word keeps only bit 0. init2 must run before
 * generateBytes, because it sets the fixed input and the salt that the loop reads. The MAC is
 * shared state and is reset after each derivation. The arithmetic runs multiply, then karatsuba
 * (limb products, repacked), then square (reduction back to four words).
 */
package acfc889b8.d1cb79eca.storage;

import app.strings.StringVault;

import java.math.BigInteger;

public class CtrModeCipher
    implements DerivationFunction
{
    public CurveName mac;

    /**
     * Salt taken from the KDF parameters; when it is null, blocks are computed without it.
     */
    public byte[]      iv;
    /**
     * Shared info taken from the KDF parameters and fed to the MAC first in every block; it must
     * be set by init2, because generateBytes reads its length.
     */
    public byte[]      fixedInputDataCounterSuffix;
    /**
     * Initial counter value; its bits above the low byte seed counterBase in generateBytes.
     */
    public int         counterStart = 1;

    public static long[] fromBigInteger(BigInteger x)
    {
        long[] elemt = WordArrays.fromBigInteger(x);
        // c holds the bits above bit 192; XORing c and c<<15 into the low words folds them back,
        // and the mask leaves word 3 with a single bit.
        long   c = elemt[3] >>> 1;
        elemt[0] ^= c ^ (c << 15);
        elemt[1] ^= (c >>> 49);
        elemt[3] &= 1L;
        return elemt;
    }

    public static void multiply(long[] x, long[] y, long[] z)
    {
        long[] tt = new long[8];
        // karatsuba leaves the unreduced product in seven 64-bit words of tt; square then folds it
        // down into the four words of z.
        karatsuba(x, y, tt);
        square(tt, z);
    }

    public static void squareRepeated(long[] x, int n, long[] z)
    {
        long[] tt = new long[8];
        expand(x, tt);
        while (true)
        {
            square(tt, z);
            // The body runs before n is tested, so an n of 0 or below still does one round, and an
            // n of 3 does three expand-and-reduce rounds.
            if (--n <= 0)
            {
                break;
            }
            expand(z, tt);
        }
    }

    public CtrModeCipher(CurveName mac)
    {
        this.mac = mac;
    }

    @Override
    public final void init2(
        DerivationParameters initParam)
    {
        if (!(initParam instanceof KdfParameters))
        {
            throw new IllegalArgumentException(StringVault.decryptSafe("43930"));
        }

        KdfParameters kdfParam = (KdfParameters)initParam;

        this.fixedInputDataCounterSuffix = kdfParam.getSharedInfo();
        this.iv = kdfParam.getSalt();
    }

    @Override
    public final int generateBytes(
        byte[] out,
        int outOff,
        int len)
        throws GenerationException, IllegalArgumentException
    {
        if ((out.length - len) < 0)
        {
            throw new DataLengthException(StringVault.decryptSafe("43932"));
        }

        long oBytes = len;
        int result;
        int  mot = mac.getMacSize();
        if (oBytes > 0x1FFFFFFFFL)
        {
            throw new IllegalArgumentException(StringVault.decryptSafe("43931"));
        }
        // Block count is the ceiling of len over the MAC size: len 50 with a 32-byte MAC gives
        // (50+31)/32 = 2 blocks, the first copying 32 bytes and the second the remaining 18.
        result = (int)((oBytes + mot - 1) / mot);
        byte[] dig = new byte[mac.getMacSize()];
        byte[] counter = new byte[4];
        ByteCodec2.writeIntLittleEndian(counterStart, counter, 0);
        // Keeps the counter's bits above the low byte, so a wrap can rebuild all four counter
        // bytes from it; with counterStart 1 this is 0, and it becomes 0x100 after the first wrap.
        int counterBase = counterStart & ~0xFF;

        for (int i = 0; i < result; i++)
        {
            // Each block feeds shared info, then the counter, then the salt, in that order;
            // changing the order changes every derived byte.
            mac.update(fixedInputDataCounterSuffix, 0, fixedInputDataCounterSuffix.length);

            mac.update(counter, 0, 4);

            if (this.iv != null)
            {
                mac.update(iv, 0, iv.length);
            }

            mac.doFinal(dig, 0);

            if (len > mot)
            {
                System.arraycopy(dig, 0, out, outOff, mot);
                outOff += mot;
                len -= mot;
            } else
            {
                System.arraycopy(dig, 0, out, outOff, len);
            }

            // the low counter byte wrapped around: carry into the upper bytes
            if (++counter[3] == 0)
            {
                counterBase += 0x100;
                ByteCodec2.writeIntLittleEndian(counterBase, counter, 0);
            }
        }

        // Resets the shared MAC so the next call starts clean; the value returned is the requested
        // len, not the block count.
        mac.reset();

        return (int)oBytes;
    }

    public static void reduce(long[] zz)
    {
        long z0 = zz[0];
        long z1 = zz[1];
        long z2 = zz[2];
        long z3 = zz[3];
        long z4 = zz[4];
        long z5 = zz[5];
        long z6 = zz[6];
        long z7 = zz[7];

        // Repacks eight words of 49-bit limbs into seven 64-bit words; limb i starts at bit 49*i,
        // so z4 lands at bit 196, which is bit 4 of word 3.
        zz[0] = z0 ^ z1 << 49;
        zz[1] = z1 >>> 15 ^ z2 << 34;
        zz[2] = z2 >>> 30 ^ z3 << 19;
        zz[3] = z3 >>> 45 ^ z4 << 4 ^ z5 << 53;
        zz[4] = z4 >>> 60 ^ z6 << 38 ^ z5 >>> 11;
        zz[5] = z6 >>> 26 ^ z7 << 23;
        zz[6] = z7 >>> 41;
        zz[7] = 0L;
    }

    public static void compress(long[] x, long[] z)
    {
        long x0 = x[0];
        long x1 = x[1];
        long x2 = x[2];
        long x3 = x[3];

        // Splits the 193-bit value into limbs starting at bits 0, 49, 98 and 147; the first three
        // are masked to 49 bits, and the last takes the remaining 46 bits.
        z[0] = x0 & 0x1ffffffffffffL;
        z[1] = (x0 >>> 49 ^ x1 << 15) & 0x1ffffffffffffL;
        z[2] = (x1 >>> 34 ^ x2 << 30) & 0x1ffffffffffffL;
        z[3] = x2 >>> 19 ^ x3 << 45;
    }

    public static void expand(long[] x, long[] zz)
    {
        BitSpread.spread64(x[0], zz, 0);
        BitSpread.spread64(x[1], zz, 2);
        BitSpread.spread64(x[2], zz, 4);
        zz[6] = x[3] & 1L;
    }

    public static void karatsuba(long[] x, long[] y, long[] zz)
    {
        long[] f = new long[4];
        long[] g = new long[4];

        compress(x, f);
        compress(y, g);

        // Each limb product is 98 bits; mulWord XORs it into two adjacent 49-bit limb slots, so zz
        // stays in limb form until reduce repacks it.
        mulWord(f[0], g[0], zz, 0);
        mulWord(f[1], g[1], zz, 1);
        mulWord(f[2], g[2], zz, 2);
        mulWord(f[3], g[3], zz, 3);

        // The prefix XORs and the later products of XORed limbs combine the partial products in
        // Karatsuba fashion with no carries, since addition here is XOR.
        for (int i = 5; i > 0; --i)
        {
            zz[i] ^= zz[i - 1];
        }

        mulWord(f[0] ^ f[1], g[0] ^ g[1], zz, 1);
        mulWord(f[2] ^ f[3], g[2] ^ g[3], zz, 3);

        for (int i = 7; i > 1; --i)
        {
            zz[i] ^= zz[i - 2];
        }

        long c0 = f[0] ^ f[2];
        long c1 = f[1] ^ f[3];
        long d0 = g[0] ^ g[2];
        long d1 = g[1] ^ g[3];

        mulWord(c0 ^ c1, d0 ^ d1, zz, 3);

        long[] t = new long[3];
        mulWord(c0, d0, t, 0);
        mulWord(c1, d1, t, 1);

        long t0 = t[0];
        long t1 = t[1];
        long t2 = t[2];
        zz[2] ^= t0;
        zz[3] = t0 ^ t1 ^ zz[3];
        zz[4] ^= t2 ^ t1;
        zz[5] ^= t2;

        reduce(zz);
    }

    /**
     * Takes a seven-word product, not an element; words 3 to 6 are folded back with shifts
     * matching x^193 = x^15 + 1, leaving z[3] with only bit 0.
     */
    public static void square(long[] xx, long[] z)
    {
        long x0 = xx[0];
        long x1 = xx[1];
        long x2 = xx[2];
        long x3 = xx[3];
        long x4 = xx[4];
        long x5 = xx[5];
        long x6 = xx[6];

        long x4r = x4 ^ x6 >>> 50;
        long x3r = x3 ^ (x6 >>> 1 ^ x6 << 14) ^ x5 >>> 50;
        long t = x3r >>> 1;
        z[0] = x0 ^ x4r << 63 ^ t ^ t << 15;
        z[1] = x1 ^ x5 << 63 ^ (x4r >>> 1 ^ x4r << 14) ^ t >>> 49;
        z[2] = x2 ^ x6 << 63 ^ (x5 >>> 1 ^ x5 << 14) ^ x4r >>> 50;
        z[3] = x3r & 1L;
    }

    /**
     * XOR is addition for binary polynomials; it covers seven words, the width of an unreduced
     * product.
     */
    public static void add(long[] x, long[] y, long[] z)
    {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
        z[5] = x[5] ^ y[5];
        z[6] = x[6] ^ y[6];
    }

    public static void mulWord(long x, long y, long[] z, int zOff)
    {
        long[] u = new long[8];
        // u[i] is the carry-less product of y with the 3-bit value i, so each 3-bit window of x
        // costs one table lookup.
        u[1] = y;
        u[2] = y << 1;
        u[3] = u[2] ^ y;
        u[4] = u[2] << 1;
        u[5] = u[4] ^ y;
        u[6] = u[3] << 1;
        u[7] = u[6] ^ y;
        int j = (int)x;
        long t = u[j & 7] ^ u[j >>> 3 & 7] << 3;
        long g = t;
        long h = 0L;

        // After the low 6 bits, k takes the values 36, 21 and 6, each covering 15 bits of x, up to
        // bit 50; t>>>-k shifts by 64-k, because Java uses only the low six bits of a shift count,
        // and it catches the bits that t<<k pushes past 64.
        for (int k = 36; k > 0; k -= 15)
        {
            j = (int)(x >>> k);
            t = u[j & 7] ^ u[j >>> 3 & 7] << 3 ^ u[j >>> 6 & 7] << 6 ^ u[j >>> 9 & 7] << 9;
            t ^= u[j >>> 12 & 7] << 12;
            g ^= t << k;
            h ^= t >>> -k;
        }

        // Splits the 98-bit product held in g and h into a 49-bit low limb and the rest; both are
        // XORed into z so that results accumulate.
        z[zOff] ^= g & 0x1ffffffffffffL;
        z[zOff + 1] ^= g >>> 49 ^ h << 15;
    }
}
