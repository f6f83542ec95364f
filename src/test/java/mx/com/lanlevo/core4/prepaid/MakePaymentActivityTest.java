package mx.com.lanlevo.core4.prepaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;

import java.util.Arrays;

import app.dialog.LoadingDialog;

import mx.com.lanlevo.core4.prepaid.model.PrepaidPlan;
import mx.com.lanlevo.core4.prepaid.model.PrepaidResponse;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import selsarex.sistemastpe.com.paymentandservices.view.activities.ConfirmPayActivity;

/** Paying a prepaid plan: the amount due is the balance plus the chosen plan, paid with the first saved card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MakePaymentActivityTest {

    private final Gson gson = new Gson();

    private MakePaymentActivity load(String account) throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MakePaymentActivity.startActivity(caller);
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        MakePaymentActivity screen = Robolectric.buildActivity(MakePaymentActivity.class, started).setup().get();
        // The run stops at the plans request: PrepaidRequest reads the session that MainApplication makes after its stop (README).
        assertThrows(NullPointerException.class, () -> screen.onPrepaidLoaded(gson.fromJson(account, PrepaidResponse.class)));
        LoadingDialog.hide();
        assertEquals(2, (int) screen.tvAddsCount);
        // the plans arrive as the plans request's reply hands them over
        screen.planAdapter.setItems(Arrays.asList(gson.fromJson("[{\"days\":\"15\",\"price\":299},{\"days\":\"30\",\"price\":399}]",
                PrepaidPlan[].class)));
        screen.planAdapter.setSelected(1);
        return screen;
    }

    @Test
    public void thePlanIsPaidWithTheFirstCardForBalancePlusPrice() throws Exception {
        MakePaymentActivity screen = load("{\"balance\":100.7,\"bundleDetail\":{\"tvAdds\":2},\"arrayCards\":"
                + "[{\"bank\":\"banamex\",\"cardnumber\":\"XX1234\",\"aliasprovider\":\"VISA\"}]}");
        assertEquals("30 días", screen.daysText.getText().toString());
        assertEquals(screen.currencyFormat.format(499), screen.dueText.getText().toString());
        assertEquals("Pagar con Banamex *1234", screen.payButton.getText().toString());

        screen.payButton.performClick();
        Intent next = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ConfirmPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("499.0", next.getStringExtra("extraAmount"));
    }

    @Test
    public void aCreditThatCoversThePlanAsksForNoCard() throws Exception {
        MakePaymentActivity screen = load("{\"balance\":-500,\"bundleDetail\":{\"tvAdds\":2}}");
        assertEquals(screen.currencyFormat.format(0), screen.dueText.getText().toString());
        assertEquals(screen.getString(R.string.prepaid__pay_now), screen.payButton.getText().toString());
    }

    @Test
    public void payBeforeTheAccountLoadsOpensNothing() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MakePaymentActivity.startActivity(caller);
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        MakePaymentActivity screen = Robolectric.buildActivity(MakePaymentActivity.class, started).setup().get();
        screen.payButton.performClick();
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }

    /** Managing prepaid cards: a list row reused for a card of no known brand shows no brand icon. */
    @Test
    public void aReusedCardRowOfNoKnownBrandShowsNoIcon() {
        // The image pipeline as MainApplication starts it (the screen's pay-app icon is a TotalBaseDrawee).
        Fresco.initialize(RuntimeEnvironment.getApplication());
        TotalBaseDrawee.setBuilderSupplier(Fresco.getDraweeControllerBuilderSupplier());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The home menu's card management item opens the screen without a balance.
        PrepaidPaymentMethodsActivity.start(caller, null, null, 2);
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        PrepaidPaymentMethodsActivity screen = Robolectric.buildActivity(PrepaidPaymentMethodsActivity.class, started).create().get();
        // the balance request's reply
        screen.onPrepaidLoaded(gson.fromJson("{\"balance\":0,\"arrayCards\":[{\"bank\":\"banamex\",\"cardnumber\":\"X4242\",\"aliasprovider\":\"VISA\"},"
                + "{\"bank\":\"inbursa\",\"cardnumber\":\"X9999\"}]}", PrepaidResponse.class));

        RecyclerView.Adapter adapter = screen.cardRecycler.getAdapter();
        PrepaidPaymentMethodsActivity.PaymentCardViewHolder row =
                (PrepaidPaymentMethodsActivity.PaymentCardViewHolder) adapter.createViewHolder(screen.cardRecycler, 0);
        adapter.bindViewHolder(row, 0);
        assertNotNull(row.cardImage.getDrawable());
        // the list reuses the row for the second card, which has no brand
        adapter.bindViewHolder(row, 1);
        assertNull(row.cardImage.getDrawable());
    }
}
