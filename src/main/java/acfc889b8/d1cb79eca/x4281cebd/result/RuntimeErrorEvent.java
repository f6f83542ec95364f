/*
 * ErrorResult holding an error code and a message, both public and mutable.
 */
package acfc889b8.d1cb79eca.x4281cebd.result;

import acfc889b8.d1cb79eca.storage.ErrorResult;

public class RuntimeErrorEvent extends ErrorResult {
    public String errorMessage;
    public String errorCode;

    /**
     * The first argument sets errorCode and the second sets errorMessage.
     */
    public RuntimeErrorEvent(String s, String message) {
        this.errorMessage = message;
        this.errorCode = s;
    }
}
