package app.checkout.callbacks;

import app.payments.checkout.state.ContingencyEvent;

import kotlin.jvm.functions.Function1;

/**
 * Forwarder: Function1&lt;A, S&gt; → MainPaysheetViewModel.
 * Forwards a contingency event to the ViewModel.
 */
public final class ModelStateForwarderA implements Function1<Object,Object> {
    private final MainPaysheetViewModel vm;
    public ModelStateForwarderA(MainPaysheetViewModel vm) { this.vm = vm; }
    /**
     * Null passes the cast, but anything other than a ContingencyEvent throws ClassCastException;
     * the handler's result is returned.
     */
    @Override public Object invoke(Object ev) { return MainPaysheetViewModel.handleModelStateA(this.vm, (ContingencyEvent) ev); }
}
