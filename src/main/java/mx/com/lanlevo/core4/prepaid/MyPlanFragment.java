/*
 * Displays a prepaid bundle's services, listed under internet, TV and telephony, plus its number
 * of TV devices. The plan comes from the intent extra "extra_my_plan" when the host is
 * MyPrepaidPlanActivity, otherwise from the fragment arguments under the same key. When neither
 * supplies one, onResume fetches it with a tagged Volley request and renders it on success, or
 * backs out of the activity on an empty response or an error. onPause hides the loading dialog and
 * cancels pending requests by that tag. The buttons either start a payment or open a dialog
 * offering a phone call to add a device.
 */
package mx.com.lanlevo.core4.prepaid;

import android.app.Activity;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.dialog.LoadingDialog;

import app.util.AnalyticsTracker;
import app.util.AppUtils;
import app.util.StringResources;

import mx.com.lanlevo.core4.prepaid.model.PrepaidRequest;
import mx.com.lanlevo.core4.prepaid.model.PrepaidResponse;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import app.config.RetryPolicies;

public class MyPlanFragment extends Fragment {

    public final Gson gson = new Gson();

    public LinearLayout internetLayout, tvLayout, phoneLayout, devicesLayout;
    public TextView packageName, internetText, tvText, phoneText, devicesText, addDeviceButton, doPayButton;
    /**
     * Created in onCreateView and used by onResume and onPause.
     */
    public RequestQueue requestQueue;
    /**
     * When null, onResume fetches the plan over the network.
     */
    public PrepaidResponse plan;

    public final void bindViews(View view) {
        packageName = view.findViewById(R.id.package__name);
        internetLayout = view.findViewById(R.id.package__internet_ll);
        internetText = view.findViewById(R.id.package__internet);
        tvLayout = view.findViewById(R.id.package__tv_ll);
        tvText = view.findViewById(R.id.package__tv);
        phoneLayout = view.findViewById(R.id.package__phone_ll);
        phoneText = view.findViewById(R.id.package__phone);
        devicesLayout = view.findViewById(R.id.package__devices_ll);
        devicesText = view.findViewById(R.id.package__devices);
        addDeviceButton = view.findViewById(R.id.package__add_device);
        doPayButton = view.findViewById(R.id.package__do_pay);
    }

    /**
     * Joins each of the three service lists one entry per line with a trailing newline, so tv
     * ["A","B"] gives "A\nB\n". A null or empty list hides its section instead. The builder is
     * reset between sections. The device line reads "2 Equipos de TV." for 2, "1 Equipo de TV."
     * for 1, and is hidden for 0. plan and its bundleDetail must be non-null, and the views must
     * be bound.
     */
    public final void renderPlan() {
        final StringBuilder stringBuilder = new StringBuilder();
        packageName.setText(plan.bundleName);
        if (plan.bundleDetail.ip != null && plan.bundleDetail.ip.size() > 0) {
            for (String item : plan.bundleDetail.ip) {
                stringBuilder.append(item).append("\n");
            }
            internetText.setText(stringBuilder.toString());
        } else {
            internetLayout.setVisibility(View.GONE);
        }
        stringBuilder.setLength(0);

        if (plan.bundleDetail.tv != null && plan.bundleDetail.tv.size() > 0) {
            for (String item : plan.bundleDetail.tv) {
                stringBuilder.append(item).append("\n");
            }
            tvText.setText(stringBuilder.toString());
        } else {
            tvLayout.setVisibility(View.GONE);
        }
        stringBuilder.setLength(0);

        if (plan.bundleDetail.telephony != null && plan.bundleDetail.telephony.size() > 0) {
            for (String item : plan.bundleDetail.telephony) {
                stringBuilder.append(item).append("\n");
            }
            phoneText.setText(stringBuilder.toString());
        } else {
            phoneLayout.setVisibility(View.GONE);
        }
        stringBuilder.setLength(0);

        stringBuilder.append(plan.bundleDetail.tvAdds)
                .append(plan.bundleDetail.tvAdds > 1 ? " Equipos " : " Equipo ")
                .append("de TV.");
        devicesText.setText(stringBuilder.toString());

        if (plan.bundleDetail.tvAdds == 0) {
            devicesLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Activity context) {
        // The host's intent extra takes precedence over the fragment arguments. With neither, plan
        // is reset to null so onResume fetches it.
        super.onAttach(context);
        if (context instanceof MyPrepaidPlanActivity) {
            plan = context.getIntent().getParcelableExtra("extra_my_plan");
        } else if (getArguments() != null) {
            plan = getArguments().getParcelable("extra_my_plan");
        } else {
            plan = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        requestQueue = VolleyUtils.createRequestQueue(getActivity());
        return inflater.inflate(R.layout.prepaid__fragment_my_plan, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels by the same tag set on the request in onResume, so Volley does not deliver that
        // request's callbacks after the pause.
        LoadingDialog.hide();
        requestQueue.cancelAll("MyPlanFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        // A plan already present, whether from onAttach or an earlier fetch, skips the network
        // call.
        if (plan != null) {
            return;
        }

        LoadingDialog.show(getActivity(), R.string.dialog_loading_service);
        String url = StringResources.getString(R.string.prepaid__bundle_info_url);
        PrepaidRequest prepaidRequest = new PrepaidRequest();
        GsonRequest<PrepaidResponse> request = new GsonRequest<>(url, gson.toJson(prepaidRequest),
                PrepaidResponse.class, null, new Response.Listener<PrepaidResponse>() {
            @Override
            public void onResponse(PrepaidResponse response) {
                // Only a response with a bundleDetail is kept, since renderPlan reads from it.
                // Anything else makes the host activity go back.
                if (response != null && response.bundleDetail != null) {
                    plan = response;
                    renderPlan();
                    LoadingDialog.hide();
                } else {
                    getActivity().onBackPressed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialog.hide();
                // The error is recorded to analytics before the host activity goes back.
                AnalyticsTracker.recordException(error);
                getActivity().onBackPressed();
            }
        });
        // This tag must match the one used in onPause's cancelAll.
        request.setTag("MyPlanFragment");
        request.setRetryPolicy(RetryPolicies.DEFAULT_POLICY);
        requestQueue.add(request);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        doPayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MakePaymentActivity.startActivity(getActivity());
            }
        });
        addDeviceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is inflated on each click. Accept dials the phone number and
                // closes the dialog. Cancel or a touch outside simply closes it.
                final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.prepaid__alert_add_device, null);
                final Button acceptButton = dialogView.findViewById(R.id.btnAceptar);
                final Button cancelButton = dialogView.findViewById(R.id.btnCancelar);
                final AlertDialog dialog = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.alerta_tema)).setView(dialogView).create();
                dialog.setCanceledOnTouchOutside(true);
                acceptButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.dialPhone(getActivity(), "018000000000");
                        dialog.dismiss();
                    }
                });
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // A plan obtained in onAttach renders right away. Otherwise the fetch started in onResume
        // renders it later, and by then the views are already bound.
        if (plan != null) {
            renderPlan();
        }
    }
}
