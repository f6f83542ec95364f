/*
 * Shows rates for the BillingSummary passed in the intent. onCreate reads that summary, creates a
 * Volley queue, attaches the adapter and, when the balance is negative, shows it as a credit.
 * onStart posts a JSON body built from the bundle's tvAdds to the plans URL and fills the adapter
 * with the returned EncryptedBundle array. onStop hides the progress dialog and cancels tagged
 * requests. onCreate and getRates dereference the summary without a null check, so the extra must
 * be present.
 */
package mx.evdania.commerces;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.text.NumberFormat;
import java.util.Arrays;

import payments.client.com.services.ui.util.DialogUtils;

import mx.talrolor.onboarding.AppConstants;
import mx.talrolor.prepaid.core.commerces.model.BillingSummary;
import mx.talrolor.prepaid.core.commerces.model.BundleRequest;
import mx.talrolor.prepaid.core.commerces.model.EncryptedBundle;
import mx.garrobex.core.onboarding.prepaid.adapter.RatesAdapter;
import mx.talrolor.onboarding.RetryPolicies;
import mx.vellarel.le27fa135.widget.HtmlTextView;
import mx.vellarel.le27fa135.util.SC;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;

public class RatesActivity extends AppCompatActivity {
    public final Gson gson = new Gson();
    public RatesAdapter mRatesAdapter = new RatesAdapter();
    public BillingSummary mPrepaidResponse;
    public RequestQueue mRequestQueue;
    /**
     * Currency format for AppConstants.LOCALE_MX, used only for the credit amount.
     */
    public final NumberFormat numberFormat = NumberFormat.getCurrencyInstance(AppConstants.LOCALE_MX);

    public static void startActivity(Activity activity, BillingSummary response) {
        Intent intent = new Intent(activity, RatesActivity.class);
        intent.putExtra(StringVault.getString("97406"), response);
        activity.startActivity(intent);
    }

    public RatesActivity() {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prepaid__activity_rates);
        overridePendingTransition(0, R.anim.slide_out_down);
        this.mPrepaidResponse = (BillingSummary) getIntent().getParcelableExtra(StringVault.getString("97408"));
        this.mRequestQueue = VolleyUtils.newRequestQueue(this);
        ((RecyclerView) findViewById(R.id.rates_list)).setAdapter(this.mRatesAdapter);
        findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RatesActivity.this.onBackPressed();
            }
        });
        // Only a negative balance is shown. For example, -150.5 passes through Math.abs and is
        // formatted as 150.5 in currency. A zero or positive balance leaves the view as the layout
        // defines it.
        if (this.mPrepaidResponse.balance < 0.0d) {
            ((HtmlTextView) findViewById(R.id.rates_balance)).setHtmlText(getString(R.string.prepaid__saldo_a_favor, new Object[]{this.numberFormat.format(Math.abs(this.mPrepaidResponse.balance))}));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_out_down, R.anim.slide_out_down);
    }

    @Override // android.app.Activity
    public void onStart() {
        super.onStart();
        // Paired with the cancel in onStop, so each visible period makes one fresh request.
        getRates();
    }

    @Override // android.app.Activity
    public void onStop() {
        super.onStop();
        // A cancelled Volley request delivers to neither listener, so the dialog is hidden here or
        // it would stay up.
        DialogUtils.hideProgress();
        this.mRequestQueue.cancelAll(StringVault.getString("97409"));
    }

    public final void getRates() {
        // The dialog is shown before the request is queued, and both listeners hide it.
        DialogUtils.progress(this, R.string.dialog_loading_service);
        String url = SC.getString(R.string.prepaid__plans_url);
        BundleRequest request = new BundleRequest();
        // tvAdds is the only field copied into the request, and Gson serialises the BundleRequest
        // as the POST body.
        request.tvAdds = this.mPrepaidResponse.bundleDetail.tvAdds;
        GsonRequest<EncryptedBundle[]> jsonObjectRequest = new GsonRequest<>(url, this.gson.toJson(request), EncryptedBundle[].class, null, new Response.Listener<EncryptedBundle[]>() {
            @Override
            public void onResponse(EncryptedBundle[] response) {
                // Arrays.asList wraps the returned array in a fixed-size list without copying it.
                RatesActivity.this.mRatesAdapter.setRates(Arrays.asList(response));
                DialogUtils.hideProgress();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error the stack trace is printed and the adapter keeps its previous rates.
                error.printStackTrace();
                DialogUtils.hideProgress();
            }
        });
        jsonObjectRequest.setTag(StringVault.getString("97407"));
        jsonObjectRequest.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        this.mRequestQueue.add(jsonObjectRequest);
    }

    @Override // android.app.Activity
    public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override // android.app.Activity
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }
}
