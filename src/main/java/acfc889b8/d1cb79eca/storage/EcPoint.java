/*
 * Implements point arithmetic in Jacobian coordinates (X, Y, Z) over a field whose elements are
 * 17-word int arrays, with FieldArithmetic doing the modular operations and IntArrayMath2 the
 * word-level tests and bit steps. add performs general addition and sends inputs that coincide to
 * negate(), whose body has the shape of point doubling. subtract and half are built from negate()
 * followed by add(). Each point keeps its Z in zs[0], and multiplications by a Z are skipped when
 * that Z is one.
 */
package acfc889b8.d1cb79eca.storage;

import app.strings.StringVault;

public final class EcPoint extends ECPointBase.AbstractPoint
{
    @Override
    public final ECPointBase normalize()
    {
        if (1 == 0)
        {
            int i = 1 & 1;
        }
        // Fails on a point that isValid rejects; otherwise builds a point with no curve from
        // getXCoord() and getY().
        final FieldElement zInv = this.getXCoord();
        if (!this.isValid())
        {
            throw new IllegalStateException(StringVault.decryptSafe("43973"));
        }
        return new EcPoint(null, zInv, this.getY());
    }

    @Override
    public final ECPointBase add(ECPointBase ecPointBase)
    {
        if (1 == 0)
        {
            int i = 1 & 1;
        }
        // Infinity is the identity, so if either operand is infinity the other is returned
        // unchanged.
        if (this.isInfinity())
        {
            return ecPointBase;
        }
        if (ecPointBase.isInfinity())
        {
            return this;
        }
        // Only the same object reaches this branch; equal coordinates held by distinct objects are
        // caught later by the zero tests on H and R.
        if (this == ecPointBase)
        {
            return this.negate();
        }
        final Curve curve = this.createCurve();
        final FieldElementImpl x1 = (FieldElementImpl)this.x;
        final FieldElementImpl y1 = (FieldElementImpl)this.y;
        final FieldElementImpl x2 = (FieldElementImpl)ecPointBase.getX();
        final FieldElementImpl y2 = (FieldElementImpl)ecPointBase.getY();
        final FieldElementImpl z1 = (FieldElementImpl)this.zs[0];
        final FieldElementImpl z2 = (FieldElementImpl)ecPointBase.getZ(0);
        final int size = 17;
        final int[] t0 = new int[size];
        final int[] t1 = new int[size];
        final int[] t2 = new int[size];
        final int[] t3 = new int[size];
        final boolean z1IsOne = z1.isOne();
        int[] u2;
        int[] s2;
        // When Z1 is one, X2 and Y2 serve as U2 and S2 directly; otherwise U2 = X2·Z1² and S2 =
        // Y2·Z1³ are built in t1 and t2.
        if (z1IsOne)
        {
            u2 = x2.values;
            s2 = y2.values;
        }
        else
        {
            FieldArithmetic.square(z1.values, t2);
            FieldArithmetic.multiply(t2, x2.values, t1);
            FieldArithmetic.multiply(t2, z1.values, t2);
            FieldArithmetic.multiply(t2, y2.values, t2);
            u2 = t1;
            s2 = t2;
        }
        final boolean z2IsOne = z2.isOne();
        int[] u1;
        int[] s1;
        // Likewise, U1 = X1·Z2² and S1 = Y1·Z2³ go in t0 and t3, or X1 and Y1 are used directly
        // when Z2 is one.
        if (z2IsOne)
        {
            u1 = x1.values;
            s1 = y1.values;
        }
        else
        {
            FieldArithmetic.square(z2.values, t3);
            FieldArithmetic.multiply(t3, x1.values, t0);
            FieldArithmetic.multiply(t3, z2.values, t3);
            FieldArithmetic.multiply(t3, y1.values, t3);
            u1 = t0;
            s1 = t3;
        }
        final int[] h = new int[size];
        FieldArithmetic.subtract(u1, u2, h);
        // R = S1 − S2 overwrites t1, which holds U2 when Z1 is not one, so H has to be taken
        // first.
        FieldArithmetic.subtract(s1, s2, t1);
        // A zero H means the scaled X values match: if R is also zero it is the same point, which
        // goes to the doubling in negate(); if R is non-zero the points are inverses and the sum
        // is infinity.
        if (IntArrayMath2.isZero(size, h))
        {
            if (IntArrayMath2.isZero(size, t1))
            {
                return this.negate();
            }
            return curve.infinity();
        }
        else
        {
            // Builds H², H³, V = U1·H² in t2, and S1·H³ in t0 before the X3 steps start from t3,
            // which is where S1 lives when Z2 is not one.
            FieldArithmetic.square(h, t2);
            final int[] hhh = new int[size];
            FieldArithmetic.multiply(t2, h, hhh);
            FieldArithmetic.multiply(t2, u1, t2);
            FieldArithmetic.multiply(s1, hhh, t0);
            final FieldElementImpl x3 = new FieldElementImpl(t3);
            // X3 = R² + H³ − 2V; with H = U1 − U2 the cube has the opposite sign to the U2 − U1
            // convention, hence the addition.
            FieldArithmetic.square(t1, x3.values);
            final int[] x3WithHhh = x3.values;
            FieldArithmetic.add(x3WithHhh, hhh, x3WithHhh);
            final int[] x3Partial = x3.values;
            FieldArithmetic.subtract(x3Partial, t2, x3Partial);
            final int[] x3Final = x3.values;
            FieldArithmetic.subtract(x3Final, t2, x3Final);
            final FieldElementImpl y3 = new FieldElementImpl(hhh);
            // Y3 = R·(V − X3) − S1·H³.
            FieldArithmetic.subtract(t2, x3.values, y3.values);
            FieldArithmetic.multiply(y3.values, t1, t1);
            FieldArithmetic.subtract(t1, t0, y3.values);
            final FieldElementImpl z3 = new FieldElementImpl(h);
            // Z3 = H·Z1·Z2, and each factor that is one is skipped.
            if (!z1IsOne)
            {
                final int[] z3ByZ1 = z3.values;
                FieldArithmetic.multiply(z3ByZ1, z1.values, z3ByZ1);
            }
            if (!z2IsOne)
            {
                final int[] z3ByZ2 = z3.values;
                FieldArithmetic.multiply(z3ByZ2, z2.values, z3ByZ2);
            }
            return new EcPoint(curve, x3, y3, new FieldElement[]{z3}, this.compressed);
        }
    }

    @Override
    public final ECPointBase negate()
    {
        if (1 == 0)
        {
            int i = 1 & 1;
        }
        // Infinity maps to itself, and a zero Y gives infinity, as doubling a point of order two
        // does.
        if (this.isInfinity())
        {
            return this;
        }
        final Curve curve = this.createCurve();
        final FieldElementImpl y1 = (FieldElementImpl)this.y;
        if (y1.isZero())
        {
            return curve.infinity();
        }
        final FieldElementImpl x1 = (FieldElementImpl)this.x;
        final FieldElementImpl z1 = (FieldElementImpl)this.zs[0];
        final int size = 17;
        final int[] t0 = new int[size];
        final int[] t1 = new int[size];
        final int[] t2 = new int[size];
        // t2 = Y², t3 = Y⁴; Z is replaced by Z² only when Z is not one.
        FieldArithmetic.square(y1.values, t2);
        final int[] t3 = new int[size];
        FieldArithmetic.square(t2, t3);
        final boolean z1IsOne = z1.isOne();
        int[] z1Squared = z1.values;
        if (!z1IsOne)
        {
            FieldArithmetic.square(z1Squared, t1);
            z1Squared = t1;
        }
        // t1 = (X − Z²)(X + Z²); addInto with t1 in all three places, followed by reduce, then
        // forms the M factor from it.
        FieldArithmetic.subtract(x1.values, z1Squared, t0);
        FieldArithmetic.add(x1.values, z1Squared, t1);
        FieldArithmetic.multiply(t1, t0, t1);
        IntArrayMath2.addInto(size, t1, t1, t1);
        FieldArithmetic.reduce(t1);
        // t2 starts as X·Y² and t0 comes from Y⁴ in t3; the IntArrayMath2 calls and reduce turn
        // them into the S and T terms used below, and t3 is read before X3 starts from it.
        FieldArithmetic.multiply(t2, x1.values, t2);
        IntArrayMath2.setBit(size, t2, 0);
        FieldArithmetic.reduce(t2);
        IntArrayMath2.copyBits(size, t3, 0, t0);
        FieldArithmetic.reduce(t0);
        final FieldElementImpl x3 = new FieldElementImpl(t3);
        // X3 = M² − 2S, Y3 = M·(S − X3) − T and Z3 = 2·Y·Z, the doubling formulas in Jacobian
        // form.
        FieldArithmetic.square(t1, x3.values);
        final int[] x3Partial = x3.values;
        FieldArithmetic.subtract(x3Partial, t2, x3Partial);
        final int[] x3Final = x3.values;
        FieldArithmetic.subtract(x3Final, t2, x3Final);
        final FieldElementImpl y3 = new FieldElementImpl(t2);
        FieldArithmetic.subtract(t2, x3.values, y3.values);
        final int[] y3Product = y3.values;
        FieldArithmetic.multiply(y3Product, t1, y3Product);
        final int[] y3Final = y3.values;
        FieldArithmetic.subtract(y3Final, t0, y3Final);
        final FieldElementImpl z3 = new FieldElementImpl(t1);
        FieldArithmetic.twice(y1.values, z3.values);
        if (!z1IsOne)
        {
            final int[] z3ByZ1 = z3.values;
            FieldArithmetic.multiply(z3ByZ1, z1.values, z3ByZ1);
        }
        return new EcPoint(curve, x3, y3, new FieldElement[]{z3}, this.compressed);
    }

    @Override
    public final ECPointBase subtract(final ECPointBase ecPointBase)
    {
        if (1 == 0)
        {
            int i = 1 & 1;
        }
        // For the same object as argument, the point itself is returned when it is infinity or has
        // a zero y; otherwise the result is negate().add(this).
        if (this == ecPointBase)
        {
            if (this.isInfinity() || this.y.isZero())
            {
                return this;
            }
            return this.negate().add(this);
        }
        else
        {
            // Otherwise, infinity or zero-y operands short-circuit, and the general case is
            // negate().add(ecPointBase).
            if (this.isInfinity())
            {
                return ecPointBase;
            }
            if (ecPointBase.isInfinity())
            {
                return this.negate();
            }
            if (this.y.isZero())
            {
                return ecPointBase;
            }
            return this.negate().add(ecPointBase);
        }
    }

    public EcPoint(final Curve curve, final FieldElement x, final FieldElement y)
    {
        // Delegates with compressed set to false, so the coordinate pairing check below applies.
        this(curve, x, y, false);
    }

    public EcPoint(final Curve curve, final FieldElement x, final FieldElement y, final boolean compressed)
    {
        super(curve, x, y);
        // Both coordinates must be present or both absent.
        if ((x == null) != (y == null))
        {
            throw new IllegalArgumentException(StringVault.decryptSafe("43972"));
        }
        this.compressed = compressed;
    }

    public EcPoint(final Curve curve, final FieldElement x, final FieldElement y, final FieldElement[] zs, final boolean compressed)
    {
        // Unlike the other two constructors, this one does not check that x and y are both null or
        // both present.
        super(curve, x, y, zs);
        this.compressed = compressed;
    }

    @Override
    public final ECPointBase twice()
    {
        if (1 == 0)
        {
            int i = 1 & 1;
        }
        if (this.isInfinity())
        {
            return this;
        }
        // Returns a new point that passes on this point's x and zs references and holds
        // this.y.copy(); infinity is returned as is.
        return new EcPoint(this.curve, this.x, this.y.copy(), this.zs, this.compressed);
    }

    @Override
    public final ECPointBase half()
    {
        if (1 == 0)
        {
            int i = 1 & 1;
        }
        // Infinity or a zero y returns this point; otherwise the result is negate().add(this).
        if (this.isInfinity() || this.y.isZero())
        {
            return this;
        }
        return this.negate().add(this);
    }

}
