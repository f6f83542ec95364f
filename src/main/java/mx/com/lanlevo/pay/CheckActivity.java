/*
 * Shows the bill encoded in a scanned payment QR text and carries the user through the tip, PIN
 * and payment steps. onCreate parses the amount, payee id and order from the text's query
 * parameters. loadPayeeInfo then fetches the payee's name and whether it takes tips, unless that
 * response was restored from saved state. The pay button leads to the tip or PIN screen, a tip
 * result opens the PIN screen, and a PIN result calls sendPayment, which posts the payment and
 * opens the invoice screen on success. All requests share one tag so onPause can cancel them
 * together.
 */
package mx.com.lanlevo.pay;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.config.RetryPolicies;
import app.ui2.FullscreenDialogFragment;
import app.util.StringResources;

import com.TotalPlay.totalplay.R;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.text.DecimalFormat;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.pay.model.ServicesRequest;
import mx.com.lanlevo.pay.model.ServicesResponse;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;
import mx.com.lanlevo.widget.AlertDialog2;
import mx.com.lanlevo.widget.MoneyTextView;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class CheckActivity extends AppCompatActivity {

    public TextView nameText;
    public TextView orderText;
    public TextView subtotalText;
    public MoneyTextView totalText;
    public TextView payButton;

    /**
     * Always shows two decimals and groups every three digits in the default locale's symbols, so
     * 1234.5 formats as 1,234.50 and 0.5 as 0.50.
     */
    public final DecimalFormat amountFormat = new DecimalFormat("###,##0.00");

    public float amount;
    public String payeeId;
    public String order;
    /**
     * Stays 0 unless a tip result arrives, so payments to payees that take no tip send zero.
     */
    public float tip = 0;

    /**
     * Null until loadPayeeInfo succeeds or saved state restores it; the pay button and sendPayment
     * both depend on it.
     */
    public ServicesResponse payeeInfo;

    public RequestQueue requestQueue;

    public DialogFragment loadingDialog;

    /**
     * The QR text is passed raw and only parsed as a URI in onCreate.
     */
    public static void startActivity(Activity source, String qrdata) {
        Intent i = new Intent(source, CheckActivity.class);
        i.putExtra("extra_qr_data", qrdata);
        source.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pay__check_activity);

        //Init request queue
        requestQueue = VolleyUtils.createRequestQueue(this);

        nameText = (TextView) findViewById(R.id.pay__check_name);
        orderText = (TextView) findViewById(R.id.pay__check_order);
        subtotalText = (TextView) findViewById(R.id.pay__check_subtotal);
        totalText = (MoneyTextView) findViewById(R.id.pay__check_total);
        payButton = (TextView) findViewById(R.id.pay__check_pay);

        // A missing or non-numeric amount makes Float.parseFloat throw, and any exception here
        // closes the screen before the listeners are set.
        try {
            Uri uri = Uri.parse(getIntent().getStringExtra("extra_qr_data"));
            amount = Float.parseFloat(uri.getQueryParameter("amount"));
            payeeId = uri.getQueryParameter("idPayee");
            order = uri.getQueryParameter("order");

            orderText.setText("Orden no. " + order);
        } catch (Exception e) {
            finish();
            return;
        }

        payButton.setOnClickListener(v -> {
            // If the payee response never arrived, for example because onPause cancelled the
            // request, tapping pay retries the load instead of continuing.
            if (payeeInfo == null) {
                loadPayeeInfo();
            } else {
                if (payeeInfo.aceptaPropina) {
                    TipActivity.start(this, amount);
                } else {
                    openPinScreen();
                }
            }
        });

        findViewById(R.id.pay__check_cancel).setOnClickListener(v -> finish());

        subtotalText.setText("$" + amountFormat.format(amount));
        totalText.setAmount(amount);

        // Reusing the saved payee response avoids a second request after a configuration change.
        if (savedInstanceState != null && savedInstanceState.containsKey("payeeInfoServicesResponse")) {
            payeeInfo = savedInstanceState.getParcelable("payeeInfoServicesResponse");
        }

        // The network call is skipped only when both saved state and payee info exist; the label
        // is then set the same way the success handler in loadPayeeInfo sets it.
        if (savedInstanceState == null || payeeInfo == null) {
            loadPayeeInfo();
        } else {
            nameText.setText(payeeInfo.nombre);

            if (!payeeInfo.aceptaPropina) {
                payButton.setText("Pagar");
            }
        }

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Runs after onCreate and reads the same key, so payeeInfo holds the saved response
        // whenever one was stored.
        if (savedInstanceState.containsKey("payeeInfoServicesResponse"))
            payeeInfo = savedInstanceState.getParcelable("payeeInfoServicesResponse");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only a loaded response is saved, so a missing key tells onCreate to request it again.
        if (payeeInfo != null) {
            outState.putParcelable("payeeInfoServicesResponse", payeeInfo);
        }
    }

    /**
     * Shows a full-screen loading dialog, then fetches the payee endpoint with payeeId appended,
     * using the fintech auth headers. Success fills in the name, relabels the button "Pagar" for
     * payees without tips and hides the dialog; any error closes the activity.
     */
    public final void loadPayeeInfo() {
        loadingDialog = FullscreenDialogFragment.showIn(this);

        Request request = new GsonRequest<>(
                0, // GET
                StringResources.getString(R.string.fintech__get_payee_info_url) + payeeId,
                null,
                ServicesResponse.class,
                AuthManager.getInstance().getFinTechHeaders(),
                (response) -> {
                    payeeInfo = response;

                    nameText.setText(payeeInfo.nombre);

                    if (!payeeInfo.aceptaPropina) {
                        payButton.setText("Pagar");
                    }

                    loadingDialog.dismissAllowingStateLoss();
                },
                (error) -> {
                    error.printStackTrace();
                    finish();
                }
        );

        // The tag lets onPause cancel this request together with the payment request.
        request.setTag(TAG);
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(request);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only successful results: code 1239 carries the chosen tip under result_tip and
        // moves on to the PIN screen, and code 1241 sends the payment. Any other result code goes
        // to the superclass.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1239) {
                tip = data.getFloatExtra("result_tip", 0f);
                openPinScreen();
            } else if (requestCode == 1241) {
                sendPayment();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Needs payeeInfo loaded, since the reference text uses its name. Posts the session's account
     * as payer, with payee, amount, tip and order, as JSON with factura false. Success hands the
     * request and response to the invoice screen and closes this one; failure shows an error
     * dialog.
     */
    public final void sendPayment() {
        Gson gson = new Gson();
        loadingDialog = FullscreenDialogFragment.showIn(this);
        ServicesRequest servicesRequest = new ServicesRequest();
        servicesRequest.payer = SessionManager.getInstance().getProfileVO().account;
        servicesRequest.payee = payeeId;
        servicesRequest.amount = amount;
        servicesRequest.tip = tip;
        servicesRequest.order = order;
        servicesRequest.factura = false;
        servicesRequest.reference = "Pago en " + payeeInfo.nombre;

        Request request = new GsonRequest<>(
                1, // POST
                StringResources.getString(R.string.fintech__pay_url),
                gson.toJson(servicesRequest),
                ServicesResponse.class,
                AuthManager.getInstance().getFinTechHeaders(),
                (response) -> {
                    PayInvoiceActivity.start(
                            this,
                            payeeInfo.nombre,
                            servicesRequest,
                            response);
                    finish();
                },
                (error) -> {
                    showErrorDialog(error);
                }
        );

        request.setTag(TAG);
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(request);

    }

    public final void openPinScreen() {
        PayNipActivity.startActivity(this);
    }

    /**
     * The title is the network-error string for NoConnectionError, otherwise VolleyUtils' message
     * if it is non-empty, falling back to the network-error string; the message is the generic
     * error string. Afterwards the loading dialog opened by sendPayment is dismissed.
     */
    public final void showErrorDialog(VolleyError volleyError) {
        volleyError.printStackTrace();

        AlertDialog2.Builder builder = new AlertDialog2.Builder(
                new ContextThemeWrapper(this, R.style.alerta_tema));

        builder.setMessage(R.string.error);

        String description = null;

        if (volleyError instanceof NoConnectionError) {
            builder.setTitle(R.string.network_error);
        } else {
            description = VolleyUtils.getErrorMessage(volleyError);

            builder.setTitle(description != null &&
                            description.length() > 0 ? description :
                            getString(R.string.network_error));
        }

        builder.setNegativeButton(R.string.aceptar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();

        loadingDialog.dismissAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling by tag stops any response callbacks after pause, and dismissAllowingStateLoss
        // avoids the exception a plain dismiss throws once state has been saved.
        requestQueue.cancelAll(TAG);
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    //Contants
    private static final String TAG = "CheckActivity";
}
