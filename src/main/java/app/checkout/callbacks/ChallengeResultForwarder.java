package app.checkout.callbacks;

import app.threeds.exception.AppException;

import kotlin.jvm.functions.Function1;

/**
 * Forwarder: Function1&lt;A, S&gt; → MainPaysheetViewModel.
 * Forwards a challenge error to the ViewModel.
 */
public final class ChallengeResultForwarder implements Function1<Object,Object> {
    private final MainPaysheetViewModel vm;
    public ChallengeResultForwarder(MainPaysheetViewModel vm) { this.vm = vm; }
    /**
     * Any argument other than an AppException throws ClassCastException; null passes through, and
     * the handler's result is returned.
     */
    @Override public Object invoke(Object err) { return MainPaysheetViewModel.handleChallengeError(this.vm, (AppException) err); }
}
