/*
 * Multiplies a curve point by a signed scalar. It handles zero, infinity and the sign itself,
 * hands the absolute value to the subclass's multiply, and rejects a result that fails isValid.
 */
package acfc889b8.d1cb79eca.storage;

import app.strings.StringVault;

import java.math.BigInteger;

public abstract class ScalarMultiplier implements PointMultiplier
{

    @Override
    public final ECPointBase multiplyPoint(ECPointBase p, BigInteger k)
    {
        int signum = k.signum();
        if (signum == 0 || p.isInfinity())
        {
            return p.getCurve().getInfinity();
        }

        ECPointBase positive = multiply(p, k.abs());
        // For a negative scalar the point is multiplied by the absolute value and then negated;
        // for example, k = -3 multiplies by 3 and negates.
        ECPointBase result = signum > 0 ? positive : positive.negate();
        if (!result.isValid())
        {
            throw new IllegalStateException(StringVault.decryptSafe("41211"));
        }

        return result;
    }

    public abstract ECPointBase multiply(ECPointBase p, BigInteger k);
}
