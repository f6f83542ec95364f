/*
 * Immutable ErrorResult pairing a message string with an ErrorResponse.
 */
package acfc889b8.d1cb79eca.x4281cebd.result;

import sdk.core.model.error.ErrorResponse;
import acfc889b8.d1cb79eca.storage.ErrorResult;

public class ProtocolErrorEvent extends ErrorResult {
    public final ErrorResponse errorResponse;
    public final String message;

    /**
     * The message comes first in the argument list and the ErrorResponse second.
     */
    public ProtocolErrorEvent(String s, ErrorResponse errorResponse) {
        this.errorResponse = errorResponse;
        this.message = s;
    }
}
