/*
 * Shows a payment check built from a URI in the launch intent, loads the payee's details and
 * drives the payment. onCreate reads amount, payee and order from the URI, then getReceiverInfo
 * fills payeeInfoServicesResponse, which the continue button, state saving and doPay all read.
 * Continue opens TipSelectActivity when aceptaPropina is true, or goes straight to verifyUser.
 * onActivityResult records the tip from request 1239 and calls doPay on request 1241. doPay posts
 * the payment and hands the outcome to PayInvoiceActivity, while failures go to onError.
 */
package mx.torbedex.mobile.pay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.provider.ActivityTracker;
import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.text.DecimalFormat;

import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.talrolor.onboarding.RetryPolicies;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.vellarel.le27fa135.widget.AmountView;
import mx.vellarel.le27fa135.widget.AlertDialogs;
import mx.braretro.client.widget.LoadingDialogs;
import mx.vellarel.le27fa135.util.SC;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.garrobex.core.payments.model.PayeeInfoResponse;
import mx.garrobex.core.payments.model.ServicesRequest;

/**
 * @see ActivityTracker
 */
public class PayCheckActivity extends AppCompatActivity {

    /**
     * Formats the subtotal text with a pattern that comes from a decoded string.
     */
    public final DecimalFormat mDecimalFormat = new DecimalFormat(StringDecoder.decode("128019"));
    public TextView mPayCheckName;
    public TextView mPayCheckOrder;
    public TextView mPayCheckSubtotal;
    public AmountView mPayCheckTotal;
    public TextView mPayContinue;
    /**
     * Per-activity Volley queue; every request here is added to it, so onPause can cancel them by
     * tag.
     */
    public RequestQueue mRequestQueue;
    /**
     * Base amount read from the URI; the tip is never added to it and is sent separately as mTip.
     */
    public float mAmount;
    public String mPayee;
    /**
     * Stays 0 when the payee takes no tip, so doPay then sends a zero tip; otherwise it is set
     * from the 1239 result.
     */
    public float mTip = 0;
    public String mOrder;

    /**
     * Loading dialog from the latest getReceiverInfo or doPay call; each call replaces it, and the
     * success, error and onPause paths dismiss it.
     */
    public DialogFragment dialog;
    /**
     * Null until the payee fetch succeeds or a saved copy is restored; continue, doPay and
     * onSaveInstanceState all depend on it.
     */
    public PayeeInfoResponse payeeInfoServicesResponse;

    /**
     * Puts qr into the intent as a string extra; onCreate later parses that extra as a URI.
     */
    public static void startActivity(Activity parentActivity, String qr) {
        Intent intent = new Intent(parentActivity, PayCheckActivity.class);
        intent.putExtra(StringDecoder.decode("128020"), qr);
        parentActivity.startActivity(intent);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pay__check_activity);

        mRequestQueue = VolleyUtils.newRequestQueue(this);

        mPayCheckName = (TextView) findViewById(R.id.pay__check_name);
        mPayCheckOrder = (TextView) findViewById(R.id.pay__check_order);
        mPayCheckSubtotal = (TextView) findViewById(R.id.pay__check_subtotal);
        mPayCheckTotal = (AmountView) findViewById(R.id.pay__check_total);
        mPayContinue = (TextView) findViewById(R.id.pay__check_pay);

        /*
         * read amount, payee and order from the launch URI; close the screen if it can't be parsed
         * */
        try {
            Uri uri = Uri.parse(getIntent().getStringExtra(StringDecoder.decode("128025")));
            // A missing or non-numeric amount makes parseFloat throw, and the catch turns that
            // into finish; for example "120.50" becomes 120.5f.
            mAmount = Float.parseFloat(uri.getQueryParameter(StringDecoder.decode("128026")));
            mPayee = uri.getQueryParameter(StringDecoder.decode("128027"));
            mOrder = uri.getQueryParameter(StringDecoder.decode("128028"));
            mPayCheckOrder.setText(StringDecoder.decode("128029")+mOrder);
        } catch (Exception ex) {
            finish();
            return;
        }

        // Continue is gated on payee info: if the fetch has not succeeded yet, a tap retries it
        // instead of moving on.
        mPayContinue.setOnClickListener(view -> {
            if (payeeInfoServicesResponse==null){
                getReceiverInfo();
            } else if (payeeInfoServicesResponse.aceptaPropina) {
                TipSelectActivity.startActivity(this, mAmount);
            } else {
                verifyUser();
            }
        });

        findViewById(R.id.pay__check_cancel).setOnClickListener(view -> finish());

        mPayCheckSubtotal.setText(StringDecoder.decode("128030") + mDecimalFormat.format(mAmount));
        mPayCheckTotal.setAmount(mAmount);

        if (savedInstanceState != null && savedInstanceState.containsKey(StringDecoder.decode("128032"))) {
            payeeInfoServicesResponse = savedInstanceState.getParcelable(StringDecoder.decode("128032"));
        }

        // A saved response skips the network call and replays the same UI updates that the success
        // callback in getReceiverInfo makes.
        if (savedInstanceState == null || payeeInfoServicesResponse==null){
            getReceiverInfo();
        } else {
            mPayCheckName.setText(payeeInfoServicesResponse.nombre);
            if (!payeeInfoServicesResponse.aceptaPropina)
                mPayContinue.setText(StringDecoder.decode("128522"));
        }

    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (payeeInfoServicesResponse!=null){
            // The response is stored only when present; both onCreate and onRestoreInstanceState
            // check for a key before reading.
            outState.putParcelable(StringDecoder.decode("128033"), payeeInfoServicesResponse);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String key = StringDecoder.decode("128032");
        if (savedInstanceState.containsKey(key)) {
            payeeInfoServicesResponse = savedInstanceState.getParcelable(key);
        }

    }

    /**
     * Only RESULT_OK is handled here. Code 1239 comes from TipSelectActivity with the chosen tip
     * and leads to verifyUser, and 1241 leads to doPay. An OK result with any other code is
     * ignored, and every non-OK result goes to super.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1239:
                    // Defaults to 0 when the extra is absent.
                    mTip = data.getFloatExtra(StringDecoder.decode("128024"), 0);
                    verifyUser();
                    break;
                case 1241:
                    doPay();
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }

    @Override public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
        // Drops pending requests in the queue that carry this tag, so their callbacks do not run
        // against a paused screen.
        mRequestQueue.cancelAll(StringDecoder.decode("128031"));
        // dialog stays null when onCreate restored the payee instead of calling getReceiverInfo.
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Opens PayNipActivity; doPay runs only when a RESULT_OK with code 1241 comes back.
     */
    public final void verifyUser() {
        PayNipActivity.startActivity(this);
    }


    /**
     * Sends a GET for the payee by appending mPayee to the configured URL, with the session
     * headers. On success it fills in the name and, when aceptaPropina is false, relabels
     * continue. Any error closes the screen.
     */
    public final void getReceiverInfo(){
        dialog = LoadingDialogs.showIn(this);
        GsonRequest<PayeeInfoResponse> payRequest =
                new GsonRequest<>(Request.Method.GET,
                        SC.getString(R.string.fintech__get_payee_info_url)+mPayee,
                        null,
                        PayeeInfoResponse.class,
                        SessionManager.getInstance().getFinTechHeaders(),
                        payeeInfoResponse -> {
                            payeeInfoServicesResponse = payeeInfoResponse;
                            mPayCheckName.setText(payeeInfoServicesResponse.nombre);
                            if (!payeeInfoResponse.aceptaPropina)
                                mPayContinue.setText(StringDecoder.decode("128522"));
                            dialog.dismissAllowingStateLoss();
                        },
                        volleyError -> {
                            volleyError.printStackTrace();
                            finish();
                        });
        payRequest.setTag(StringDecoder.decode("128023"));
        payRequest.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(payRequest);
    }

    /**
     * Builds a ServicesRequest from the parsed check, the chosen tip and the selected profile's
     * account, then posts it as JSON. On success it opens PayInvoiceActivity with the payee name,
     * the request and the response, then closes. It needs payeeInfoServicesResponse, which
     * continue only lets through once it is set.
     */
    public final void doPay() {
        Gson gson = new Gson();
        dialog = LoadingDialogs.showIn(this);
        ServicesRequest servicesRequest
                = new ServicesRequest();
        servicesRequest.payer = ProfilePrefs.getPerfilSeleccionado().getProfileVO().account; // acct number

        servicesRequest.payee = mPayee;
        servicesRequest.amount = mAmount;
        servicesRequest.tip = mTip;
        servicesRequest.order = mOrder;
        servicesRequest.factura = false;
        // The reference is a decoded prefix followed by the payee name.
        servicesRequest.reference = StringDecoder.decode("128021")+ payeeInfoServicesResponse.nombre;


        GsonRequest<PayeeInfoResponse> payRequest =
                new GsonRequest<>(Request.Method.POST,
                        SC.getString(R.string.fintech__pay_url),
                        gson.toJson(servicesRequest),
                        PayeeInfoResponse.class,
                        SessionManager.getInstance().getFinTechHeaders(),
                        payResponse -> {
                            PayInvoiceActivity.startActivity(this, payeeInfoServicesResponse.nombre, servicesRequest, payResponse);
                            finish();
                        },
                        this::onError);
        payRequest.setTag(StringDecoder.decode("128022"));
        payRequest.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(payRequest);
    }

    /**
     * Shows an alert. A NoConnectionError always gets the generic network message, and other
     * errors use the message from VolleyUtils, falling back to that same text when it is null or
     * empty. It then dismisses the loading dialog, and the screen stays open so the user can pay
     * again.
     */
    public final void onError(VolleyError error) {
        error.printStackTrace();
        AlertDialogs.Builder builder = new AlertDialogs.Builder(new ContextThemeWrapper(this, R.style.alerta_tema));
        builder.setTitle(R.string.error);
        if (error instanceof NoConnectionError) {
            builder.setMessage(R.string.network_error);
        } else {
            String message = VolleyUtils.getErrorMessage(error);
            if (message == null || message.length() <= 0) {
                message = getString(R.string.network_error);
            }
            builder.setMessage(message);
        }
        builder.setPositiveButton(R.string.aceptar, (dialogInterface, i) -> dialogInterface.dismiss());
        builder.create().show();
        dialog.dismissAllowingStateLoss();
    }
}
