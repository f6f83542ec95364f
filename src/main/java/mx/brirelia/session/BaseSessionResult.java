/*
 * Declares the shared contract for a session outcome: whether it succeeded.
 */
package mx.brirelia.session;

public abstract class BaseSessionResult {
    public abstract boolean isSuccess();
}
