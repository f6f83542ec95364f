/*
 * Immutable ErrorResult holding a request's id and result string.
 */
package acfc889b8.d1cb79eca.x4281cebd.result;

import acfc889b8.d1cb79eca.storage.ErrorResult;

public class CompletedEvent extends ErrorResult {
    public final String result;
    public final String id;

    /**
     * The first argument becomes id, the second becomes result.
     */
    public CompletedEvent(String s, String s2) {
        id = s;
        result = s2;
    }
}
