/*
 * Receives notice when a CompletionRequest starts and handles delivered PendingResponses.
 */
package app.request;

import auth.common.responses.PendingResponses;

public interface InteractiveState {

    void onRequestStart(CompletionRequest request);

    void processPendingResponses(PendingResponses responses);
}
