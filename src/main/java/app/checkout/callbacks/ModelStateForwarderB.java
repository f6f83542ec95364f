package app.checkout.callbacks;

import app.payments.checkout.state.ContingencyEvent;

import kotlin.jvm.functions.Function1;

/**
 * Forwarder: Function1&lt;A, S&gt; → MainPaysheetViewModel.
 * Forwards a contingency event to the ViewModel.
 */
public final class ModelStateForwarderB implements Function1<Object,Object> {
    private final MainPaysheetViewModel vm;
    public ModelStateForwarderB(MainPaysheetViewModel vm) { this.vm = vm; }
    /**
     * Throws ClassCastException unless the argument is a ContingencyEvent or null; returns what
     * handleModelStateB returns.
     */
    @Override public Object invoke(Object ev) { return MainPaysheetViewModel.handleModelStateB(this.vm, (ContingencyEvent) ev); }
}
