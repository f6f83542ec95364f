/*
 * Shows a bundle's name and its contents by service category. When the view is created it binds
 * its views, shows a full-screen loading dialog and posts a JSON request carrying the session
 * cookie. From the response it fills one text block per category, joining each list into
 * newline-separated lines, and hides the row of a missing category. A response without detail, or
 * any request error, closes the dialog and leaves the screen through the activity's back handling.
 * The request queue lives from onCreateView to onDestroyView, where requests tagged with the
 * fragment's name are cancelled before the queue stops.
 */
package mx.com.lanlevo.core4.billing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.List;

import app.util.StringResources;

import mx.com.lanlevo.core4.billing.model.BundleDetailResponse;
import mx.com.lanlevo.core4.billing.model.bundleDetail;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import app.config.RetryPolicies;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

import app.session.CookieStore;

import app.ui2.FullscreenDialogFragment;

public class MyPlanFragment extends Fragment {

    /**
     * View references filled by bindViews; each category has a text view for its lines and a
     * layout that is hidden when the response lacks that category.
     */
    public TextView nameView;
    public TextView internetView;
    public TextView phoneView;
    public LinearLayout phoneLayout;
    public TextView addsView;
    public LinearLayout addsLayout;
    public LinearLayout internetLayout;
    public View tvDivider;
    public View internetDivider;
    public LinearLayout tvLayout;
    public TextView tvView;
    public LinearLayout streamingLayout;
    public TextView streamingView;
    public View streamingDivider;

    public final Gson gson = new Gson();

    /**
     * Shown when loading starts and dismissed on every response and error path, so it must be set
     * before any listener can run.
     */
    public DialogFragment loadingDialog;

    /**
     * Created in onCreateView and stopped in onDestroyView, so it can only be used between those
     * two callbacks.
     */
    public RequestQueue requestQueue;

    /**
     * Must run before loadBundleDetail, because the response handler writes through these fields
     * and would fail on unbound views.
     */
    public final void bindViews(View view) {
        nameView = view.findViewById(R.id.package__name);
        internetLayout = view.findViewById(R.id.package__internet_ll);
        internetView = view.findViewById(R.id.package__internet);
        tvLayout = view.findViewById(R.id.package__tv_ll);
        tvView = view.findViewById(R.id.package__tv);
        phoneLayout = view.findViewById(R.id.package__phone_ll);
        phoneView = view.findViewById(R.id.package__phone);
        addsLayout = view.findViewById(R.id.package__adds_ll);
        addsView = view.findViewById(R.id.package__adds);
        internetDivider = view.findViewById(R.id.package__internet_view);
        tvDivider = view.findViewById(R.id.package__tv_view);
        streamingLayout = view.findViewById(R.id.package__streaming_ll);
        streamingView = view.findViewById(R.id.package_streaming);
        streamingDivider = view.findViewById(R.id.package__streaming_view);
    }

    /**
     * The request body is a serialised BundleDetailResponse holding only the session cookie, so
     * one type serves as both request and response shape.
     */
    public void loadBundleDetail() {
        loadingDialog = FullscreenDialogFragment.showIn(getActivity());
        BundleDetailResponse bundleRequest = new BundleDetailResponse();
        bundleRequest.session = CookieStore.getSessionCookie();
        String url = StringResources.getString(R.string.my_plan_get_bundle_detail);
        String jsonRequest = gson.toJson(bundleRequest);
        final GsonRequest<BundleDetailResponse> request = new GsonRequest<>(url, jsonRequest,
                BundleDetailResponse.class, null, new Response.Listener<BundleDetailResponse>() {
            @Override
            public void onResponse(BundleDetailResponse response) {
                // Each accumulator gains one line per list element, e.g. ip ["A", "B"] gives
                // "A\nB\n", so a non-empty list always yields text ending in a newline.
                String bundledetailIp = "";
                String bundledetailTv = "";
                String bundledetailTelephony = "";
                String bundledetailStreaming = "";
                String bundledetailAdds = "";

                // Set before the detail check, so the name is written even when the detail is
                // missing and the screen is about to close.
                nameView.setText(response.bundleName);

                bundleDetail bundleDetail = response.bundledetail;
                if(bundleDetail != null){
                    List<String> ip = response.bundledetail.ip;
                    if(ip != null){
                        for(int i = 0; i < response.bundledetail.ip.size(); i++){
                            bundledetailIp += response.bundledetail.ip.get(i) + "\n";
                        }
                        internetView.setText(bundledetailIp);
                    }else{
                        internetLayout.setVisibility(View.GONE);
                        internetDivider.setVisibility(View.GONE);
                    }
                    List<String> streaming = response.bundledetail.streaming;
                    if(streaming != null){
                        // An empty streaming list hides its row like a null one; the other
                        // categories hide only on null, so an empty list there leaves a visible
                        // row with empty text.
                        if(streaming.size() <= 0 && response.bundledetail.streaming.isEmpty()){
                            streamingLayout.setVisibility(View.GONE);
                            streamingDivider.setVisibility(View.GONE);
                        }else{
                            for(int i = 0; i < response.bundledetail.streaming.size(); i++){
                                bundledetailStreaming += response.bundledetail.streaming.get(i) + "\n";
                            }
                            streamingView.setText(bundledetailStreaming);
                        }
                    }else{
                        streamingLayout.setVisibility(View.GONE);
                        streamingDivider.setVisibility(View.GONE);
                    }
                    if(response.bundledetail.tv != null){
                        for(int i = 0; i < response.bundledetail.tv.size(); i++){
                            bundledetailTv += response.bundledetail.tv.get(i) + "\n";
                        }
                        tvView.setText(bundledetailTv);
                    }else{
                        tvLayout.setVisibility(View.GONE);
                        tvDivider.setVisibility(View.GONE);
                    }
                    if(response.bundledetail.telephony != null){
                        for(int i = 0; i < response.bundledetail.telephony.size(); i++){
                            bundledetailTelephony += response.bundledetail.telephony.get(i) + "\n";
                        }
                        phoneView.setText(bundledetailTelephony);
                    }else{
                        // Telephony and add-ons have no divider views, so only their layouts are
                        // hidden.
                        phoneLayout.setVisibility(View.GONE);
                    }
                    if(response.bundledetail.adds != null){
                        for(int i = 0; i < response.bundledetail.adds.size(); i++){
                            bundledetailAdds += response.bundledetail.adds.get(i) + "\n";
                        }
                        addsView.setText(bundledetailAdds);
                    }else{
                        addsLayout.setVisibility(View.GONE);
                    }
                    // State loss is allowed so the dismiss still runs after the state was saved.
                    loadingDialog.dismissAllowingStateLoss();
                }else{
                    loadingDialog.dismissAllowingStateLoss();
                    // With no detail there is nothing to show, so the dialog is closed first and
                    // the screen is then left.
                    getActivity().onBackPressed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any failure closes the dialog and leaves the screen; no error message is shown
                // here.
                loadingDialog.dismissAllowingStateLoss();
                getActivity().onBackPressed();
            }
        });
        // The tag matches the one cancelled in onDestroyView, so a pending response is not
        // delivered once the view goes away.
        request.setTag("MyPlanFragment");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(request);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new queue is made each time the view is created, matching the stop in onDestroyView.
        requestQueue = VolleyUtils.createRequestQueue(getActivity());
        return inflater.inflate(R.layout.billing_fragment_my_plan, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        loadBundleDetail();
    }

    @Override
    public void onDestroyView() {
        // Cancelling before stopping keeps the listeners from writing to views that are being
        // destroyed.
        requestQueue.cancelAll("MyPlanFragment");
        requestQueue.stop();
        super.onDestroyView();
    }
}
