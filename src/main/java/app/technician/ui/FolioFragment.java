/*
 * Collects a folio and a phone number, sends them to a tracking service, and on a valid reply
 * replaces itself with TrackingFragment for that folio and phone. The fragment acts as its own
 * Volley listener, error listener and TextWatcher. The send button builds a parameter string,
 * queues a tagged request and shows a loading dialog. onResponse or onErrorResponse then decides
 * what follows, and any edit in either field clears both field errors. The folio can be prefilled
 * from a Parameters parcel passed in the arguments under "extra_param".
 */
package app.technician.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;

import app.util.AnalyticsTracker;
import app.util.AppUtils;
import app.config.RetryPolicies;

import app.dialog.LoadingDialog;

import mx.com.lanlevo.core4.home.model.Parameters;
import mx.com.lanlevo.core4.seguimiento.model.ResponseTP;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

public class FolioFragment extends Fragment implements Response.Listener<ResponseTP>, Response.ErrorListener, TextWatcher {

    private TextInputLayout folioLayout;
    private TextInputLayout phoneLayout;
    private EditText folioInput;
    private EditText phoneInput;

    private RequestQueue volleyQueue;

    /**
     * The bundle is stored as given; onViewCreated dereferences getArguments(), so callers must
     * pass a non-null bundle.
     */
    public static Fragment newInstance(Bundle params) {
        Fragment fragment = new FolioFragment();
        fragment.setArguments(params);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // One queue is made per fragment instance and reused across view creations. Requests
        // tagged "FolioFragment" are cancelled and the queue is stopped in onDestroy.
        if (volleyQueue == null) {
            volleyQueue = VolleyUtils.createRequestQueue(getActivity());
        }
        return inflater.inflate(R.layout.seguimiento__fragment_folio, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The close button finishes the whole hosting activity, not only this fragment.
        view.findViewById(R.ViewIds.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Each help icon shows its own explanatory tooltip above the tapped icon.
        view.findViewById(R.ViewIds.seguimiento__folio_hint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.showTooltip(getActivity(), v, R.string.seguimiento__help_folio, Gravity.TOP);
            }
        });

        view.findViewById(R.ViewIds.seguimiento__phone_hint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.showTooltip(getActivity(), v, R.string.seguimiento__help_phone, Gravity.TOP);
            }
        });

        this.folioLayout = view.findViewById(R.ViewIds.seguimiento__folio_input_layout);
        this.phoneLayout = view.findViewById(R.ViewIds.seguimiento__phone_input_layout);
        this.folioInput = view.findViewById(R.ViewIds.seguimiento__folio);
        // Only the account field of the parcel is used, and it fills the folio field; the phone
        // field starts empty.
        if (this.getArguments().containsKey("extra_param")) {
            Parameters parameters = this.getArguments().getParcelable("extra_param");
            this.folioInput.setText(parameters.account);
        }
        this.phoneInput = view.findViewById(R.ViewIds.seguimiento__phone);
        // One watcher serves both fields, so typing in either one clears the errors on both
        // through afterTextChanged.
        this.folioInput.addTextChangedListener(this);
        this.phoneInput.addTextChangedListener(this);
        view.findViewById(R.ViewIds.seguimiento__btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the phone length is checked: 10 or more characters of any kind pass. The
                // folio is sent as typed.
                if(phoneInput.getText().length()<10){
                    phoneLayout.setError(getString(R.string.portabilidad__n_digit, 10));
                } else {
                    // Values are joined exactly as typed; e.g. folio "A1" and phone "5512345678"
                    // give "type=693&account=A1&phone=5512345678".
                    String params = "type=693&account="+folioInput.getText().toString() + "&phone=" + phoneInput.getText().toString();

                    // The fragment is passed as both the success and the error listener, so the
                    // reply lands in onResponse or onErrorResponse.
                    GsonRequest<ResponseTP> request = new GsonRequest<>(RetryPolicies.url, params, ResponseTP.class, null, FolioFragment.this, FolioFragment.this);
                    // The tag is what lets onDestroy cancel this request.
                    request.setTag("FolioFragment");
                    request.setRetryPolicy(RetryPolicies.retryPolicy);
                    volleyQueue.add(request);

                    // The dialog is shown after queueing; the failure branch of onResponse and
                    // onErrorResponse hide it.
                    LoadingDialog.showLoading(getActivity(), R.string.dialog_loading_service);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling by tag before stopping the queue means a reply still in flight is not
        // delivered to this destroyed fragment.
        this.volleyQueue.cancelAll("FolioFragment");
        this.volleyQueue.stop();
    }

    @Override
    public void onResponse(ResponseTP response) {
        // Success needs both status 0 and valid set to true; any other combination shows the
        // message the service returned.
        if (response.responseVO.status == 0 && response.responseVO.valid) {

            // commitAllowingStateLoss lets the replace go through even if the reply arrives after
            // the activity has saved its state. The four animations cover entering, exiting and
            // the matching back-stack pops.
            this.getFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                    .replace(R.ViewIds.fragment, TrackingFragment.newInstall(folioInput.getText().toString(), phoneInput.getText().toString())).commitAllowingStateLoss();
            // The new screen is reported to analytics right after the transaction is committed.
            AnalyticsTracker.getInstance(getActivity()).trackScreen(getActivity(), "TrackingFragment", null);
        } else {
            LoadingDialog.hide();
            LoadingDialog.showError(getActivity(), response.responseVO.message);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LoadingDialog.hide();
        LoadingDialog.showError(getActivity(), VolleyUtils.getErrorMessage(error));
        // The same error text shown to the user is also logged as a "service_error" event with
        // item_name "TRACKING".
        Bundle params = new Bundle();
        params.putString("achievement_id", VolleyUtils.getErrorMessage(error));
        params.putString("item_name", "TRACKING");

        AnalyticsTracker.getInstance(getActivity()).logEvent("service_error", params);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit clears both errors, including the phone-length error set by the send button.
        this.folioLayout.setError(null);
        this.phoneLayout.setError(null);
    }
}
