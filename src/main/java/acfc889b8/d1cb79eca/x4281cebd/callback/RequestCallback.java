package acfc889b8.d1cb79eca.x4281cebd.callback;

import acfc889b8.d1cb79eca.x4281cebd.result.CompletedEvent;
import acfc889b8.d1cb79eca.x4281cebd.result.ProtocolErrorEvent;
import acfc889b8.d1cb79eca.x4281cebd.result.RuntimeErrorEvent;

/**
 * Callback invoked during various request states.
 */
public interface RequestCallback {
    /**
     * Callback invoked when the request has completed successfully.
     *
     * @param completedEvent Contains the result of the request.
     */
    void completed(CompletedEvent completedEvent);

    /**
     * Callback invoked when the request has been cancelled.
     */
    void cancelled();

    /**
     * Callback invoked when the request has timed out without completing.
     */
    void timedout();

    /**
     * Callback invoked when a runtime error has been encountered.
     *
     * @param runtimeErrorEvent Contains information about the error that occurred.
     */
    void runtimeError(RuntimeErrorEvent runtimeErrorEvent);

    /**
     * Callback invoked when a protocol error has been encountered. The event carries a message and
     * the ErrorResponse, and its constructor does not check either for null.
     */
    void protocolError(ProtocolErrorEvent event);
}
