/*
 * Checked exception that carries either a type descriptor or a numeric error code, along with a
 * message fetched from StringVault. getAppException folds arbitrary exceptions into this type by
 * matching their class to a descriptor category. The private getErrorMessage overloads turn a
 * descriptor or code into the message passed to Exception. The descriptor and code can be changed
 * through setters, but the message fixed at construction stays the same when they do.
 */
package app.threeds.exception;

import app.strings.StringVault;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.text.ParseException;

import org.json.JSONException;

public class AppException extends Exception {
    /**
     * Null unless it is set by the descriptor constructor or the setter.
     */
    private ExceptionTypeDescriptor exceptionTypeDescriptor;
    /**
     * Stays 0 for the descriptor and message-only constructors.
     */
    private int errorCode;

    public AppException(ExceptionTypeDescriptor exceptionTypeDescriptor) {
        // A null descriptor throws NullPointerException inside getErrorMessage, before the super
        // call completes.
        super(getErrorMessage(exceptionTypeDescriptor));
        this.exceptionTypeDescriptor = exceptionTypeDescriptor;
    }

    public AppException(int errorCode) {
        super(getErrorMessage(errorCode));
        this.errorCode = errorCode;
    }

    public AppException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public AppException(String message) {
        super(message);
    }

    /**
     * An AppException is returned as is, and other exceptions are mapped by class. IOException
     * subclasses such as FileNotFoundException count as network errors. Anything unmatched,
     * including null, falls through to UNKNOWN_EXCEPTION.
     */
    public static AppException getAppException(Exception e) {
        if (e instanceof AppException) return (AppException) e;
        if (e instanceof InstantiationException || e instanceof IllegalAccessException) {
            return new AppException(new ExceptionTypeDescriptor(ExceptionTypeDescriptor.OBJECT_INSTANTIATION_EXCEPTION));
        } else if (e instanceof IOException) {
            return new AppException(new ExceptionTypeDescriptor(ExceptionTypeDescriptor.NETWORK_EXCEPTION));
        } else if (e instanceof JSONException || e instanceof JsonSyntaxException) {
            return new AppException(new ExceptionTypeDescriptor(ExceptionTypeDescriptor.JSON_PARSING_EXCEPTION));
        } else if (e instanceof ParseException) {
            return new AppException(new ExceptionTypeDescriptor(ExceptionTypeDescriptor.DATE_PARSING_EXCEPTION));
        }
        return new AppException(new ExceptionTypeDescriptor(ExceptionTypeDescriptor.UNKNOWN_EXCEPTION));
    }

    private static String getErrorMessage(ExceptionTypeDescriptor exceptionTypeDescriptor) {
        String exceptionMessage;
        // Each descriptor type has its own vault key. WEB_SERVER, WEB_PARAM, NO_DATA and
        // UPDATE_STATUS_FORCE are never produced by getAppException, so they arrive only through
        // the descriptor constructor. Values outside 0 to 8, such as 9, take the default key.
        switch (exceptionTypeDescriptor.getExceptionType()) {
            case ExceptionTypeDescriptor.NETWORK_EXCEPTION:
                exceptionMessage = StringVault.get("77594");
                break;
            case ExceptionTypeDescriptor.WEB_SERVER_EXCEPTION:
                exceptionMessage = StringVault.get("77591");
                break;
            case ExceptionTypeDescriptor.JSON_PARSING_EXCEPTION:
                exceptionMessage = StringVault.get("77593");
                break;
            case ExceptionTypeDescriptor.WEB_PARAM_EXCEPTION:
                exceptionMessage = StringVault.get("77592");
                break;
            case ExceptionTypeDescriptor.UNKNOWN_EXCEPTION:
                exceptionMessage = StringVault.get("77595");
                break;
            case ExceptionTypeDescriptor.OBJECT_INSTANTIATION_EXCEPTION:
                exceptionMessage = StringVault.get("77590");
                break;
            case ExceptionTypeDescriptor.DATE_PARSING_EXCEPTION:
                exceptionMessage = StringVault.get("77589");
                break;
            case ExceptionTypeDescriptor.NO_DATA_EXCEPTION:
                exceptionMessage = StringVault.get("77588");
                break;
            case ExceptionTypeDescriptor.UPDATE_STATUS_FORCE_EXCEPTION:
                exceptionMessage = StringVault.get("77587");
                break;
            default:
                exceptionMessage = StringVault.get("77586");
                break;
        }
        return exceptionMessage;
    }

    /**
     * Every code yields the same vault entry; the code itself is kept only in the errorCode field.
     */
    private static String getErrorMessage(int errorCode) {
        return StringVault.get("77585");
    }

    public ExceptionTypeDescriptor getExceptionTypeDescriptor() {
        return exceptionTypeDescriptor;
    }

    public void setExceptionTypeDescriptor(ExceptionTypeDescriptor exceptionTypeDescriptor) {
        this.exceptionTypeDescriptor = exceptionTypeDescriptor;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
