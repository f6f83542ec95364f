package mx.com.fenvomex.commerces.prepaid.presenter;

import mx.talrolor.prepaid.core.commerces.model.BillingSummary;

/**
 * Receives the success or failure result of PrepaidPlanLoader's plan load.
 */
public interface RoutedCallback {

    /**
     * Routed plan loaded.
     */
    void successRouted(BillingSummary routedDetails);

    /**
     * Routed plan failed to load.
     */
    void errorRouted();
}
