/*
 * Callbacks for cart details: an empty result, arrow clicks, and setting the invoice summary
 * total.
 */
package checkout.listeners;

import android.view.View;

public interface CartDetailsListener {
    void onEmptyCartDetailsReceived();

    void onCartDetailsArrowClick(View view, int position, int cartMode);

    void setUpInvoiceSummaryTotal(String settlementAmount, boolean fundsComponentAvailable);
}
