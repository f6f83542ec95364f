/*
 * Shows a carousel of prepaid bundles, a cost summary for the chosen bundle and one pay button
 * whose action depends on the amount due and the saved cards. Each onStart asks the routed
 * presenter for a billing summary. successRouted then stores the balance, cards and tvAdds and
 * requests the bundle list. The middle bundle is selected, and each selection runs updateResume,
 * which computes the amount due and sets the button state through setDefaultPayMethod and
 * putDataCard. Button taps open card confirmation or card entry, or pay directly through the
 * payment presenter; child results are passed back to the caller.
 */
package mx.evdania.commerces;

import com.widgets.carousel.SlideOnFlingRecyclerView;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.provider.ActivityTracker;
import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;
import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import recycler.adapter.MultiTypeAdapter;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import payments.client.com.services.ui.util.DialogUtils;
import app.billing.model2.PaymentCard;
import app.billing.model2.CardProvider;
import payments.ui.ResultActivity;
import payments.ui.ConfirmPayActivity;
import payments.ui.CardAddUpdateActivity;

import mx.talrolor.onboarding.AppConstants;
import mx.com.fenvomex.commerces.prepaid.presenter.PrepaidPaymentPresenter;
import mx.com.fenvomex.commerces.prepaid.presenter.PrepaidPresenter;
import mx.com.fenvomex.commerces.prepaid.presenter.RoutedCallback;
import mx.talrolor.prepaid.core.commerces.model.EncryptedBundle;
import mx.talrolor.prepaid.core.commerces.model.BillingSummary;
import mx.talrolor.prepaid.core.commerces.model.BundleRequest;
import mx.garrobex.core.ui.prepaid.adapters.PackageAdapter;
import mx.melberio.activation.ProfileActivity;
import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.vellarel.le27fa135.widget.AlertDialogs;
import mx.vellarel.le27fa135.util.SC;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;

import org.apache.commons.lang3.StringUtils;

public class PrepaidMakePaymentActivity extends AppCompatActivity implements RoutedCallback, PrepaidPaymentPresenter.PaymentCallback {

    // States of the pay button
    public static int CASE_ADD_CARD          = 16;
    /**
     * These constants are only compared with stateButtonPay and with each other, so only their
     * distinctness matters.
     */
    public static int CASE_PAY_NOW           = 17;
    public static int CASE_SELECTED_CARD     = 18;
    public                TextView                             resumeDays;
    public                TextView                             resumePrice;
    public                TextView                             resumeBalance;
    public                TextView                             resumeDuePayment;
    public                Button                               prepaidDoPayBtn;
    public                TextView                             prepaidOtherCards;
    public final          NumberFormat                         numberFormat         = NumberFormat.getCurrencyInstance(AppConstants.LOCALE_MX);
    /**
     * Balance from the billing summary, truncated to a whole number and added to the plan price to
     * get the amount due.
     */
    public                long                                 mBalance;
    public final          Gson                                 gson                 = new Gson();
    public                MultiTypeAdapter<EncryptedBundle>    mPackagesAdapter;
    public                EncryptedBundle                      selectedPrepaidPlan;
    /**
     * Starts in the add-card state until updateResume or setDefaultPayMethod picks a state from
     * the loaded data.
     */
    public                int                                  stateButtonPay       = CASE_ADD_CARD;
    public                List<PaymentCard>                    mCards               = new ArrayList<>();
    public                PaymentCard                          cardSelected;
    public                RequestQueue                         mRequestQueue;
    public                RecyclerView                         packagesList;
    public                PrepaidPresenter                     mRoutedPresenter;
    public                BillingSummary                       mPrepaidResponse;
    /**
     * Copied from the summary's bundle detail; it is sent in the bundle request and written onto
     * every plan the user selects.
     */
    public                Integer                              mTvAdds;
    public                PrepaidPaymentPresenter              paymentPresenter;

    public final void assignViews() {
        resumeDays = findViewById(R.id.resume_days);
        resumePrice = findViewById(R.id.resume_price);
        resumeBalance = findViewById(R.id.resume_balance);
        resumeDuePayment = findViewById(R.id.resume_due_payment);
        prepaidDoPayBtn = findViewById(R.id.prepaid__do_pay_btn);
        prepaidOtherCards = findViewById(R.id.prepaid__other_cards);
    }

    /**
     * The caller gets this screen's forwarded result in its onActivityResult under request code
     * 1235.
     */
    public static void startActivity(Activity callingActivity) {
        callingActivity.startActivityForResult(new Intent(callingActivity, PrepaidMakePaymentActivity.class), 1235);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracker is notified before the superclass runs, and the pause and resume hooks below
        // keep the same order.
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.trans_left_in, R.anim.fade_out);

        // The queue must exist before successRouted runs, because that callback adds the bundle
        // request to it.
        mRequestQueue = VolleyUtils.newRequestQueue(this);

        setContentView(R.layout.prepaid__activity_make_payment);
        assignViews();

        ((TextView) findViewById(R.id.txt_title_header)).setText(getResources().getText(R.string.make_a_payment__title));
        findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileActivity.startActivity(PrepaidMakePaymentActivity.this);
            }
        });
        packagesList = findViewById(R.id.home__packages_list);

        // Only the fling-capable subclass gets a fixed size and slide-on-fling; a plain
        // RecyclerView is used as is.
        if (packagesList instanceof SlideOnFlingRecyclerView) {
            packagesList.setHasFixedSize(true);
            ((SlideOnFlingRecyclerView) packagesList).setSlideOnFling(true);
        }
        mPackagesAdapter = new MultiTypeAdapter<EncryptedBundle>();
        mPackagesAdapter.registerItemBinders(new PackageAdapter());
        // Every selection change recomputes the summary and the button state.
        mPackagesAdapter.setOnItemSelectedListener(new MultiTypeAdapter.ItemSelectedListener() {
            @Override
            public void onItemSelected(MultiTypeAdapter<?> adapter, int position) {
                updateResume();
            }
        });
        prepaidDoPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A card payment needs a selected card; adding a card needs the loaded summary for
                // the amount; pay-now hands only the plan to the presenter, with no card.
                if (stateButtonPay == CASE_SELECTED_CARD && cardSelected != null) {
                    // Any of the three Amex provider values sets the flag that is passed to the
                    // confirmation screen.
                    boolean isAmex = cardSelected.aliasprovider == CardProvider.AMEX || cardSelected.aliasprovider == CardProvider.AMEX2 || cardSelected.aliasprovider == CardProvider.AMEX3;
                    ConfirmPayActivity.launch(PrepaidMakePaymentActivity.this, isAmex, cardSelected, selectedPrepaidPlan, String.valueOf(mPrepaidResponse.toPay));
                } else if (stateButtonPay == CASE_ADD_CARD && mPrepaidResponse != null) {
                    CardAddUpdateActivity.launch(PrepaidMakePaymentActivity.this, 0, null, selectedPrepaidPlan, String.valueOf(mPrepaidResponse.toPay));
                } else if (stateButtonPay == CASE_PAY_NOW) {
                    paymentPresenter.makePayment( selectedPrepaidPlan );
                }
            }
        });
        prepaidDoPayBtn.setEnabled(true);
        prepaidOtherCards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until successRouted has stored a summary; the card list opens
                // with request code 3.
                if (mPrepaidResponse != null) {
                    ListConfigurator.startActivity(PrepaidMakePaymentActivity.this, mPrepaidResponse, selectedPrepaidPlan, 3);
                }
            }
        });

        // The presenter reports through successRouted or errorRouted; onStart and onStop drive its
        // fetch and teardown.
        mRoutedPresenter = new PrepaidPresenter(this, this);
        mRoutedPresenter.onCreate();

        // Payment outcomes come back through successPayment and errorPayment.
        paymentPresenter = new PrepaidPaymentPresenter(this, this);
    }

    // Refreshes the summary for the selected plan and picks the pay button state
    public final void updateResume() {
        synchronized (this) {
            try {
                // Reading the adapter's current selection keeps the summary tied to whatever the
                // carousel shows.
                selectedPrepaidPlan = mPackagesAdapter.getSelectedItem();
                selectedPrepaidPlan.tvAdds = mTvAdds;
                resumeDays.setText(selectedPrepaidPlan.days+ StringDecoder.getString("97312"));
                resumePrice.setText(numberFormat.format(selectedPrepaidPlan.price));
                resumeBalance.setText(numberFormat.format(mBalance));

                // Example: balance 100 and price 249 give 349 due, so the card flow is used.
                // Balance -300 and price 249 give -51, so 0 is shown and the button switches to
                // pay-now.
                mPrepaidResponse.toPay = mBalance + selectedPrepaidPlan.price;
                if (mPrepaidResponse.toPay > 0) {
                    resumeDuePayment.setText(numberFormat.format(Math.abs(mPrepaidResponse.toPay)));
                    setDefaultPayMethod(mCards);
                    prepaidOtherCards.setVisibility(View.VISIBLE);
                } else {
                    resumeDuePayment.setText(numberFormat.format(0L));
                    stateButtonPay = CASE_PAY_NOW;
                    prepaidDoPayBtn.setText(getString(R.string.prepaid__pay_now));
                    prepaidOtherCards.setVisibility(View.INVISIBLE);
                }
            } catch (NumberFormatException | NullPointerException ex) {
                // If there is no summary or no selection yet, the NullPointerException stops the
                // update part-way and the trace is printed.
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because this runs on every start, returning from a child screen fetches the summary and
        // bundles again.
        mRoutedPresenter.getRouted();
    }

    @Override
    public void onStop() {
        super.onStop();
        mRoutedPresenter.onStop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.trans_left_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every child result is passed to the caller unchanged; RESULT_OK also closes this screen,
        // so the caller sees the completed flow.
        setResult(resultCode, data);
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void successRouted(BillingSummary billingSummary ) {
        this.mPrepaidResponse = billingSummary;
        // The cast drops any fractional part of the balance.
        mBalance = (long) mPrepaidResponse.balance;
        mTvAdds = mPrepaidResponse.bundleDetail.tvAdds;
        // The list is cleared and refilled, so repeated fetches on each onStart do not stack
        // duplicate cards.
        mCards.clear();
        if( mPrepaidResponse.arrayCards != null )
            mCards.addAll( mPrepaidResponse.arrayCards );

        // The progress dialog shown here is hidden on both the success and the error path of the
        // request.
        DialogUtils.progress(this, R.string.dialog_loading_service);
        String url = SC.getString(R.string.prepaid__plans_url);
        BundleRequest bundleRequest = new BundleRequest();
        bundleRequest.tvAdds = mTvAdds;
        // The request body is the JSON of a request carrying tvAdds, and the response is parsed
        // into an array of bundles.
        GsonRequest<EncryptedBundle[]> request = new GsonRequest<>(url, gson.toJson( bundleRequest ), EncryptedBundle[].class, null, new Response.Listener<EncryptedBundle[]>() {
            @Override
            public void onResponse(EncryptedBundle[] bundles) {
                mPackagesAdapter.setList(Arrays.asList(bundles));
                packagesList.setAdapter(mPackagesAdapter);
                // The middle bundle is scrolled to and selected; for example, 5 bundles give index
                // 2 and 4 bundles also give index 2.
                packagesList.scrollToPosition(bundles.length / 2);
                mPackagesAdapter.setSelected(bundles.length / 2);
                DialogUtils.hideProgress();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onError(error);
                DialogUtils.hideProgress();
            }
        });
        request.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);

        mRequestQueue.add(request);
    }

    @Override
    public void errorRouted() {
        // A routed failure is reported as a generic server error, so onError falls back to its
        // default message unless one is extracted.
        onError(new ServerError());
        DialogUtils.hideProgress();
    }

    @Override
    public void successPayment(String reference) {
        // Success reports the computed amount due, while failure reports the plan price.
        ResultActivity.launch(this, ResultActivity.CASE_CONFIRM_PAY_SUCCESS, String.valueOf(mPrepaidResponse.toPay), reference);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    @Override
    public void errorPayment(String reference) {
        ResultActivity.launch(this, ResultActivity.CASE_CONFIRM_PAY_FAILED, String.valueOf(selectedPrepaidPlan.price), reference);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    public final void setDefaultPayMethod(final List<PaymentCard> cardsList) {
        // A null list becomes an empty one; otherwise mCards becomes the list passed in, which is
        // mCards itself when called from updateResume.
        mCards = (cardsList == null) ? new ArrayList<PaymentCard>() : cardsList;

        prepaidDoPayBtn.setEnabled(true);
        // The first saved card becomes the default payment method and sets the button label.
        if (mCards.size() > 0) {
            prepaidOtherCards.setVisibility(View.VISIBLE);
            stateButtonPay = CASE_SELECTED_CARD;
            putDataCard(mCards.get(0));
        } else {
            prepaidOtherCards.setVisibility(View.INVISIBLE);
            stateButtonPay = CASE_ADD_CARD;
            prepaidDoPayBtn.setText(StringDecoder.getString("97311"));
        }
    }

    public final void putDataCard(PaymentCard paymentCard) {
        String buttonMessage = StringDecoder.getString("97309");
        if (paymentCard.getBank() != null) {
            // The bank name is lowercased, then its first letter is capitalized; for example,
            // "BANCO" becomes "Banco".
            buttonMessage += StringUtils.capitalize(paymentCard.getBank().toLowerCase());
        }
        if (paymentCard.getCardnumber() != null) {
            // The first two characters of the stored card number are dropped before appending,
            // which requires a number of at least two characters.
            buttonMessage += StringDecoder.getString("97310") + paymentCard.getCardnumber().substring(2);
        }
        prepaidDoPayBtn.setText(buttonMessage);
        cardSelected = paymentCard.copy();
    }

    /**
     * Shows an error dialog whose accept button finishes the screen, so any load or routing
     * failure ends this flow.
     */
    public final void onError(VolleyError error) {
        error.printStackTrace();
        AlertDialogs.Builder builder = new AlertDialogs.Builder(new ContextThemeWrapper(this, R.style.alerta_tema));
        builder.setTitle(R.string.error);
        if (error instanceof NoConnectionError) {
            builder.setMessage(R.string.network_error);
        } else {
            String errorMessage = VolleyUtils.getErrorMessage(error);
            // An empty or missing message extracted from the error falls back to the generic
            // network text.
            builder.setMessage(errorMessage != null && errorMessage.length() > 0 ? errorMessage : getString(R.string.network_error));
        }
        builder.setPositiveButton(R.string.aceptar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        // The dialog is skipped while the activity is finishing, so no window is attached to a
        // closing activity.
        if (!isFinishing()) builder.create().show();
    }

    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }
}
