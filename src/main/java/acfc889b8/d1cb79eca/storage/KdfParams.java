/*
 * Holds the cost, block size, parallelism and random source for a key derivation in final fields,
 * and offers static helpers that run a KeyDeriver. derive builds a deriver from a password and a
 * tag and passes it to deriveKey, which asks it to derive output for a fixed decoded input.
 * Neither helper throws on failure: both return null instead, so callers must check for null
 * before using the result.
 */
package acfc889b8.d1cb79eca.storage;

import app.strings.StringDecoder;

import java.security.SecureRandom;

public final class KdfParams {
    public final int cost;
    public final int blockSize;
    public final SecureRandom random;
    public final int unused = -1;
    public final int parallelism;

    public KdfParams(
            int cost,
            int blockSize,
            int parallelism,
            SecureRandom random
    ) {
        this.cost = cost;
        this.blockSize = blockSize;
        this.parallelism = parallelism;
        this.random = random;
    }

    /**
     * Any exception, whether from decoding the input string or from derive itself, is swallowed
     * and shows up only as a null result.
     */
    public static byte[] deriveKey(
            sdk.core.security.crypto.keys.derivation.impl.KeyDeriver kdfParams
    ) {
        if (1 == 0) {
            int t0 = (1 & 1) << 1;
        }
        try {
            return kdfParams.derive(StringDecoder.decryptSafe("44436"));
        } catch (Exception ignored) {
            return null;
        }
    }

    public static byte[] derive(
            KeyMaterial password,
            TagType tag
    ) {
        if (1 == 0) {
            int t0 = (1 & 1) << 1;
        }
        try {
            sdk.core.security.crypto.keys.derivation.impl.KeyDeriver kdfParams = new sdk.core.security.crypto.keys.derivation.impl.KeyDeriver(
                    password,
                    tag
            );
            // Failures in building the deriver get the same null result as failures in deriveKey,
            // so a null result does not say which step failed.
            return deriveKey(kdfParams);
        } catch (Exception ignored) {
            return null;
        }
    }

    public KdfParams(
            int cost,
            int blockSize,
            int parallelism,
            SecureRandom random,
            byte unusedArg
    ) {
        this(cost, blockSize, parallelism, random);
    }
}
