package selsarex.sistemastpe.com.paymentandservices.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.payment.page.BalanceToPayFragment;
import selsarex.sistemastpe.com.paymentandservices.model.statements.Card;
import selsarex.sistemastpe.com.paymentandservices.model.statements.ResponseBilling;

/** Paying with a saved card: each card is listed by bank and masked number, and the one tapped goes to the confirmation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayMethodsActivityTest {

    @Test
    public void theTappedCardIsConfirmedForTheAmountDue() {
        ArrayList<Card> cards = new Gson().fromJson("[{\"id\":\"c1\",\"bank\":\"Banamex\",\"cardnumber\":\"X4242\",\"aliasprovider\":\"VISA\"},"
                + "{\"id\":\"c2\",\"bank\":\"Amex\",\"cardnumber\":\"XX1005\",\"aliasprovider\":\"AMEX2\"}]", new TypeToken<ArrayList<Card>>() {}.getType());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PayMethodsActivity.start(caller, "350.00", new ArrayList<>(), cards, new ArrayList<>());
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        // The run stops at onResume: RouteCheckPresenter.fetchRouted reads the session that MainApplication makes after its stop (README).
        PayMethodsActivity screen = Robolectric.buildActivity(PayMethodsActivity.class, started).create().start().get();

        assertEquals("Banamex **** 4242", text(screen, 0));
        assertEquals("Amex ****** **1005", text(screen, 1));
        row(screen, 1).performClick();
        Intent next = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ConfirmPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("350.00", next.getStringExtra("extraAmount"));
        assertTrue(next.getBooleanExtra("extraIsAmex", false));
    }

    /** A billing reply without a balance counts as nothing due: paying is hidden and the card area is off. */
    @Test
    public void aBillWithoutBalanceLeavesNothingToPay() {
        ActivityController<BalanceAndStateAccountActivity> controller = Robolectric.buildActivity(BalanceAndStateAccountActivity.class);
        // The pager's statement page stops at StatementsPresenter.fetchStatements: no session (README); the balance page is placed first.
        assertThrows(NullPointerException.class, controller::setup);
        BalanceToPayFragment page = (BalanceToPayFragment) controller.get().getSupportFragmentManager().getFragments().get(0);

        page.onBillingLoaded(new Gson().fromJson("{\"ResponseVO\":{\"status\":0,\"balanceDataVO\":{\"text1\":\"Saldo\","
                + "\"arrayCards\":[],\"arrayReferences\":[],\"arrayCommerce\":[]}}}", ResponseBilling.class));
        assertEquals(View.GONE, page.payButton.getVisibility());
        assertEquals(View.VISIBLE, page.domiciledMessage.getVisibility());
        assertFalse(page.cardContent.isEnabled());
    }

    /** Paying from the statement: the balance reply that brings cards shows the separator above the card list again. */
    @Test
    public void cardsArrivingAfterAnEmptyStartShowTheSeparator() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // StatementFragment's pay button opens the screen with no cards yet.
        PayMethodsActivity.start(caller, "--", new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        // The run stops at onResume: RouteCheckPresenter.fetchRouted reads the session that MainApplication makes after its stop (README).
        PayMethodsActivity screen = Robolectric.buildActivity(PayMethodsActivity.class, started).create().start().get();
        assertEquals(View.GONE, screen.separatorLine.getVisibility());

        screen.onBillingLoaded(new Gson().fromJson("{\"ResponseVO\":{\"status\":0,\"balanceDataVO\":{\"balance\":\"350.00\","
                + "\"arrayCards\":[{\"id\":\"c1\",\"bank\":\"Banamex\",\"cardnumber\":\"X4242\",\"aliasprovider\":\"VISA\"}]}}}", ResponseBilling.class));
        assertEquals(View.VISIBLE, screen.separatorLine.getVisibility());
    }

    private static View row(PayMethodsActivity screen, int position) {
        RecyclerView.Adapter adapter = screen.methodsRecycler.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(screen.methodsRecycler, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(PayMethodsActivity screen, int position) {
        return ((TextView) row(screen, position).findViewById(R.id.item_card_list_bank_and_number)).getText().toString();
    }
}
