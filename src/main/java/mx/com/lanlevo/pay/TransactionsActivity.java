/*
 * Lists the current account's payment history, fetched each time the screen resumes.
 * fetchHistory() shows a full-screen loading dialog and queues an authenticated GET request tagged
 * with the class name. On success the adapter gets the returned history; success and error both
 * dismiss the dialog. onPause() cancels any tagged request still in flight and dismisses the
 * dialog, so responses are not delivered after the user leaves.
 */
package mx.com.lanlevo.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.StringResources;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.pay.model.ServicesResponse;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

import app.pay.adapters.HistoryAdapter;

import app.ui2.FullscreenDialogFragment;

import app.config.RetryPolicies;

public class TransactionsActivity extends AppCompatActivity {

    public RequestQueue requestQueue;
    public RecyclerView transactionsList;
    public DialogFragment loadingDialog;

    public HistoryAdapter adapter = new HistoryAdapter();

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, TransactionsActivity.class));
    }

    /**
     * Replaces loadingDialog on each call; the same field is dismissed by the response callbacks
     * and by onPause().
     */
    public final void fetchHistory() {

        loadingDialog = FullscreenDialogFragment.showIn(this);

        // The URL is the configured history endpoint with the account number of the current
        // session profile appended; the request sends no body and uses the fintech headers.
        GsonRequest<ServicesResponse> request = new GsonRequest<>(
                Request.Method.GET,
                StringResources.getString(R.string.fintech__get_history_url) + SessionManager.getInstance().getProfileVO().getAccount(),
                null,
                ServicesResponse.class,
                AuthManager.getInstance().getFinTechHeaders(),
                new Response.Listener<ServicesResponse>() {
                    @Override
                    public void onResponse(ServicesResponse response) {
                        // The adapter's list is replaced with the history from the response.
                        adapter.setItems(response.history);
                        loadingDialog.dismissAllowingStateLoss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Errors are only logged; the list keeps whatever items it already showed.
                        error.printStackTrace();
                        loadingDialog.dismissAllowingStateLoss();
                    }
                });

        // This tag is what onPause() uses to cancel the request, so both strings must stay the
        // same.
        request.setTag("TransactionsActivity");
        request.setRetryPolicy(RetryPolicies.DEFAULT);

        requestQueue.add(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each activity instance creates its own request queue, used only by fetchHistory().
        requestQueue = VolleyUtils.createRequestQueue(this);

        setContentView(R.layout.pay__transactions_activity);

        transactionsList = findViewById(R.id.pay__main_transactions);
        transactionsList.setAdapter(adapter);

        findViewById(R.id.pay__transactions_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TransactionsActivity.this.finish();
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Volley does not deliver responses for cancelled requests, so no callback runs after the
        // screen is paused.
        requestQueue.cancelAll("TransactionsActivity");
        loadingDialog.dismissAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here instead of in onCreate() reloads the history every time the screen comes
        // back to the foreground.
        fetchHistory();
    }
}
