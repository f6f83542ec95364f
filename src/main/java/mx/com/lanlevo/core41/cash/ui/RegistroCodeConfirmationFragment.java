/*
 * Runs the SMS-code step of a registration flow. When the view is created, it reads the account
 * held by the activity-scoped view model, posts that account to request a code, and shows the
 * phone's last three digits. The reply to that request supplies the folio that the later
 * verification body carries, so verification depends on that reply having arrived first. Typing
 * six characters into the pin view posts the code for verification. Success opens the
 * details-verification screen, while failure marks the pin red and reopens the keyboard.
 */
package mx.com.lanlevo.core41.cash.ui;

import com.chaos.view.PinView;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringVault;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facetec.sdk.R;
import com.google.gson.Gson;

import java.util.Map;

import payments.client.com.services.ui.util.DialogUtils;

import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.talrolor.onboarding.RetryPolicies;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.com.lanlevo.core41.cash.model.Cuenta;
import mx.com.lanlevo.core41.cash.model.ServiceResponse;
import mx.com.lanlevo.core41.cash.model.VerificationCodeRequest;

public class RegistroCodeConfirmationFragment extends Fragment {

    /**
     * Obtained from the hosting activity's ViewModelProvider, so the account set by earlier
     * registration screens is visible here.
     */
    public RegistroViewModel mViewModel;
    public final Gson gson = new Gson();
    public RequestQueue mRequestQueue;

    public PinView pinCode;
    public Cuenta mCuenta;
    public TextView mSmsTextView;
    /**
     * Folio from the latest code request's reply, sent with the typed code in the verification
     * body.
     */
    public String mFolio;

    /**
     * Replaces whatever occupies the container with a new instance under a fixed tag. The commit
     * runs asynchronously, so the new fragment's views exist only after the manager executes the
     * transaction.
     */
    public static void showFragment(final FragmentManager fragmentManager) {
        final int container = R.id.container;
        final Fragment fragment = new RegistroCodeConfirmationFragment();
        final String tag = StringVault.decryptSafe("101093");
        fragmentManager.beginTransaction().replace(container, fragment, tag).commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new queue is created for each created view, and both network methods add to it, so
        // neither may run before this point.
        mRequestQueue = VolleyUtils.newRequestQueue(getActivity());

        final FragmentActivity activity = requireActivity();
        mViewModel = new ViewModelProvider(activity).get(RegistroViewModel.class);

        return inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__fragment_registro_code_confirmation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The current value is read once rather than observed. Both the code-request body and the
        // phone suffix use this snapshot.
        mCuenta = mViewModel.getCuenta().getValue();

        view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_txt_support).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegistroAccountDetailFragment.showFragment(getActivity().getSupportFragmentManager());
            }
        });

        // Resending reuses the same request, and its reply overwrites mFolio with the newer folio.
        view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_txt_resend_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVerificationCode();
            }
        });

        mSmsTextView = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_txt_sms_number);
        pinCode = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_pin_code);
        pinCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A complete code hides the keyboard and is sent for verification
                if (s.length() >= 6) {

                    final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(StringVault.decryptSafe("101043"));
                    imm.hideSoftInputFromWindow(pinCode.getWindowToken(), 0);

                    sendVerificationCode(s.toString());
                }
            }
        });

        // The code is requested as soon as the screen opens, so the SMS arrives without the user
        // pressing resend.
        getVerificationCode();

        final String prefix = StringVault.decryptSafe("101097");
        final String telefono = mCuenta.telefono;
        // For a telefono of 5512344321, the last three characters give 321, which is appended to
        // the prefix.
        final String lastDigits = telefono.substring(telefono.length() - 3);

        mSmsTextView.setText(prefix + lastDigits);
    }

    public final void getVerificationCode() {
        DialogUtils.progress(getActivity(), StringVault.decryptSafe("101094"));
        final Object gson = GsonRequest.gson;
        final int method = Request.Method.POST;
        final String url = StringVault.decryptSafe("101095");
        // The whole account is serialized with this fragment's own Gson instance as the request
        // body.
        final String body = this.gson.toJson(mCuenta);
        final Class<ServiceResponse> clase = ServiceResponse.class;
        // Headers come from the session singleton and are attached only to this request.
        final Map finTechHeaders = SessionManager.getInstance().getFinTechHeaders();
        final Response.Listener successListener = new Response.Listener<ServiceResponse>() {
            @Override
            public void onResponse(ServiceResponse response) {
                DialogUtils.dismissProgress();
                // This value is kept for sendVerificationCode.
                mFolio = response.accountInfo.folio;

                // Focus and keyboard are given to the pin only once a code has been issued, so the
                // user can type it right away.
                pinCode.requestFocus();

                final InputMethodManager imm = (InputMethodManager) pinCode.getContext().getSystemService(StringVault.decryptSafe("101045"));
                imm.showSoftInput(pinCode, InputMethodManager.SHOW_IMPLICIT);
            }
        };
        final Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                DialogUtils.dismissProgress();
            }
        };
        // GsonRequest parses the reply into ServiceResponse before calling the success listener.
        final Request request = new GsonRequest<>(method, url, body, clase, finTechHeaders, successListener, errorListener);
        // The tag groups the request so the queue's cancelAll can remove it by tag.
        request.setTag(StringVault.decryptSafe("101096"));
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(request);
    }

    public final void sendVerificationCode(final String code) {
        DialogUtils.progress(getActivity(), StringVault.decryptSafe("101098"));

        // Leading zeros are lost in this conversion. For example, "012345" is sent as 12345.
        final int intCode = Integer.parseInt(code);
        final VerificationCodeRequest request = new VerificationCodeRequest(intCode, mFolio);
        final Object gson = GsonRequest.gson;
        final int method = Request.Method.POST;
        final String url = StringVault.decryptSafe("101099");
        final String body = this.gson.toJson(request);
        final Class<ServiceResponse> clazz = ServiceResponse.class;
        final Map headers = null;
        final Response.Listener successListener = new Response.Listener<ServiceResponse>() {
            @Override
            public void onResponse(ServiceResponse response) {
                DialogUtils.dismissProgress();
                // Navigation goes through the manager that holds this fragment rather than the
                // activity's manager.
                RegistroVerifyDetailsFragment.showFragment(getParentFragmentManager());
            }
        };
        final Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                // A red line signals the rejected code. The pin text is then reset and focus and
                // keyboard are restored so the user can type again.
                pinCode.setLineColor(Color.RED);

                pinCode.setText(StringVault.decryptSafe("101057"));
                DialogUtils.dismissProgress();

                pinCode.requestFocus();

                final InputMethodManager imm = (InputMethodManager) pinCode.getContext().getSystemService(StringVault.decryptSafe("101058"));
                imm.showSoftInput(pinCode, InputMethodManager.SHOW_IMPLICIT);
            }
        };
        final Request verificacionRequest = new GsonRequest<>(method, url, body, clazz, headers, successListener, errorListener);
        verificacionRequest.setTag(StringVault.decryptSafe("101100"));
        verificacionRequest.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(verificacionRequest);
    }
}
