package app.checkout.callbacks;

import app.sso.AuthSuccess;

import kotlin.jvm.functions.Function1;

/**
 * Forwarder: Function1&lt;A, S&gt; → MainPaysheetViewModel.
 * Forwards an auth-success result to the ViewModel and returns its result.
 */
public final class TaskResultForwarderA implements Function1<Object,Object> {
    private final MainPaysheetViewModel vm;
    public TaskResultForwarderA(MainPaysheetViewModel vm) { this.vm = vm; }
    /**
     * A non-AuthSuccess argument throws ClassCastException, while null passes the cast; the
     * handler's result is returned.
     */
    @Override public Object invoke(Object res) { return MainPaysheetViewModel.handleAuthSuccess(this.vm, (AuthSuccess) res); }
}
