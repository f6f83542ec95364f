package acfc889b8.d1cb79eca.storage;

/**
 * Subclasses ClassCastException, so handlers catching that type also catch this one.
 */
public final class InvalidTypeException extends ClassCastException {

    /**
     * Primary constructor for creating an instance; the details of the cause of
     * this exception are contained in the message parameter.
     *
     * @param message A Short Description of the exception.
     */
    public InvalidTypeException(String message) {
        super(message);

    }
}
