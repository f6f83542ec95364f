/*
 * Element of the 571-bit binary field, kept as nine 64-bit limbs, least significant first, with
 * its arithmetic delegated to Sect571Field. Every operation writes into a fresh nine-limb array
 * and wraps it in a new element, leaving the operands untouched, while the long[] constructor
 * keeps the array it is given. In characteristic two, addition and subtraction coincide and
 * negation is the identity, and each fused product method fills one double-width buffer that is
 * reduced once.
 */
package acfc889b8.d1cb79eca.storage;

import app.strings.StringVault;

import java.math.BigInteger;

public final class FieldElement571
    extends FieldElement.FieldElementBase
{
    /**
     * Nine limbs give 576 bits, enough for a 571-bit value; x[0] holds the lowest 64 bits.
     */
    public long[] x;

    public FieldElement571()
    {
        this.x = new long[9];
    }

    public FieldElement571(BigInteger x)
    {
        // Only values from 0 up to 2^571 - 1 fit; null, negative or longer values are rejected.
        if (x == null || x.signum() < 0 || x.bitLength() > 571)
        {
            throw new IllegalArgumentException(StringVault.decryptSafe("45465"));
        }
        this.x = Sect571Field.fromBigInteger(x);
    }

    public FieldElement571(long[] x)
    {
        this.x = x;
    }

    @Override
    public boolean isOne()
    {
        return LimbArrays.isOne(x);
    }

    @Override
    public boolean isZero()
    {
        return LimbArrays.isZero(x);
    }

    @Override
    public boolean testLowBit()
    {
        return (x[0] & 1L) != 0;
    }

    @Override
    public BigInteger toBigInteger()
    {
        long[] x = this.x;
        byte[] bs = new byte[72];
        // limbs are stored least significant first, the bytes most significant first
        for (int i = 0; i < 9; ++i)
        {
            long limb = x[i];
            // Zero limbs are skipped because the new byte array already starts zeroed.
            if (limb != 0L)
            {
                // Limb i lands at byte offset (8 - i) * 8, so limb 0 fills bytes 64 to 71 and limb
                // 8 fills bytes 0 to 7; each limb is written high 32-bit half first.
                int off = (8 - i) << 3;
                Bytes.intToBigEndian((int)(limb >>> 32), bs, off);
                Bytes.intToBigEndian((int)limb, bs, off + 4);
            }
        }
        // Signum 1 makes the bytes read as a non-negative magnitude.
        return new BigInteger(1, bs);
    }

    @Override
    public int getFieldSize()
    {
        return 571;
    }

    @Override
    public FieldElement add(FieldElement b)
    {
        long[] z = new long[9];
        // b must be a FieldElement571, or the cast throws ClassCastException; the same holds for
        // the other operands cast below.
        Sect571Field.add(x, ((FieldElement571)b).x, z);
        return new FieldElement571(z);
    }

    @Override
    public FieldElement addOne()
    {
        long[] z = new long[9];
        Sect571Field.addOne(x, z);
        return new FieldElement571(z);
    }

    @Override
    public FieldElement multiply(FieldElement b)
    {
        long[] z = new long[9];
        Sect571Field.multiply(x, ((FieldElement571)b).x, z);
        return new FieldElement571(z);
    }

    @Override
    public FieldElement subtract(FieldElement b)
    {
        long[] z = new long[9];
        // In characteristic two, subtracting equals adding, so the same add is used.
        Sect571Field.add(x, ((FieldElement571)b).x, z);
        return new FieldElement571(z);
    }

    @Override
    public FieldElement sqrt()
    {
        long[] z = new long[9];
        Sect571Field.sqrt(x, z);
        return new FieldElement571(z);
    }

    @Override
    public FieldElement square()
    {
        long[] z = new long[9];
        Sect571Field.square(x, z);
        return new FieldElement571(z);
    }

    @Override
    public FieldElement squareN(int k)
    {
        // A zero or negative count squares nothing and returns this element itself.
        if (k <= 0)
        {
            return this;
        }
        long[] z = new long[9];
        Sect571Field.squareN(x, k, z);
        return new FieldElement571(z);
    }

    @Override
    public FieldElement invert()
    {
        long[] z = new long[9];
        Sect571Field.invert(x, z);
        return new FieldElement571(z);
    }

    @Override
    public FieldElement negate()
    {
        // Every element is its own negative in characteristic two.
        return this;
    }

    @Override
    public FieldElement divide(FieldElement b)
    {
        // Computes the inverse of b first, then multiplies this element by it, giving a * b^-1.
        FieldElement bInv = b.invert();
        long[] z = new long[9];
        Sect571Field.multiply(x, ((FieldElement571)bInv).x, z);
        return new FieldElement571(z);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof FieldElement571))
        {
            return false;
        }
        FieldElement571 o = (FieldElement571)obj;
        return LimbArrays.areEqual(x, (o).x);
    }

    @Override
    public int hashCode()
    {
        return 0x5724CC ^ NatHash.hash(x, 9);
    }

    @Override
    public FieldElement multiplyPlusProduct(FieldElement b, FieldElement x, FieldElement y)
    {
        long[] ax = this.x, bx = ((FieldElement571)b).x, xx = ((FieldElement571)x).x, yx = ((FieldElement571)y).x;
        // Both unreduced products go into the same 18-limb buffer before one reduce brings the
        // result back to nine limbs.
        long[] tt = new long[18];
        Sect571Field.multiplyUnreduced(ax, bx, tt);
        Sect571Field.multiplyUnreduced(xx, yx, tt);
        long[] z = new long[9];
        Sect571Field.reduce(tt, z);
        return new FieldElement571(z);
    }

    @Override
    public FieldElement multiplyMinusProduct(FieldElement b, FieldElement x, FieldElement y)
    {
        // Since minus equals plus in this field, the plus form gives the same result.
        return multiplyPlusProduct(b, x, y);
    }

    @Override
    public FieldElement squarePlusProduct(FieldElement x, FieldElement y)
    {
        long[] ax = this.x, xx = ((FieldElement571)x).x, yx = ((FieldElement571)y).x;
        long[] tt = new long[18];
        Sect571Field.squareUnreduced(ax, tt);
        Sect571Field.multiplyUnreduced(xx, yx, tt);
        long[] z = new long[9];
        Sect571Field.reduce(tt, z);
        return new FieldElement571(z);
    }

    @Override
    public int getBitCount()
    {
        return Sect571Field.bitCount(this.x);
    }
}
