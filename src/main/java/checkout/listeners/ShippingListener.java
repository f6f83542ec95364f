/*
 * Callbacks for shipping name updates and clicks on the shipping method and view.
 */
package checkout.listeners;

public interface ShippingListener {
    void onShippingNameUpdated();

    void onShippingMethodClickListener();

    void onShippingViewClickListener();
}
