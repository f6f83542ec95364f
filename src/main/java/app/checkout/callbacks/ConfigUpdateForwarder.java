package app.checkout.callbacks;

import checkout.listeners.ClientConfigListener;

/**
 * Nullary ClientConfigListener: when fired, forwards the client-config update
 * to ViewModel.handleClientConfigUpdate.
 */
public final class ConfigUpdateForwarder implements ClientConfigListener {
    private final MainPaysheetViewModel vm;
    public ConfigUpdateForwarder(MainPaysheetViewModel vm) { this.vm = vm; }
    /**
     * The callback carries no data; only the ViewModel is passed, so nothing about the update
     * itself travels.
     */
    @Override public void onUpdateClientConfig() { MainPaysheetViewModel.handleClientConfigUpdate(this.vm); }
}
