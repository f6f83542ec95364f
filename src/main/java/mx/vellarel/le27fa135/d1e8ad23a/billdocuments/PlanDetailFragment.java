/*
 * Shows a plan's detail. onCreateView builds the Volley queue and inflates the layout.
 * onViewCreated binds the views into public fields, then calls getBundleDetail. getBundleDetail
 * shows a loading dialog and posts a Bundle2 that carries only the current session as JSON. It
 * hands the Bundle2 response to BundleDetailListener, which fills those fields, while any error
 * closes the dialog and leaves the screen. The order matters: the queue must exist before the
 * request, and the views must be bound before a response. onDestroyView cancels by the same tag
 * the request carries.
 */
package mx.vellarel.le27fa135.d1e8ad23a.billdocuments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.talrolor.onboarding.billdocuments.account.model.Bundle2;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.widget.LoadingDialog;

public class PlanDetailFragment extends Fragment {
    /**
     * Used here only to turn the request object into the JSON body.
     */
    public final Gson gson = new Gson();
    /**
     * Created in onCreateView, so it exists before onViewCreated sends the request and before
     * onDestroyView cancels through it.
     */
    public RequestQueue mRequestQueue;
    /**
     * These fields are public so BundleDetailListener can set their text and visibility. They stay
     * null until assignViews runs.
     */
    public LinearLayout packageInternetLl, packageTvLl, packagePhoneLl, packageAddsLl;
    public TextView packageName, packageInternet, packageTv, packagePhone, packageTvLLTv, packageAddsLltv, packageStreamingLltv, packageStreaming;
    public DialogFragment dialog;
    public RecyclerView recycleviewDescription;
    public View seeMoreBtn, seeLessBtn;
    public View internetView;
    public CardView packageStreamingLl;

    public PlanDetailFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRequestQueue = VolleyUtils.newRequestQueue(getActivity());
        return inflater.inflate(R.layout.billing_fragment_my_plan, container, false);
    }

    /**
     * Every id looked up here must exist in billing_fragment_my_plan. findViewById returns null
     * for a missing id, and the listener would then fail when it touches that field.
     */
    public final void assignViews(View view) {

        packageName = view.findViewById(R.id.package__name);

        packageInternetLl = view.findViewById(R.id.package__internet_ll);
        packageInternet = view.findViewById(R.id.package__internet);

        packageTvLLTv = view.findViewById(R.id.myplam_label_tv);

        packageTvLl = view.findViewById(R.id.package__tv_ll);
        packageTv = view.findViewById(R.id.package__tv);

        packagePhoneLl = view.findViewById(R.id.package__phone_ll);
        packagePhone = view.findViewById(R.id.package__phone);

        packageAddsLl = view.findViewById(R.id.package__adds_ll);
        packageAddsLltv = view.findViewById(R.id.myplam_label_additional);
        internetView = view.findViewById(R.id.package__internet_view);

        packageStreamingLltv = view.findViewById(R.id.myplam_label_streaming);
        packageStreamingLl = view.findViewById(R.id.package__streaming_ll);
        packageStreaming = view.findViewById(R.id.package_streaming);

        recycleviewDescription = view.findViewById(R.id.recycleview_description);

        seeMoreBtn = view.findViewById(R.id.see_more_upsell);
        seeLessBtn = view.findViewById(R.id.see_less_upsell);
    }



    public void getBundleDetail() {
        final Request request;
        // Kept in a field so the callbacks can dismiss it; on success, once every view is filled.
        dialog = LoadingDialog.showIn(getActivity());
        // A fresh Bundle2 is sent with only session set, taken from CookieStore.
        Bundle2 requestBe = new Bundle2();
        requestBe.session = CookieStore.getCurrentGalleta();
        request = new GsonRequest<>(SC.getString(R.string.my_plan_get_bundle_detail),gson.toJson(requestBe), Bundle2.class ,null, new BundleDetailListener(this), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any failure leaves the screen instead of showing an error. onDestroyView cancels
                // the request, so the fragment is still attached when the callback fires.
                dialog.dismissAllowingStateLoss();
                getActivity().onBackPressed();
            }
        });
        // This tag must match the one cancelled in onDestroyView; both read the same vault key.
        request.setTag(StringVault.decryptSafe("95585"));
        // Uses the shared retry policy from ServiceConfig instead of Volley's default.
        request.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        mRequestQueue.add(request);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        assignViews(view);
        // Called only after assignViews, because the success listener writes into the bound
        // fields.
        getBundleDetail();
    }

    @Override
    public void onDestroyView() {
        // Cancelling by tag stops a late response or error from reaching views or the activity
        // after the view is destroyed.
        mRequestQueue.cancelAll(StringVault.decryptSafe("95585"));
        super.onDestroyView();
    }
}
