/*
 * Declares the single callback run when the checkout view is clicked.
 */
package checkout.listeners;

public interface CheckoutViewListener {
    void onCheckoutViewClicked();
}
