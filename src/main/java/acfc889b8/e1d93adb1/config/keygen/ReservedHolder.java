package acfc889b8.e1d93adb1.config.keygen;

/**
 * Empty placeholder class.
 */
public class ReservedHolder {
    /**
     * This class has no fields or behaviour, so constructing it has no effect.
     */
    public ReservedHolder() {
    }
}
