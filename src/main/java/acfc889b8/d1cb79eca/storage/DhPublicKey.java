/*
 * Holds a Diffie-Hellman public value y together with its parameter group. The constructor checks
 * y against that group before storing it. When the parameters are null, no check runs and y is
 * stored as given, even if it is null.
 */
package acfc889b8.d1cb79eca.storage;

import app.strings.StringVault;

import java.math.BigInteger;

/**
 * DH公钥，构造时校验y是否属于参数组。
 */
public final class DhPublicKey extends PublicKeyBase {

    public BigInteger y;

    /**
     * y需满足 2 <= y <= p-2 且 y^q mod p == 1，参数为空时不校验
     * @param y
     * @param dhParameters
     */
    public DhPublicKey(BigInteger y, DhParameters dhParameters) {
        super(false, dhParameters);
        if (dhParameters != null) {
            boolean isValid = TWO.compareTo(y) <= 0
                    && dhParameters.p.subtract(TWO).compareTo(y) >= 0
                    && ONE.equals(y.modPow(dhParameters.q, dhParameters.p));
            if (!isValid) {
                throw new IllegalArgumentException(StringVault.decryptSafe("41636"));
            }
        }
        this.y = y;
    }

    public static final BigInteger ONE = BigInteger.valueOf(1);
    public static final BigInteger TWO = BigInteger.valueOf(2);

}
