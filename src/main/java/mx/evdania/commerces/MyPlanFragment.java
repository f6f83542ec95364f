/*
 * Lists the services in the subscriber's bundle: name, internet, TV, telephony and added devices,
 * hiding each row that has nothing to show. planDetail is set first in onAttach, from the host
 * MyPlanActivity's intent or from fragment arguments under the same key. onViewCreated binds the
 * views and fills them if planDetail is already present; otherwise onResume fetches the bundle
 * info and fills on success. A missing body, missing bundleDetail or request error sends the user
 * back via onBackPressed. The add-device link opens the dialog from AddDeviceClickListener.
 */
package mx.evdania.commerces;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.List;

import payments.client.com.services.ui.util.DialogUtils;

import mx.talrolor.prepaid.core.commerces.model.BillingSummary;
import mx.talrolor.prepaid.core.commerces.model.BundleRequest;
import mx.talrolor.onboarding.RetryPolicies;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;

public class MyPlanFragment extends Fragment {

    public final Gson gson = new Gson();
    /**
     * Created in onCreateView and used by onResume and onPause, so those run only after the view
     * exists.
     */
    public RequestQueue mRequestQueue;

    public TextView packageName;
    public LinearLayout packageInternetLl;
    public TextView packageInternet;
    public LinearLayout packageTvLl;
    public TextView packageTv;
    public LinearLayout packagePhoneLl;
    public TextView packagePhone;
    public LinearLayout packageDevicesLl;
    public TextView packageDevices;
    public TextView packageAddDevice;
    public TextView packageDoPay;

    /**
     * Set in onAttach or by the response listener; when it is non-null, onResume skips the network
     * request entirely.
     */
    public BillingSummary planDetail;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRequestQueue = VolleyUtils.newRequestQueue(getActivity());
        return inflater.inflate(R.layout.prepaid__fragment_my_plan, container, false);
    }

    /**
     * Must run before fillPlanDetails and before the listeners are attached, since both use these
     * fields.
     */
    public final void assignViews(View view) {
        packageName = (TextView) view.findViewById(R.id.package__name);
        packageInternetLl = (LinearLayout) view.findViewById(R.id.package__internet_ll);
        packageInternet = (TextView) view.findViewById(R.id.package__internet);
        packageTvLl = (LinearLayout) view.findViewById(R.id.package__tv_ll);
        packageTv = (TextView) view.findViewById(R.id.package__tv);
        packagePhoneLl = (LinearLayout) view.findViewById(R.id.package__phone_ll);
        packagePhone = (TextView) view.findViewById(R.id.package__phone);
        packageDevicesLl = (LinearLayout) view.findViewById(R.id.package__devices_ll);
        packageDevices = (TextView) view.findViewById(R.id.package__devices);
        packageAddDevice = (TextView) view.findViewById(R.id.package__add_device);
        packageDoPay = (TextView) view.findViewById(R.id.package__do_pay);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        assignViews(view);

        packageDoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrepaidMakePaymentActivity.startActivity(getActivity());
            }
        });

        packageAddDevice.setOnClickListener(new AddDeviceClickListener(this));

        // Fills right away when onAttach supplied the summary; the network path fills later,
        // because onResume runs after onViewCreated and views are bound by then.
        if (planDetail != null)
            fillPlanDetails();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A loaded summary is reused, so coming back to this screen does not refetch, unlike
        // HomeFragment.
        if (planDetail != null)
            return;
        DialogUtils.progress(getActivity(), R.string.dialog_loading_service);
        String url = SC.getString(R.string.prepaid__bundle_info_url);
        BundleRequest bundleRequest = new BundleRequest();
        GsonRequest<BillingSummary> request = new GsonRequest<>(url, gson.toJson(bundleRequest), BillingSummary.class, null, new Response.Listener<BillingSummary>() {
            @Override
            public void onResponse(BillingSummary response) {
                // bundleDetail is required because fillPlanDetails dereferences it without a
                // check. This branch hides the progress dialog only on success; the else branch
                // leaves without hiding it.
                if (response != null && response.bundleDetail != null) {
                    MyPlanFragment.this.planDetail = response;
                    fillPlanDetails();
                    DialogUtils.hideProgress();
                } else {
                    getActivity().onBackPressed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DialogUtils.hideProgress();
                // Errors are logged to analytics; unlike HomeFragment, no alert is shown and the
                // screen is simply left.
                AnalyticsTracker.logException(error);
                getActivity().onBackPressed();
            }
        });
        request.setTag(StringVault.getString("97152"));
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(request);
    }

    @Override
    public void onPause() {
        super.onPause();
        DialogUtils.hideProgress();
        mRequestQueue.cancelAll(StringVault.getString("97151"));
    }

    /**
     * Runs before onCreateView, so planDetail is decided before any view or request exists. The
     * host activity's intent takes priority over arguments; with neither, planDetail is reset to
     * null, which forces a fetch in onResume.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof MyPlanActivity) {
            planDetail = activity.getIntent().getParcelableExtra(StringVault.getString("97150"));
        } else if (getArguments() != null) {
            planDetail = getArguments().getParcelable(StringVault.getString("97150"));
        } else {
            planDetail = null;
        }
    }

    /**
     * Requires bound views and non-null planDetail and bundleDetail. Each service list is joined
     * with the separator appended after every entry, so an ip list of A and B yields A, separator,
     * B, separator. One StringBuilder is reused and cleared with setLength(0) between sections.
     */
    public final void fillPlanDetails() {
        packageName.setText(planDetail.bundleName);
        StringBuilder sb = new StringBuilder();
        String separator = StringVault.getString("97146");
        List<String> list = planDetail.bundleDetail.ip;
        if (list != null && list.size() > 0) {
            for (String service : planDetail.bundleDetail.ip) {
                sb.append(service).append(separator);
            }
            packageInternet.setText(sb.toString());
        } else {
            packageInternetLl.setVisibility(View.GONE);
        }
        sb.setLength(0);

        list = planDetail.bundleDetail.tv;
        if (list != null && list.size() > 0) {
            for (String service : planDetail.bundleDetail.tv) {
                sb.append(service).append(separator);
            }
            packageTv.setText(sb.toString());
        } else {
            packageTvLl.setVisibility(View.GONE);
        }
        sb.setLength(0);

        list = planDetail.bundleDetail.telephony;
        if (list != null && list.size() > 0) {
            for (String service : planDetail.bundleDetail.telephony) {
                sb.append(service).append(separator);
            }
            packagePhone.setText(sb.toString());
        } else {
            packagePhoneLl.setVisibility(View.GONE);
        }
        sb.setLength(0);

        // Count followed by a suffix: a tvAdds of 2 takes the first vault string, while 1 or 0
        // take the second, and a common trailing string is then appended.
        sb.append(planDetail.bundleDetail.tvAdds).append(
                planDetail.bundleDetail.tvAdds > 1 ? StringVault.getString("97147") : StringVault.getString("97148"))
                .append(StringVault.getString("97149"));
        packageDevices.setText(sb.toString());
        // With zero devices the row is hidden, even though its text was already set just above.
        if (planDetail.bundleDetail.tvAdds == 0) {
            packageDevicesLl.setVisibility(View.GONE);
        }
    }

}
