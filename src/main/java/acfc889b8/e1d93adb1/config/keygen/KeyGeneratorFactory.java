package acfc889b8.e1d93adb1.config.keygen;

/**
 * Creates the key generator used by the library.
 */
public class KeyGeneratorFactory {
    /**
     * Returns a new AsymmetricKeyGenerator on every call, so callers never share an instance.
     */
    public static SignatureProvider create() {
        return new AsymmetricKeyGenerator();
    }
}
