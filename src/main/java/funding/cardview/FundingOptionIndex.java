/*
 * Indexes funding plans by the id of the last payment plan in each plan, building every entry once
 * in the constructor. Each entry copies the instrument's type, label, last digits and preferred
 * flag, together with the plan's full payment-plan list.
 */
package funding.cardview;

import app.checkout.model.FundingInstrument;
import app.checkout.model.FundingPlan;
import app.checkout.model.PaymentPlan;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FundingOptionIndex {

    // Funding options keyed by the id of each option's last plan
    public Map<String, FundingOptionItem> fundingOptionMap = new HashMap<>();
    public List<FundingPlan> fundingOptionsList;

    /**
     * The map is filled here and never rebuilt, so changes made to the list after construction do
     * not reach the map.
     */
    public FundingOptionIndex(List<FundingPlan> fundingOptionsList) {
        this.fundingOptionsList = fundingOptionsList;
        buildFundingOptionMap();
    }

    /**
     * Returns the map object itself, not a copy, so callers see and share the same entries.
     */
    public Map<String, FundingOptionItem> getPrincipalMap() {
        synchronized (this) {
            return fundingOptionMap;
        }
    }

    private  void buildFundingOptionMap() {
        synchronized (this) {
            for(FundingPlan fundingPlan : fundingOptionsList) {
                // Each plan needs a non-empty getAllPlans() list, or get(size - 1) throws; two
                // plans whose last ids match leave only the later one, because put replaces the
                // earlier entry.
                String id = fundingPlan.getAllPlans().get(fundingPlan.getAllPlans().size() - 1).getId();
                FundingInstrument fundingInstrument = fundingPlan.getFundingInstrument();
                String type = fundingInstrument.getType();
                String label = fundingInstrument.getLabel();
                String lastDigits = fundingInstrument.getLastDigits();
                boolean isPreferred = fundingInstrument.isPreferred();
                List<PaymentPlan> paymentPlans = fundingPlan.getAllPlans();
                FundingOptionItem fundingOptionItem = new FundingOptionItem(id, type, label, lastDigits, isPreferred, false, paymentPlans);
                fundingOptionMap.put(id, fundingOptionItem);
            }
        }
    }
}
