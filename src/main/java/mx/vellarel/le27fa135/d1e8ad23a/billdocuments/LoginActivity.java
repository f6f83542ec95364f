package mx.vellarel.le27fa135.d1e8ad23a.billdocuments;

import android.app.Activity;

import com.google.gson.Gson;

import app.billing.model2.AccountBalance;
import mx.com.lanlevo.core4.billing.PaymentMethodsActivity;
import selsarex.sistemastpe.com.paymentandservices.model.statements.BalanceDataVo;

/**
 * The billing pages' payment screen: the payment methods screen (PayPal, cards, cash, SPEI), which
 * reads the balance as BalanceDataVo, the same JSON as AccountBalance.
 */
public class LoginActivity extends PaymentMethodsActivity {

    public static void startActivity(Activity host, AccountBalance balance, boolean showToolbar) {
        Gson gson = new Gson();
        PaymentMethodsActivity.startFromBilling(host, gson.fromJson(gson.toJson(balance), BalanceDataVo.class), showToolbar);
    }
}
