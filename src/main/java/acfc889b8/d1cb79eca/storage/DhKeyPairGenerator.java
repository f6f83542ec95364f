/*
 * Keeps the supplied curve parameters and passes the superclass the random source and the bit
 * length of their modulus.
 */
package acfc889b8.d1cb79eca.storage;

import java.security.SecureRandom;

public final class DhKeyPairGenerator extends AbstractKeyGenerator {
    public CurveParameters parameters;

    public DhKeyPairGenerator(CurveParameters curveParameters, SecureRandom secureRandom) {
        super(secureRandom, curveParameters.modulus.bitLength());
        this.parameters = curveParameters;
    }
}
