/*
 * Holds one solo payment plan and a list of split payment plans, stored and returned as given,
 * with each null until set.
 */
package app.checkout.model;

import java.util.List;

public class PlanSelection {

    private PaymentPlan soloPlan;
    /**
     * The list reference is kept as passed, so later changes by the caller show through
     * getSplitPlanList.
     */
    private List<PaymentPlan> splitPlanList;

    public PaymentPlan getSoloPlan() {
        return soloPlan;
    }

    public void setSoloPlan(PaymentPlan soloPlan) {
        this.soloPlan = soloPlan;
    }

    public List<PaymentPlan> getSplitPlanList() {
        return splitPlanList;
    }

    public void setSplitPlanList(List<PaymentPlan> splitPlanList) {
        this.splitPlanList = splitPlanList;
    }
}
