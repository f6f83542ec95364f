/*
 * Callbacks for funding option selection: choosing an instrument with a resource id and display
 * flags, updating the add-card view state, and setting the initial position. The first two also
 * receive the FundingOptionView list.
 */
package checkout.listeners;

import app.ui.payment.checkout.FundingOptionView;

import java.util.List;

public interface FundingOptionListener {
    void onFundingInstrumentSelected(int selectedPosition, int resId, boolean showAddView,
                                     boolean isWallet, boolean isVisible, boolean isSelected,
                                     List<FundingOptionView> fundingOptionViewList);

    void onUpdateAddCardViewState(int selectedPosition,
                                  List<FundingOptionView> fundingOptionViewList);

    void initFundingOptionSelection(int pos);
}
