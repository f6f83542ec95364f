package acfc889b8.d1cb79eca.storage;

import app.strings.StringVault;
import sdk.core.security.encoding.types.identifiers.ConfigKey;

/**
 * Derives bytes block by block by digesting a big-endian 32-bit counter, the shared secret and the extra info.
 */
public final class CounterModeKdf implements CipherInformation {
    public CurveName digest;
    public byte[] sharedSecret;
    public byte[] extraInfo;
    public int digestSize;

    /**
     * @param digest the digest to be used as the source of derived keys.
     */
    public CounterModeKdf(CurveName digest) {
        this.digest = digest;
        this.digestSize = digest.getDigestSize();
    }

    /**
     * Set the shared secret and other info to be used for generating key material.
     *
     * @param param an KDFParameters object containing the secret and otherInfo.
     */
    @Override
    public final void setParameters(
        DerivationParameters param)
        throws IllegalArgumentException {
        if (!(param instanceof KdfParameters)) {
            throw new IllegalArgumentException(StringVault.getString("41976"));
        }

        KdfParameters p = (KdfParameters) param;

        this.sharedSecret = p.getSharedSecret();
        this.extraInfo = p.getExtraInfo();
    }

    /**
     * fill len bytes of the output buffer with bytes generated from the derivation function.
     *
     * @throws DataLengthException if the out buffer is too small.
     */
    @Override
    public final int generateBytes(
        byte[] out,
        int outOff,
        int len)
        throws GenerationException, IllegalArgumentException {
        // Only checks that out has room for len bytes from outOff.
        if ((out.length - len) < outOff) {
            throw new DataLengthException(StringVault.getString("41977"));
        }

        byte[] buf = new byte[digestSize];
        byte[] c = new byte[4];
        // Counters start at 1 and are digested big-endian, ahead of the secret and the extra info.
        int counter = 1;
        // Count of bytes written so far; output goes to out starting at outOff.
        int off = 0;

        // Clears any input left in the digest from earlier use.
        digest.reset();

        // With digestSize 32 and len 70, blocks for counters 1 and 2 fill 64 bytes, then counter 3
        // supplies the last 6. len 64 gives just two full blocks, and len 0 writes nothing.
        if (len > buf.length) {
            do {
                c[0] = (byte) (counter >>> 24);
                c[1] = (byte) (counter >>> 16);
                c[2] = (byte) (counter >>> 8);
                c[3] = (byte) counter;

                digest.update(c, 0, c.length);
                digest.update(sharedSecret, 0, sharedSecret.length);
                digest.update(extraInfo, 0, extraInfo.length);
                digest.doFinal(buf, 0);

                System.arraycopy(buf, 0, out, outOff + off, digestSize);

                off += digestSize;
            }
            while (counter++ < (len / buf.length));
        }

        if (off < len) {
            c[0] = (byte) (counter >>> 24);
            c[1] = (byte) (counter >>> 16);
            c[2] = (byte) (counter >>> 8);
            c[3] = (byte) (counter);

            digest.update(c, 0, c.length);
            digest.update(sharedSecret, 0, sharedSecret.length);
            digest.update(extraInfo, 0, extraInfo.length);
            digest.doFinal(buf, 0);

            System.arraycopy(buf, 0, out, outOff + off, len - off);
        }

        return len;
    }
    /**
     * Looks the name up directly, then as a ConfigKey. A name that fails both lookups, or cannot
     * form a ConfigKey, gives null.
     */
    public static NamedCurve fromName(String name) {
        CurveParameters curveParameters = NamedCurveRegistry.byName(name);
        if (curveParameters == null) {
            try {
                curveParameters = NamedCurveRegistry.byKey(new ConfigKey(name));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        if (curveParameters == null) return null;
        return new NamedCurve(name, curveParameters.curve, curveParameters.generator, curveParameters.order, curveParameters.cofactor, curveParameters.getSeed());
    }
}
