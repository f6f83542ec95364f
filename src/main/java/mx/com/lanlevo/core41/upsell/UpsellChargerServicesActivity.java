/*
 * Takes a set of add-ons passed as JSON in the launching Intent, rebuilds it with Gson and posts
 * it at once to a purchase endpoint through a Volley queue created in onCreate. A fullscreen
 * loading dialog covers the screen while the request runs. On success the charger layout gives way
 * to a confirmation layout showing the returned ticket. On failure this screen and the
 * MyPlanActivity instance are closed and a generic error screen opens. Both outcomes log an
 * analytics event chosen by the session's auth type, and when the first logical purchase has one
 * of three fixed names, the action button fetches an activation token from HomeViewModel and opens
 * it as a URI.
 */
package mx.com.lanlevo.core41.upsell;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.config.RetryPolicies;
import app.dialog.LoadingDialog;
import app.ui2.FullscreenDialogFragment;
import app.util.AnalyticsTracker;
import app.util.AppLog;
import app.util.StringResources;

import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.auth.model.LoginResponse;
import mx.com.lanlevo.core4.billing.MyPlanActivity;
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource;
import mx.com.lanlevo.core41.delivery.webservices.volley.Status;
import mx.com.lanlevo.core41.home.vm.HomeViewModel;
import mx.com.lanlevo.core41.upsell.model.UpsellBuyAddons;
import mx.com.lanlevo.core41.upsell.model.UpsellBuyTickets;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

public class UpsellChargerServicesActivity extends AppCompatActivity {
    public RequestQueue requestQueue;
    public LinearLayout chargerLayout;
    public LinearLayout confirmationLayout;
    public TextView ticketText;
    public UpsellBuyAddons addons;
    public final Gson gson = new Gson();
    public Context context;
    /**
     * Holds whichever loading dialog was shown last; requestPurchase and handleDisneyToken both
     * overwrite it, so each dismiss call reaches only the most recent dialog.
     */
    public DialogFragment loadingDialog;

    /**
     * The add-ons travel as a JSON string under "BUY_ADDONS", and onCreate reads that same key
     * back, so the two literals must stay in step.
     */
    public static void start(Activity activity, UpsellBuyAddons addons, boolean isInternetObject) {
        Intent intent = new Intent(activity, UpsellChargerServicesActivity.class);
        String strObj = new Gson().toJson(addons);
        intent.putExtra("BUY_ADDONS", strObj);
        intent.putExtra("isInternetObject", isInternetObject);
        activity.startActivity(intent);
    }

    /**
     * Depends on onCreate having set requestQueue, addons and context first. The dialog is shown
     * before the request is queued, and both the success and error paths dismiss it.
     */
    public void requestPurchase(){
        loadingDialog = FullscreenDialogFragment.showIn(this);
        GsonRequest<UpsellBuyTickets> gsonRequest = new GsonRequest<>(
                StringResources.getString(R.string.upsellpurchaseprocuts),
                gson.toJson(addons),
                UpsellBuyTickets.class,
                null,
                response -> onPurchaseConfirmed(response),
                new Response.ErrorListener(){

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loadingDialog.dismissAllowingStateLoss();
                        // MyPlanActivity.instance may be unset or already gone; any exception from
                        // finishing it is swallowed so the error path still closes this screen and
                        // opens the error screen.
                        try {
                            MyPlanActivity.instance.finish();
                        } catch (Exception ex) {
                        }
                        finish();
                        UpsellGenericErrorActivity.launch(UpsellChargerServicesActivity.this);
                        // Only DOUBLE_PLAY and ACCOUNT map to an event name ("doble_play" or
                        // "triple_play"); any other auth type logs nothing. The same mapping
                        // recurs in both activities.
                        if(SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                            Bundle params = new Bundle();
                            String section = "Upsell_compra_fallida";
                            params.putString("section", section);
                            AnalyticsTracker.getInstance(context).logEvent("doble_play", params);
                        } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                            Bundle params = new Bundle();
                            String section = "Upsell_compra_fallida";
                            params.putString("section", section);
                            AnalyticsTracker.getInstance(context).logEvent("triple_play", params);
                        }
                        AppLog.logDebug("ERROR1234", error.toString());
                    }
                }
        );
        // The tag marks this request in the queue so it can be matched by tag; the retry policy
        // comes from the shared defaults.
        gsonRequest.setTag("UpSell");
        gsonRequest.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(gsonRequest);
    }

    /**
     * Runs on the Volley success callback: it logs the confirmed-purchase event, shows the
     * returned ticket, swaps the two layouts and only then dismisses the loading dialog.
     */
    private void onPurchaseConfirmed(UpsellBuyTickets ticketResponse) {
        if(SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
            Bundle params = new Bundle();
            String section = "Upsell_compra_confirmada";
            params.putString("section", section);
            AnalyticsTracker.getInstance(context).logEvent("doble_play", params);
        } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
            Bundle params = new Bundle();
            String section = "Upsell_compra_confirmada";
            params.putString("section", section);
            AnalyticsTracker.getInstance(context).logEvent("triple_play", params);
        }
        ticketText.setText(ticketResponse.ticket);
        chargerLayout.setVisibility(View.GONE);
        confirmationLayout.setVisibility(View.VISIBLE);

        loadingDialog.dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upsell_charger_services);
        context = this;
        requestQueue = VolleyUtils.createRequestQueue(this);
        // Reads back the JSON written by start(); addons is used by requestPurchase and by both
        // name checks below.
        String strBegin =  getIntent().getStringExtra("BUY_ADDONS");
        addons = gson.fromJson(strBegin, UpsellBuyAddons.class);
        chargerLayout = findViewById(R.id.upsell__lln_charger);
        confirmationLayout = findViewById(R.id.upsell__lln_Confirmation);
        ticketText = findViewById(R.id.upsell__txt__ticket);
        Button btnActivate = findViewById(R.id.upsell_totalplay__conect);
        TextView txtMsg = findViewById(R.id.upsell__txt__msg);

        // Defaults to false when the extra is absent, so the premium-channels message is shown.
        boolean isInternetObject = getIntent().getBooleanExtra("isInternetObject",false);
        if(isInternetObject) {
            txtMsg.setText("Disfruta de mayor velocidad en tu paquete");
        } else {
            txtMsg.setText("Ya puedes disfrutar de tus canales premium contratados.");
        }

        // This tap check compares the name with exact case, while the layout check below
        // lowercases it first. For example, a name "STAR+" passes the lowercase check and gets the
        // "Activar ahora" look, but a tap on it takes the else branch back to the plan screen.
        btnActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addons.logicalPurchases != null && addons.logicalPurchases.size()>0
                        && addons.logicalPurchases.get(0).name != null && (addons.logicalPurchases.get(0).name.equals("Combo Disney+ y Star+") ||
                            addons.logicalPurchases.get(0).name.equals("Star+") || addons.logicalPurchases.get(0).name.equals("Disney+"))

                ) {
                    observeDisneyActivationToken();
                } else {
                    // Closes the existing MyPlanActivity, leaves this screen and opens a fresh
                    // MyPlanActivity. If any step throws, for instance when no instance exists,
                    // the stack trace is printed and the remaining steps are skipped.
                    try {
                        MyPlanActivity.instance.finish();
                        onBackPressed();
                        MyPlanActivity.startActivity(UpsellChargerServicesActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The purchase is sent as soon as the screen is created, before any tap; the button only
        // decides where to go once the result is shown.
        requestPurchase();
        // Runs after the isInternetObject message is set, so for the three fixed names "Tu compra
        // se ha realizado." replaces it, and the activate text and separator appear.
        if (addons.logicalPurchases != null && addons.logicalPurchases.size()>0) {
            if (addons.logicalPurchases.get(0).name != null && (addons.logicalPurchases.get(0).name.toLowerCase().equals("combo disney+ y star+") ||
                    addons.logicalPurchases.get(0).name.toLowerCase().equals("star+") || addons.logicalPurchases.get(0).name.toLowerCase().equals("disney+"))

            ) {
                findViewById(R.id.upsell__txt__activate).setVisibility(View.VISIBLE);
                findViewById(R.id.upsell__separator).setVisibility(View.VISIBLE);
                txtMsg.setText("Tu compra se ha realizado.");
                btnActivate.setText("Activar ahora");
                btnActivate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.white_arrow, 0);
            }
        }
    }

    ////////// START DISNEY ACTIVATION
    public final void observeDisneyActivationToken() {
        // The provider is scoped to this activity, and each tap registers another observer on
        // whatever getDisneyActivationToken returns.
        HomeViewModel viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        viewModel.getDisneyActivationToken().observe(this, this::handleDisneyToken);
    }

    /**
     * LOADING shows a new dialog. SUCCESS opens response.token as an ACTION_VIEW URI and finishes.
     * Any other status shows the message derived from resource.errorMessage and finishes. The
     * dismiss calls rely on loadingDialog having been set earlier, either by requestPurchase or by
     * a prior LOADING state.
     */
    private void handleDisneyToken(Resource<LoginResponse> resource) {
        if (resource.status == Status.LOADING) {
            loadingDialog = FullscreenDialogFragment.showIn(this);
        } else if (resource.status == Status.SUCCESS) {
            LoginResponse response = resource.data;
            loadingDialog.dismissAllowingStateLoss();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.token)));
            finish();
        } else {
            loadingDialog.dismissAllowingStateLoss();
            LoadingDialog.showMessage(getApplicationContext(), VolleyUtils.getErrorMessage(resource.errorMessage));
            finish();
        }
    }
    ////////// END DISNEY ACTIVATION
}
