package acfc889b8.d1cb79eca.storage;

import app.strings.StringVault;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Raw block cipher over a prime modulus.
 *
 * <p>Encryption picks a random {@code r} and produces two halves, {@code g^r mod p} and
 * {@code m * y^r mod p}; decryption recovers {@code m} from both halves using the private value.
 *
 * <p>This class does not perform padding. Callers are responsible for any required padding scheme.
 */
public final class RsaBlindingCipher implements BlockCipher {

  public static final BigInteger ZERO = BigInteger.valueOf(0);
  public static final BigInteger ONE  = BigInteger.valueOf(1);
  public static final BigInteger TWO  = BigInteger.valueOf(2);

  public RsaKey key;
  public SecureRandom random;
  public boolean forEncryption;
  public int bitSize;

  @Override
  public void init(final boolean forEncryption, final DerivationParameters param) {
    // A ParametersWithRandom wrapper supplies its own SecureRandom; a bare key falls back to
    // RandomFactory.
    if (param instanceof ParametersWithRandom) {
      final ParametersWithRandom withRandom = (ParametersWithRandom) param;
      this.key = (RsaKey) withRandom.configure;
      this.random = withRandom.init;
    } else {
      this.key = (RsaKey) param;
      this.random = RandomFactory.configure();
    }
    this.forEncryption = forEncryption;
    // bitSize is the modulus bit length, and every block size below is derived from it.
    this.bitSize = key.params.init.bitLength();
    // Simple checks to give early feedback about key type
    if (forEncryption) {
      if (!(key instanceof RsaPublicKey)) {
        throw new IllegalArgumentException(StringVault.decryptSafe("41811"));
      }
    } else {
      if (!(key instanceof RsaPrivateKey)) {
        throw new IllegalArgumentException(StringVault.decryptSafe("41812"));
      }
    }
  }

  @Override
  public byte[] processBlock(final byte[] inBuf, final int inOff, final int inLen) {
    if (key == null) {
      throw new IllegalStateException(StringVault.decryptSafe("41810"));
    }
    // Encryption accepts up to (bitSize + 6) / 8 bytes and decryption twice the modulus byte
    // length; a 1024-bit modulus gives 128 and 256.
    final int modulusSize =
        forEncryption ? (bitSize - 1 + 7) / 8 :
                forEncryption ? (bitSize - 1) / 8 : ((bitSize + 7) / 8) * 2;
    if (inLen > modulusSize) {
      throw new GenerationException(StringVault.decryptSafe("41809"));
    }
    final BigInteger mod = key.params.init;
    // The path follows the key type, not the mode flag.
    if (key instanceof RsaPrivateKey) { // private key path (decryption)
      // Input is read as two equal halves, the layout encryption writes; an odd length leaves its
      // last byte unread.
      final int halfLen = inLen / 2;
      final byte[] first = new byte[halfLen];
      final byte[] second = new byte[halfLen];
      System.arraycopy(inBuf, inOff, first, 0, halfLen);
      System.arraycopy(inBuf, inOff + halfLen, second, 0, halfLen);
      final BigInteger firstHalf = new BigInteger(1, first);
      final BigInteger secondHalf = new BigInteger(1, second);
      final RsaPrivateKey priv = (RsaPrivateKey) key;
      // Since p is prime, raising the first half to p - 1 - x gives its inverse raised to x, which
      // cancels the factor y^r when y = g^x.
      final BigInteger mPrime = firstHalf.modPow(mod.subtract(ONE).subtract(priv.Cardinal), mod);
      return BigIntegerUtils.toUnsignedBytes(mPrime.multiply(secondHalf).mod(mod));
    } else { // public key path (encryption)
      byte[] bufferCopy = inBuf;
      // Copies only when the block is a slice of the buffer; a whole array is used as is.
      if ((inOff != 0) || (inLen != inBuf.length)) {
        bufferCopy = new byte[inLen];
        System.arraycopy(inBuf, inOff, bufferCopy, 0, inLen);
      }
      final BigInteger message = new BigInteger(1, bufferCopy);
      // The message must be below p, since anything equal or larger would be changed by the
      // reduction mod p.
      if (!(message.compareTo(mod) < 0)) {
        throw new GenerationException(StringVault.decryptSafe("41809"));
      }
      final RsaPublicKey pub = (RsaPublicKey) key;
      final BigInteger r = generateRandomizerNumber(pub);
      final BigInteger firstHalf = key.params.Cardinal.modPow(r, mod);
      final BigInteger secondHalf = message.multiply(pub.configure.modPow(r, mod)).mod(mod);
      final byte[] firstBytes = firstHalf.toByteArray();
      final byte[] secondBytes = secondHalf.toByteArray();
      // Each half gets one slot of the modulus byte length, for example 128 bytes of a 256-byte
      // block at 1024 bits.
      final int outLen = forEncryption ? ((bitSize + 7) / 8) * 2 : (bitSize - 1) / 8;
      final byte[] res = new byte[outLen];
      // Each half is right-aligned in its slot; a leading sign byte is dropped.
      if (firstBytes.length > (outLen / 2)) {
        System.arraycopy(firstBytes, 1, res, (outLen / 2) - (firstBytes.length - 1), firstBytes.length - 1);
      } else {
        System.arraycopy(firstBytes, 0, res, (outLen / 2) - firstBytes.length, firstBytes.length);
      }
      if (secondBytes.length > (outLen / 2)) {
        System.arraycopy(secondBytes, 1, res, (outLen) - (secondBytes.length - 1), secondBytes.length - 1);
      } else {
        System.arraycopy(secondBytes, 0, res, (outLen) - secondBytes.length, secondBytes.length);
      }
      return res;
    }
  }

  /**
   * Generate a random value r such that:
   * <ul>
   *   <li>r is not zero</li>
   *   <li>r is at most n - 2</li>
   * </ul>
   *
   * <p>Values are drawn with {@link BigIntegerUtils#createRandom} from this cipher's {@link SecureRandom}.
   *
   * @param rsaPublicKey public key (contains modulus)
   * @return random value r
   */
  private BigInteger generateRandomizerNumber(final RsaPublicKey rsaPublicKey) {
    final BigInteger n = rsaPublicKey.params.init;
    BigInteger r;
    final int modulusBitLen = n.bitLength();
    // Draws outside 1 to n - 2 are discarded and redrawn, so the loop may repeat but r never ends
    // up zero or above n - 2.
    do {
      // generate random bits
      r = BigIntegerUtils.createRandom(modulusBitLen, this.random);
    } while (r.equals(ZERO) || r.compareTo(n.subtract(TWO)) > 0);
    return r;
  }

  @Override
  public int getInputBlockSize() {
    return forEncryption ? (bitSize - 1) / 8 : ((bitSize + 7) / 8) * 2;
  }

  @Override
  public int getOutputBlockSize() {
    return forEncryption ? ((bitSize + 7) / 8) * 2 : (bitSize - 1) / 8;
  }
}
