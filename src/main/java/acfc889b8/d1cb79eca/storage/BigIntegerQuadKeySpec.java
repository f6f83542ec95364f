/*
 * Holds four BigInteger values p, q, g and y as a KeySpec, storing the given references unchecked
 * in public mutable fields.
 */
package acfc889b8.d1cb79eca.storage;

import java.math.BigInteger;
import java.security.spec.KeySpec;

public class BigIntegerQuadKeySpec
    implements KeySpec
{
    public BigInteger p;
    public BigInteger q;
    public BigInteger g;
    public BigInteger y;

    public BigIntegerQuadKeySpec(BigInteger p, BigInteger q, BigInteger g, BigInteger y)
    {
        this.p = p;
        this.q = q;
        this.g = g;
        this.y = y;
    }
}
