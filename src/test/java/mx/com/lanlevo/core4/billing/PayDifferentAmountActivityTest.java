package mx.com.lanlevo.core4.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import mx.com.lanlevo.widget.TotalBaseDrawee;

import selsarex.sistemastpe.com.paymentandservices.model.statements.BalanceDataVo;
import selsarex.sistemastpe.com.paymentandservices.view.activities.ConfirmPayActivity;

/** Paying a different amount of the bill: the typed amount, in whole pesos, goes on to the confirmation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayDifferentAmountActivityTest {

    private PayDifferentAmountActivity open() {
        return open("\"balance\":\"$1,234.50\"");
    }

    private PayDifferentAmountActivity open(String fields) {
        BalanceDataVo balance = new Gson().fromJson("{" + fields + ",\"arrayCards\":[{\"bank\":\"banamex\","
                + "\"cardnumber\":\"XX1234\",\"aliasprovider\":\"AMEX\"}]}", BalanceDataVo.class);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PayDifferentAmountActivity.start(caller, false, balance.arrayCards.get(0), balance);
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(PayDifferentAmountActivity.class, started).setup().get();
    }

    @Test
    public void theTypedAmountGoesToTheConfirmationWithoutCents() {
        PayDifferentAmountActivity screen = open();
        assertEquals("1234.50", screen.amountEdit.getText().toString());
        assertEquals("Pagar con Banamex *1234", screen.payButton.getText().toString());

        screen.amountEdit.setText("$99.99");
        screen.payButton.performClick();

        Intent next = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ConfirmPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("99", next.getStringExtra("extraAmount"));
        assertTrue(next.getBooleanExtra("extraIsAmex", false));
        assertEquals("99", screen.amountEdit.getText().toString());
    }

    @Test
    public void anAmountUnderOnePaysOne() {
        PayDifferentAmountActivity screen = open();
        screen.amountEdit.setText("0.50");
        screen.payButton.performClick();
        assertEquals("1", shadowOf(screen).getNextStartedActivityForResult().intent.getStringExtra("extraAmount"));
    }

    @Test
    public void payingTheBalanceAsShownShowsTheWholeAmountSent() {
        // StatementsActivity passes the balance as the plain number it parses; the user taps pay without editing.
        PayDifferentAmountActivity screen = open("\"balance\":\"1234.50\"");
        screen.payButton.performClick();
        assertEquals("1234", shadowOf(screen).getNextStartedActivityForResult().intent.getStringExtra("extraAmount"));
        assertEquals("1234", screen.amountEdit.getText().toString());
    }

    @Test
    public void otherMethodsWithNoPayAppsIgnoresThePayAppRow() {
        // The image pipeline as MainApplication starts it; the screen stops at onStart: fetchRouted reads the session (README).
        Fresco.initialize(RuntimeEnvironment.getApplication());
        TotalBaseDrawee.setBuilderSupplier(Fresco.getDraweeControllerBuilderSupplier());
        // StatementsActivity passes the balance as the plain number it parses.
        PayDifferentAmountActivity screen = open("\"balance\":\"1234.50\",\"arrayApps\":[]");
        screen.otherMethodsView.performClick();
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        PaymentMethodsActivity methods = Robolectric.buildActivity(PaymentMethodsActivity.class, started).create().get();
        shadowOf(methods).clearNextStartedActivities();
        methods.payAppView.performClick();
        assertNull(shadowOf(methods).getNextStartedActivity());
    }
}
