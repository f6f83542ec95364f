/*
 * Shows the plan rates for a prepaid account, fetched from a plans service each time the screen
 * becomes visible. start passes the balance data, onCreate shows an extra line when the balance is
 * negative, and loadRates posts a request built from the bundle's TV add-ons and fills RateAdapter
 * with the returned plans. The loading dialog and the pending request are tied to the visible
 * period: onStop dismisses the one and cancels the other by the tag set in loadRates.
 */
package mx.com.lanlevo.core4.prepaid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;

import app.config.RetryPolicies;
import app.util.StringResources;

import app.dialog.LoadingDialog;

import mx.com.lanlevo.core4.prepaid.model.PrepaidPlan;
import mx.com.lanlevo.core4.prepaid.model.PrepaidRequest;
import mx.com.lanlevo.core4.prepaid.model.PrepaidResponse;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;
import mx.com.lanlevo.widget.HTMLTextView;

import prepaid.RateAdapter;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

public class RatesActivity extends AppCompatActivity {

    public final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("es", "MX"));
    public final Gson gson = new Gson();

    /**
     * Expected to come from the intent, as onCreate and loadRates read it directly.
     */
    public PrepaidResponse balanceResponse;
    public RequestQueue requestQueue;
    public RateAdapter ratesAdapter = new RateAdapter();

    public static void start(Activity activity, PrepaidResponse response) {
        Intent intent = new Intent(activity, RatesActivity.class);
        intent.putExtra("extraBalanceData", response);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prepaid__activity_rates);
        // No enter animation for this screen; the screen being left slides down.
        overridePendingTransition(0,R.anim.slide_out_down);

        balanceResponse = getIntent().getParcelableExtra("extraBalanceData");
        requestQueue = VolleyUtils.createRequestQueue(this);

        RecyclerView ratesRecycler = findViewById(R.ViewIds.rates_list);
        ratesRecycler.setAdapter(ratesAdapter);

        findViewById(R.ViewIds.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A negative balance is shown in the saldo a favor text as its absolute value, for example
        // -50 as $50.00.
        if(balanceResponse.balance < 0 ) {
            HTMLTextView balanceText = findViewById(R.ViewIds.rates_balance);
            balanceText.setHtmlText(getString(R.string.prepaid__saldo_a_favor, currencyFormat.format(Math.abs(balanceResponse.balance))));
        }
    }

    /**
     * Rates are fetched on every start, so coming back to the screen refreshes them.
     */
    @Override
    public void onStart() {
        super.onStart();
        loadRates();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The dialog is dismissed here as well because a request cancelled by tag calls neither
        // listener, and cancelling keeps callbacks from running after the screen stops.
        LoadingDialog.dismiss();
        requestQueue.cancelAll("RatesActivity");
    }

    public final void loadRates() {
        LoadingDialog.show(this, R.string.dialog_loading_service);

        String plansApiUrl = StringResources.getString(R.string.prepaid__plans_url);
        PrepaidRequest prepaidRequest = new PrepaidRequest();
        // The request body is the JSON of a PrepaidRequest carrying only tvAdds from the bundle
        // detail.
        prepaidRequest.tvAdds = balanceResponse.bundleDetail.tvAdds;
        GsonRequest<PrepaidPlan[]> plansRequest = new GsonRequest<PrepaidPlan[]>
                (plansApiUrl, gson.toJson(prepaidRequest), PrepaidPlan[].class, null, new Response.Listener<PrepaidPlan[]>() {
                    @Override
                    public void onResponse(PrepaidPlan[] plans) {
                        ratesAdapter.setRates(Arrays.asList(plans));
                        // The dialog closes on success and on error alike; an error leaves the
                        // list as it was.
                        LoadingDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        LoadingDialog.dismiss();
                    }
                });
        // Must match the tag cancelled in onStop.
        plansRequest.setTag("RatesActivity");
        plansRequest.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(plansRequest);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_out_down,R.anim.slide_out_down);
    }
}
