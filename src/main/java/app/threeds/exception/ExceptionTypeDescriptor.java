/*
 * Wraps one int category that AppException uses to pick its message. The constants 0 to 8 name the
 * known categories. Any other int is accepted but gets AppException's default message.
 */
package app.threeds.exception;

public class ExceptionTypeDescriptor {
    public static final int UNKNOWN_EXCEPTION = 0;
    public static final int NETWORK_EXCEPTION = 1;
    public static final int JSON_PARSING_EXCEPTION = 2;
    public static final int WEB_PARAM_EXCEPTION = 3;
    public static final int WEB_SERVER_EXCEPTION = 4;
    public static final int OBJECT_INSTANTIATION_EXCEPTION = 5;
    public static final int DATE_PARSING_EXCEPTION = 6;
    public static final int NO_DATA_EXCEPTION = 7;
    public static final int UPDATE_STATUS_FORCE_EXCEPTION = 8;

    private int exceptionType;

    public ExceptionTypeDescriptor(int exceptionType) {
        this.exceptionType = exceptionType;
    }

    public int getExceptionType() {
        return exceptionType;
    }
}
