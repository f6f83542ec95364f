/*
 * Shows a prepaid subscriber's name, plan and recharge status. onCreateView builds a Volley queue,
 * onViewCreated binds the views and click handlers, and each onResume calls fetchPlan. fetchPlan
 * posts a JSON PrepaidRequest and fills the views from the PrepaidResponse it stores in the
 * response field. onPause cancels the requests tagged FRAGMENT_TAG so pending replies are not
 * delivered, and onDestroyView stops the queue. Failures go through onError, which shows a dialog
 * whose only button finishes the host activity.
 */
package mx.com.lanlevo.core4.prepaid;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.TotalPlay.totalplay.R;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.dialog.LoadingDialog;

import app.util.StringResources;

import mx.com.lanlevo.core4.prepaid.model.PrepaidRequest;
import mx.com.lanlevo.core4.prepaid.model.PrepaidResponse;
import mx.com.lanlevo.core41.home.PrepaidBillingActivity;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;
import mx.com.lanlevo.widget.AlertDialog2;

import app.config.RetryPolicies;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

public class HomeFragment extends Fragment {

    //Views
    public TextView nameView;
    public TextView planView;
    public TextView detailsView;
    public TextView dateMonthView;
    public TextView dateDayView;
    public TextView timeLeftView;
    public TextView payView;
    public TextView serviceView;
    public View routedLayout;
    public View dateLayout;

    //Data
    public PrepaidResponse response;


    //API Request
    public final Gson gson = new Gson();
    /**
     * Created anew in each onCreateView, so every view lifetime gets its own queue, which
     * onDestroyView stops.
     */
    public RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        requestQueue = VolleyUtils.createRequestQueue(getActivity());
        return inflater.inflate(R.layout.prepaid__fragment_home, container, false);
    }

    /**
     * Shows the loading dialog and queues the request; either the response listener or onError
     * dismisses that dialog.
     */
    private void fetchPlan() {
        LoadingDialog.show(getActivity(), R.string.dialog_loading_service);

        PrepaidRequest request = new PrepaidRequest();
        // The body is the JSON of a freshly built PrepaidRequest, sent to the URL held in string
        // resources, and the reply is parsed into PrepaidResponse.
        Request volleyRequest = new GsonRequest<>(
                StringResources.getString(R.string.prepaid__bundle_info_url),
                gson.toJson(request),
                PrepaidResponse.class,
                null,
                new Response.Listener<PrepaidResponse>() {
                    @Override
                    public void onResponse(PrepaidResponse response) {
                        LoadingDialog.dismiss();
                        // A null parsed reply is treated like a lost connection and routed through
                        // onError, so the user gets the same exit dialog.
                        if (response != null) {
                            HomeFragment.this.response = response;
                            nameView.setText(HomeFragment.this.response.suscriptorName);
                            planView.setText(HomeFragment.this.response.bundleName);
                            // The expiry dates are shown only when serviceExpiration is set and
                            // the host is not PrepaidBillingActivity. In every other case the
                            // details link is disabled and the recharge prompt replaces the date
                            // layout.
                            if (response.serviceExpiration != null && !(getActivity() instanceof PrepaidBillingActivity)) {
                                detailsView.setEnabled(true);
                                serviceView.setText("Tu recarga vence el");
                                routedLayout.setVisibility(View.GONE);
                                dateLayout.setVisibility(View.VISIBLE);
                                dateMonthView.setText(HomeFragment.this.response.getExpirationMonth());
                                dateDayView.setText(HomeFragment.this.response.getExpirationDay());
                                timeLeftView.setText(HomeFragment.this.response.getHomeTimeLeft());
                            }else {
                                detailsView.setEnabled(false);
                                routedLayout.setVisibility(View.VISIBLE);
                                dateLayout.setVisibility(View.GONE);
                                timeLeftView.setText("Realiza una recarga para reanudarlo.");
                                serviceView.setText("Tu recarga está");
                            }
                        } else {
                            onError(new VolleyError(getString(R.string.network_error_connection_lost)));
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        onError(error);
                    }
                });

        // The tag lets onPause cancel exactly the requests this fragment started.
        volleyRequest.setTag(FRAGMENT_TAG);
        volleyRequest.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(volleyRequest);
    }

    /**
     * A NoConnectionError gets a fixed network title. Other errors use the message from
     * VolleyUtils, falling back to the generic network error when that message is null or empty.
     */
    public final void onError(VolleyError error) {
        LoadingDialog.dismiss();
        error.printStackTrace();

        AlertDialog2.Builder builder = new AlertDialog2.Builder(new ContextThemeWrapper(getActivity(), R.style.alerta_tema));
        builder.setMessage(R.string.error);
        if (error instanceof NoConnectionError) {
            builder.setTitle3(R.string.network_error);
        } else {
            String message = VolleyUtils.getErrorMessage(error);
            builder.setTitle2(message != null && message.length() > 0 ? message : getString(R.string.network_error));
        }
        // The only button closes the host activity, so an error always ends the screen rather than
        // offering a retry.
        builder.setNegativeButton(R.string.salir, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getActivity().finish();
            }
        });
        // The dialog is shown only while the fragment is attached to its activity.
        if (isAdded())
            builder.create().show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing here keeps the loading dialog from outliving the screen once the request is
        // cancelled.
        LoadingDialog.dismiss();
        requestQueue.cancelAll(FRAGMENT_TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The queue is stopped here because onCreateView will build a new one if the view is
        // recreated.
        requestQueue.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The plan is refetched on every resume, so returning from payment or details refreshes
        // the data and shows the loading dialog again.
        fetchPlan();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nameView = (TextView) view.findViewById(R.id.home__name);
        planView = (TextView) view.findViewById(R.id.home__my_plan);
        detailsView = (TextView) view.findViewById(R.id.home__see_details);
        dateMonthView = (TextView) view.findViewById(R.id.home__date_month);
        dateDayView = (TextView) view.findViewById(R.id.home__date_day);
        timeLeftView = (TextView) view.findViewById(R.id.home__time_left);
        payView = (TextView) view.findViewById(R.id.home__do_pay);
        serviceView = (TextView) view.findViewById(R.id.your_service_tv);
        routedLayout = view.findViewById(R.id.routed_layout);
        dateLayout = view.findViewById(R.id.date_layout);


        detailsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Details open only when the reply includes bundleDetail, so a loaded response
                // without it leaves the tap with no effect.
                if (response != null && response.bundleDetail != null) {
                    MyPrepaidPlanActivity.start(getActivity(), response);
                }
            }
        });
        payView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Payment can start only after a reply has loaded.
                if (response != null) {
                    MakePaymentActivity.startActivity(getActivity());

                }
            }
        });


    }


    /**
     * Shared by setTag and cancelAll so that cancelling matches only this fragment's requests.
     */
    private static final String FRAGMENT_TAG = "HomeFragment";
}
