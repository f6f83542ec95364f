/*
 * Callbacks for currency conversion clicks, a see-more link and padding visibility.
 */
package checkout.listeners;

public interface CurrencyConversionListener {
    void onCurrencyConversionViewClickListener();

    void onSeeMore72HourClicked();

    void setCurrencyPaddingViewVisible(boolean isVisible);
}
