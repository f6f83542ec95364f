/*
 * Collects a folio and a phone number, checks the phone length, and posts both to the admin
 * services endpoint through a Volley queue that the fragment owns. The fragment acts as its own
 * text watcher and as the success and error listener, so the send button, field edits and the
 * reply all come back to this class. A progress dialog shown when the request is queued is hidden
 * by whichever listener answers. A reply with status 0 and the valid flag opens the tracking
 * screen and asks the view model to send a token; any other reply or a network error shows a
 * toast.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey;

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
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;

import payments.client.com.services.ui.util.DialogUtils;

import mx.talrolor.onboarding.RetryPolicies;
import mx.talbetia.model.OrderRequest;
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ResponseWrapper;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.renbetix.viewmodel.FamilyShareViewModel;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import app.util.AppUtils;

public class FolioFragment extends Fragment implements TextWatcher, Response.Listener<ResponseWrapper>, Response.ErrorListener {

    public EditText mFolio, mPhone;
    public TextInputLayout folioTextInputLayout, phoneTextInputLayout;
    public RequestQueue mRequestQueue;
    public FamilyShareViewModel containerViewModel;

    /**
     * Stores the bundle as the fragment's arguments. It must not be null, because onViewCreated
     * reads it without a check. It may carry an OrderRequest used to fill in the folio.
     */
    public static Fragment newInstance(Bundle args){
        Fragment fragment = new FolioFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The queue is created with each new view. onDestroy cancels tagged requests on it.
        mRequestQueue = VolleyUtils.newRequestQueue(getActivity());
        // The view model is scoped to this fragment, not to the activity, so it lives only as long
        // as this fragment.
        containerViewModel = new ViewModelProvider(this).get(FamilyShareViewModel.class);
        return inflater.inflate(R.layout.seguimiento__fragment_folio, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        view.findViewById(R.id.seguimiento__folio_hint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.showTooltip(getActivity(), v, R.string.seguimiento__help_folio, Gravity.TOP);
            }
        });

        view.findViewById(R.id.seguimiento__phone_hint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.showTooltip(getActivity(), v, R.string.seguimiento__help_phone, Gravity.TOP);
            }
        });

        folioTextInputLayout = view.findViewById(R.id.seguimiento__folio_input_layout);
        phoneTextInputLayout = view.findViewById(R.id.seguimiento__phone_input_layout);

        mFolio = view.findViewById(R.id.seguimiento__folio);
        // When the arguments carry an order, its account fills the folio field, and the user can
        // still edit it.
        if(getArguments().containsKey(StringVault.getString("97305"))){
            OrderRequest order = getArguments().getParcelable(StringVault.getString("97305"));
            mFolio.setText(order.account);
        }
        mPhone = view.findViewById(R.id.seguimiento__phone);

        // Both fields share one watcher, so editing either field clears the errors on both
        // layouts.
        mFolio.addTextChangedListener(this);
        mPhone.addTextChangedListener(this);

        view.findViewById(R.id.seguimiento__btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A phone entry shorter than 10 characters only shows an error, and no request is
                // queued.
                if (mPhone.getText().length() < 10) {
                    phoneTextInputLayout.setError(getString(R.string.portabilidad__n_digit, 10));
                } else {
                    // The request body joins the two fixed pieces with the folio and the phone
                    // exactly as typed. Nothing is trimmed or encoded here.
                    String raw = StringVault.getString("97292") + mFolio.getText().toString() + StringVault.getString("97293") + mPhone.getText().toString();

                    // This fragment is both listeners, so the reply arrives in onResponse or in
                    // onErrorResponse.
                    Request<?> request = new GsonRequest<>(RetryPolicies.CORE4_URL_ADMIN_SERVICES, raw, ResponseWrapper.class, null, FolioFragment.this, FolioFragment.this);
                    request.setTag(StringVault.getString("97294"));
                    request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
                    mRequestQueue.add(request);
                    // The dialog stays up until one of the two listeners calls hideProgress.
                    DialogUtils.progress(getActivity(), R.string.dialog_loading_service);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRequestQueue.cancelAll(StringVault.getString("97299"));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    /**
     * Clears the errors after any edit, so an error set by the send button goes away as soon as
     * the user changes either field.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        folioTextInputLayout.setError(null);
        phoneTextInputLayout.setError(null);
    }

    @Override
    public void onResponse(ResponseWrapper response) {
        DialogUtils.hideProgress();

        // Success needs both status 0 and the valid flag. Any other combination shows the server
        // message instead.
        if (response.responseVO.status == 0 && response.responseVO.valid) {
            // The tracking screen gets the raw field texts, while the token request on the next
            // line gets trimmed copies.
            TrackingFragment2.showFragment(getParentFragmentManager(), mPhone.getText().toString(), mFolio.getText().toString());
            containerViewModel.startActionSendToken(mFolio.getText().toString().trim(), mPhone.getText().toString().trim());
            AnalyticsTracker.getInstance(getActivity()).setCurrentScreen(getActivity(), StringVault.getString("97304"), null);
        }else {
            DialogUtils.toast(getActivity(), response.responseVO.message);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DialogUtils.hideProgress();

        // The error text is shown to the user and also logged as an analytics event, together with
        // a second fixed key and value in the same bundle.
        DialogUtils.toast(getActivity(), VolleyUtils.getErrorMessage(error));
        Bundle bundle = new Bundle();
        String errMessage = VolleyUtils.getErrorMessage(error);
        bundle.putString(StringVault.getString("97300"), errMessage);
        bundle.putString(StringVault.getString("97301"), StringVault.getString("97302"));
        AnalyticsTracker.getInstance(getActivity()).logEvent(StringVault.getString("97303"), bundle);

    }
}
