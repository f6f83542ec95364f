/*
 * Shows the subscriber's home summary: name, plan, and either an expiration-date block or an
 * alternate routed block. Each onResume posts a bundle-info request, built from a new
 * BundleRequest, through a Volley queue created in onCreateView, and shows a progress dialog
 * meanwhile. The success listener stores the BillingSummary in planDetail and fills the views
 * bound in onViewCreated. planDetail gates the see-details and pay links, so they do nothing until
 * a response arrives. Failures and null responses go to onError, which shows an alert whose only
 * button finishes the activity.
 */
package mx.evdania.commerces;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import payments.client.com.services.ui.util.DialogUtils;

import mx.talrolor.prepaid.core.commerces.model.BillingSummary;
import mx.talrolor.prepaid.core.commerces.model.BundleRequest;
import mx.talrolor.onboarding.RetryPolicies;
import mx.vellarel.le27fa135.widget.AlertDialogs;
import mx.vellarel.le27fa135.util.SC;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.com.lanlevo.core41.home.PrepaidBillingActivity;

public class HomeFragment extends Fragment {

    public final Gson gson = new Gson();
    /**
     * Created per view in onCreateView, and used by onResume and onPause, so both assume the view
     * was created first.
     */
    public RequestQueue mRequestQueue;

    public TextView homeName, homeMyPlan, homeSeeDetails;
    public TextView homeDateMonth, homeDateDay, homeTimeLeft;
    public TextView homeDoPay;
    public TextView yourService;
    public View routedLl, dateLl;

    /**
     * Last summary received in onResponse, null before the first one; both click listeners check
     * it before opening another screen.
     */
    public BillingSummary planDetail;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRequestQueue = VolleyUtils.newRequestQueue(getActivity());
        return inflater.inflate(R.layout.prepaid__fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        homeName = (TextView) view.findViewById(R.id.home__name);
        homeMyPlan = (TextView) view.findViewById(R.id.home__my_plan);
        homeSeeDetails = (TextView) view.findViewById(R.id.home__see_details);
        homeDateMonth = (TextView) view.findViewById(R.id.home__date_month);
        homeDateDay = (TextView) view.findViewById(R.id.home__date_day);
        homeTimeLeft = (TextView) view.findViewById(R.id.home__time_left);
        homeDoPay = (TextView) view.findViewById(R.id.home__do_pay);
        yourService = (TextView) view.findViewById(R.id.your_service_tv);
        routedLl = view.findViewById(R.id.routed_layout);
        dateLl = view.findViewById(R.id.date_layout);

        homeSeeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Also requires bundleDetail, which MyPlanFragment.fillPlanDetails dereferences
                // without a check of its own.
                if (planDetail != null && planDetail.bundleDetail != null)
                    MyPlanActivity.startActivity(getActivity(), planDetail);
            }
        });

        homeDoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pay stays inert until a summary has loaded, even though nothing from the summary
                // is passed to the payment screen.
                if (planDetail != null)
                    PrepaidMakePaymentActivity.startActivity(getActivity());
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // This progress dialog is hidden by onResponse, onError or onPause, whichever runs first.
        DialogUtils.progress(getActivity(), R.string.dialog_loading_service);
        String url = SC.getString(R.string.prepaid__bundle_info_url);
        BundleRequest bundleRequest = new BundleRequest();
        // Sent on every resume, so returning to this screen always refreshes the summary, unlike
        // MyPlanFragment, which reuses a loaded planDetail.
        GsonRequest<BillingSummary> request = new GsonRequest<>(url, gson.toJson(bundleRequest), BillingSummary.class, null, new Response.Listener<BillingSummary>() {
            @Override
            public void onResponse(BillingSummary response) {
                DialogUtils.hideProgress();
                if (response != null) {
                    planDetail = response;

                    homeName.setText(planDetail.suscriptorName);
                    homeMyPlan.setText(planDetail.bundleName);
                    // The date block appears only when an expiration exists and the host is not
                    // PrepaidBillingActivity; a summary with an expiration shown inside
                    // PrepaidBillingActivity still takes the else branch and disables see-details.
                    if (response.serviceExpiration != null && !(getActivity() instanceof PrepaidBillingActivity)) {
                        homeSeeDetails.setEnabled(true);
                        yourService.setText(StringVault.getString("97253"));
                        routedLl.setVisibility(View.GONE);
                        dateLl.setVisibility(View.VISIBLE);
                        homeDateMonth.setText(planDetail.getExpirationMonth());
                        homeDateDay.setText(planDetail.getExpirationDay());
                        homeTimeLeft.setText(planDetail.getHomeTimeLeft());
                    } else {
                        homeSeeDetails.setEnabled(false);
                        routedLl.setVisibility(View.VISIBLE);
                        dateLl.setVisibility(View.GONE);
                        homeTimeLeft.setText(StringVault.getString("97254"));
                        yourService.setText(StringVault.getString("97255"));
                    }
                } else {
                    // A null body is reported as a connection-lost error, so the user gets the
                    // same exit alert as for network failures.
                    onError(new VolleyError(getString(R.string.network_error_connection_lost)));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onError(error);
            }
        });
        request.setTag(StringVault.getString("97278"));
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(request);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides any progress left by a request still in flight, then cancels queued requests
        // carrying the given tag; Volley does not deliver responses for cancelled requests.
        DialogUtils.hideProgress();
        mRequestQueue.cancelAll(StringVault.getString("97277"));
    }


    /**
     * Serves both the error listener and null responses. NoConnectionError gets the generic
     * network message; other errors use VolleyUtils.getErrorMessage, falling back to that same
     * message when the result is null or empty.
     */
    public final void onError(VolleyError error) {
        DialogUtils.hideProgress();
        error.printStackTrace();
        AlertDialogs.AlertBuilder builder = new AlertDialogs.AlertBuilder(new ContextThemeWrapper(getActivity(), R.style.alerta_tema));
        builder.setTitle(R.string.error);

        if (error instanceof NoConnectionError) {
            builder.setMessage(R.string.network_error);
        } else {
            final String errorMsg = VolleyUtils.getErrorMessage(error);
            if (errorMsg == null || errorMsg.length() <= 0) {
                builder.setMessage(getString(R.string.network_error));
            } else {
                builder.setMessage(errorMsg);
            }
        }
        builder.setPositiveButton(R.string.salir, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Exiting closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        // The alert is shown only while the fragment is attached; otherwise the built alert is
        // discarded and nothing is displayed.
        if (isAdded()) builder.create().show();
    }

}
