/*
 * Lists the payment history for the selected profile's account. Each onResume shows a loading
 * dialog and sends a Volley GET through the queue made in onCreate. The response fills the adapter
 * attached to the RecyclerView, and both success and error dismiss the dialog. onPause cancels
 * queued requests by tag and dismisses the dialog, so the fetch repeats whenever the screen
 * returns.
 */
package mx.torbedex.mobile.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.vellarel.le27fa135.util.SC;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.garrobex.core.payments.model.PayeeInfoResponse;
import mx.talrolor.core.pay.adapters.TransactionHistoryAdapter;

public class PayTransactionsActivity extends AppCompatActivity {
    public TransactionHistoryAdapter mAdapter;

    public RecyclerView mPayMainTransactions;
    public RequestQueue mRequestQueue;
    public DialogFragment dialog;

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, PayTransactionsActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The adapter is made at construction, so onCreate attaches the same instance that the
     * response callback later fills.
     */
    public PayTransactionsActivity() {
        this.mAdapter = new TransactionHistoryAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The queue exists before any getHistory call, because onResume always follows onCreate.
        mRequestQueue = VolleyUtils.newRequestQueue(this);
        setContentView(R.layout.pay__transactions_activity);

        mPayMainTransactions = findViewById(R.id.pay__main_transactions);
        mPayMainTransactions.setAdapter(mAdapter);

        findViewById(R.id.pay__transactions_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
        getHistory();
    }

    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
        mRequestQueue.cancelAll(StringVault.getString("128132"));
        // dialog is set by this point, because onPause only follows onResume, which called
        // getHistory. dismissAllowingStateLoss avoids an exception if state was already saved.
        dialog.dismissAllowingStateLoss();
    }

    public final void getHistory() {
        // Each call replaces the dialog field, and the callbacks and onPause dismiss whatever it
        // holds at that moment.
        dialog = LoadingDialog.showIn(this);
        // The URL is the configured history URL with the selected profile's account appended. The
        // body is null, the response is parsed into PayeeInfoResponse, and the fintech headers
        // come from SessionManager.
        GsonRequest<PayeeInfoResponse> request = new GsonRequest<>(Request.Method.GET,
                SC.getString(R.string.fintech__get_history_url) + ProfilePrefs.getPerfilSeleccionado().getProfileVO().getAccount(), null,
                PayeeInfoResponse.class, SessionManager.getInstance().getFinTechHeaders(), new Response.Listener<PayeeInfoResponse>() {
            @Override
            public void onResponse(PayeeInfoResponse response) {
                mAdapter.setHistory(response.history);
                dialog.dismissAllowingStateLoss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // An error only prints the stack trace and closes the dialog, so the list keeps
                // what it showed before.
                error.printStackTrace();
                dialog.dismissAllowingStateLoss();
            }
        });
        // Tag and retry policy are set before add, because the queue may dispatch the request as
        // soon as it is added.
        request.setTag(StringVault.getString("128131"));
        request.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        mRequestQueue.add(request);
    }
}
