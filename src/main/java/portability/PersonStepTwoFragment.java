/*
 * Second step of the personal portability flow: collects a 4-digit NIP, the 10-digit number to
 * port and a 10-digit contact number, then sends them. The send click checks the lengths in a
 * fixed order and marks only the first field that fails. Typing in any field clears all three
 * errors through afterTextChanged. Valid input becomes a type=691 form body, with clientType=1 and
 * the session, posted through the queue made in onCreateView. The fragment is both listener and
 * error listener. Status 0 opens SuccessFragment with the folio; other outcomes log a "fail"
 * event. Demo flavors skip checks and the network.
 */
package portability;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;

import app.dialog.LoadingDialog;

import app.util.AnalyticsTracker;
import app.util.AppUtils;

import mx.com.lanlevo.core4.auth.ProfileActivity;
import mx.com.lanlevo.core4.portabilidad.model.Response691;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import app.config.AppBuildInfo;
import app.config.RetryPolicies;

import app.session.CookieStore;

public class PersonStepTwoFragment extends Fragment
    implements Response.Listener<Response691>, Response.ErrorListener, TextWatcher, AppUtils.ButtonListener {

    /**
     * Same endpoint as OngoingFragment; the "type" parameter picks the operation.
     */
    public static final String serviceUrl = RetryPolicies.baseUrl  + "Admin";

    /**
     * A new queue is made in each onCreateView and stopped in onDestroyView, so it lives as long
     * as the view.
     */
    public RequestQueue requestQueue;

    public TextInputLayout nipLayout;
    public EditText nipField;
    public TextInputLayout phoneLayout;
    public EditText phoneField;
    public TextInputLayout contactPhoneLayout;
    public EditText contactPhoneField;

    /**
     * Adds this step over the previous one with a back stack entry, so Back returns to it.
     */
    public static void showFragment(FragmentManager fm) {
        fm.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_left_to_right,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.exit_right_to_left)
            .add(R.id.fragment, new PersonStepTwoFragment(), "PersonStepTwoFragment")
            .addToBackStack("PersonStepTwoFragment")
            .commit();
    }

    /**
     * Listener for the phone hint dialog; nothing happens when it is confirmed.
     */
    @Override
    public void clickBtnOk() {

    }

    @Override
    public void onResponse(Response691 response) {

        LoadingDialog.dismiss();
        // A null response counts as a failure, but it shows no message, since there is no server
        // text to display.
        if (response != null && response.status == 0) {
            // The folio from the reply is handed to the success screen.
            SuccessFragment.showSuccessFragment(getFragmentManager(), response.folio);
            Bundle params = new Bundle();
            params.putInt("success", 1);
            AnalyticsTracker.getInstance(getActivity()).logEvent("portabilidad", params);
        }
        else {
            Bundle params = new Bundle();
            params.putInt("fail", 1);
            AnalyticsTracker.getInstance(getActivity()).logEvent("portabilidad", params);
            if (response != null) {
                // Shows the server's own message text for a nonzero status.
                LoadingDialog.showMessage(getActivity(), response.message);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        // All three errors are cleared whichever field changed, so any edit removes the shown
        // error.
        phoneLayout.setError(null);
        contactPhoneLayout.setError(null);
        nipLayout.setError(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Unlike OngoingFragment, this always makes a fresh queue, matching the stop in
        // onDestroyView.
        requestQueue = VolleyUtils.createRequestQueue(this.getActivity());
        return inflater.inflate(R.layout.core4__fragment_person_step_two_active, container, false);
    }

    @Override
    public void onDestroyView() {
        // The tag must match the one set on the request at send time, or a pending reply is not
        // cancelled.
        requestQueue.cancelAll("FilePostRequest");
        requestQueue.stop();
        super.onDestroyView();
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        LoadingDialog.dismiss();
        // VolleyUtils.getErrorMessage turns the Volley error into the text shown.
        LoadingDialog.showMessage(getActivity(), VolleyUtils.getErrorMessage(error));
        Bundle params = new Bundle();
        params.putInt("fail", 1);
        AnalyticsTracker.getInstance(getActivity()).logEvent("portabilidad", params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        ((TextView) view.findViewById(R.id.txt_title_header)).setText(R.string.title_activity_portabilidad);
        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                getActivity().onBackPressed();
            }
        });

        view.findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                ProfileActivity.startActivity(getActivity());
            }
        });

        phoneField = (EditText) view.findViewById(R.id.portabilidad__phone);
        phoneField.addTextChangedListener(this);
        phoneLayout = (TextInputLayout) view.findViewById(R.id.portabilidad__phone_input_layout);
        contactPhoneField = (EditText) view.findViewById(R.id.portabilidad__contact_phone);
        contactPhoneField.addTextChangedListener(this);
        contactPhoneLayout = (TextInputLayout) view.findViewById(R.id.portabilidad__contact_phone_input_layout);
        nipField = (EditText) view.findViewById(R.id.portabilidad__nip);
        nipField.addTextChangedListener(this);
        nipLayout = (TextInputLayout) view.findViewById(R.id.portabilidad__nip_hint);
        view.findViewById(R.id.portabilidad__btn_send).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Demo builds skip the request and show a sample folio.
                if (AppBuildInfo.flavor.startsWith("demo")) {
                    // No analytics event is logged on this path.
                    SuccessFragment.showSuccessFragment(getFragmentManager(), "27153715938201");
                }
                else {
                    // Checks run NIP, then phone, then contact; for NIP "123" and phone "55" only
                    // the NIP error appears. Only the character count is checked here.
                    if (nipField.getText().length() != 4) {
                        // The shared portabilidad__n_digit string is formatted with the required
                        // digit count.
                        nipLayout.setError(getString(R.string.portabilidad__n_digit, 4));
                    }
                    else if (phoneField.getText().length() != 10) {
                        phoneLayout.setError(getString(R.string.portabilidad__n_digit, 10));
                    }
                    else if (contactPhoneField.getText().length() != 10) {
                        contactPhoneLayout.setError(getString(R.string.portabilidad__n_digit, 10));
                    }
                    else {
                        // Dismissed in onResponse or onErrorResponse, whichever Volley calls.
                        LoadingDialog.show(getActivity(), R.string.dialog_loading_service);
                        String phone = "&portNum=" + phoneField.getText().toString();
                        String contactPhone = "&provNum=" + contactPhoneField.getText().toString();
                        String nip = "&nip=" + nipField.getText().toString();
                        String session = CookieStore.getSessionCookie();
                        // With phone 5512345678, contact 5587654321, NIP 1234 and session s the
                        // body is
                        // "type=691&clientType=1&portNum=5512345678&provNum=5587654321&nip=1234&session=s".
                        String params = "type=691&clientType=1"
                                + phone + contactPhone + nip
                                + "&session=" + session;

                        // Headers are null; this fragment receives both the parsed Response691 and
                        // any VolleyError.
                        GsonRequest<Response691> request =
                            new GsonRequest<>(serviceUrl, params, Response691.class , null,
                                                    PersonStepTwoFragment.this, PersonStepTwoFragment.this);

                        request.setTag("FilePostRequest");
                        request.setRetryPolicy(RetryPolicies.retryPolicy);
                        requestQueue.add(request);

                        // The "request" event is logged as soon as the call is queued, before any
                        // outcome is known.
                        Bundle params2 = new Bundle();
                        params2.putInt("request", 1);
                        AnalyticsTracker.getInstance(getActivity()).logEvent("portabilidad", params2);
                    }
                }
            }
        });

        // The cast picks View.OnClickListener as the lambda's target type.
        view.findViewById(R.id.portabilidad__phone_hints).setOnClickListener((View.OnClickListener) v -> {

            // Unlike the selector's hint, the title and message are given here in code.
            AppUtils.showHintDialog(getActivity(),
                "N\u00famero tel\u00e9fonico",
                "Tu n\u00famero telef\u00f3nico est\u00e1 conformado por 10 d\u00edgitos. Debe ser escrito sin espacios.",
                "portabilidad_example",
                PersonStepTwoFragment.this);
        });
    }

    /**
     * Only afterTextChanged does work; this and onTextChanged exist to complete TextWatcher.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
