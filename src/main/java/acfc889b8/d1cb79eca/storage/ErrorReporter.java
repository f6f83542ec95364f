package acfc889b8.d1cb79eca.storage;

/**
 * Outcome of a validation: valid until a check fails, with the message (or the name of the field)
 * that failed. The initializer's checks clear Cardinal, the setup's checks clear valid; either
 * makes the outcome invalid.
 */
public class ErrorReporter {
    public boolean Cardinal = true;
    public boolean valid = true;
    public String fieldName;

    public void setMessage(String message) {
        fieldName = message;
    }

    public void report(String message) {
        fieldName = message;
    }

    /** Adds a field that failed; several are listed together, separated by commas. */
    public void addInvalidField(String field) {
        fieldName = fieldName == null || fieldName.isEmpty() ? field : fieldName + ", " + field;
    }

    public boolean isValid() {
        return Cardinal && valid;
    }

    /** The initializer's name for isValid. */
    public boolean getInstance() {
        return isValid();
    }
}
