package mx.evdania.commerces;

import android.app.Activity;

import com.google.gson.Gson;

import mx.com.lanlevo.core4.prepaid.PrepaidPaymentMethodsActivity;
import mx.com.lanlevo.core4.prepaid.model.PrepaidPlan;
import mx.com.lanlevo.core4.prepaid.model.PrepaidResponse;
import mx.talrolor.prepaid.core.commerces.model.BillingSummary;
import mx.talrolor.prepaid.core.commerces.model.EncryptedBundle;

/**
 * The prepaid payment-methods screen, as this package's screens open it: core4's
 * PrepaidPaymentMethodsActivity (menuOption 3 pay mode, 2 card management). This package's models
 * carry the same JSON as core4's PrepaidResponse and PrepaidPlan, so they are passed through Gson;
 * a null stays null.
 */
public class ListConfigurator {

    public static void startActivity(Activity activity, BillingSummary response, EncryptedBundle plan, int menuOption) {
        Gson gson = new Gson();
        PrepaidPaymentMethodsActivity.start(activity,
                response == null ? null : gson.fromJson(gson.toJson(response), PrepaidResponse.class),
                plan == null ? null : gson.fromJson(gson.toJson(plan), PrepaidPlan.class),
                menuOption);
    }
}
