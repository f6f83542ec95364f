/*
 * A screen that asks for a number port. It collects the number to port, a contact number and a
 * four-digit NIP, checks their lengths, and posts them with the current cookie value to
 * SERVICE_URL through a Volley GsonRequest. The fragment is its own success and error listener and
 * also the text watcher for all three fields. onCreateView creates the request queue and tags the
 * submit request, so onDestroyView can cancel it before the listeners touch a torn-down view.
 * Analytics events are logged when the request is sent, when it succeeds and when it fails.
 */
package mx.vellarel.le27fa135.d1e8ad23a.portability;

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
import androidx.fragment.app.FragmentTransaction;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;

import payments.client.com.services.ui.util.DialogUtils;

import mx.talrolor.onboarding.AppBuildConfig;
import mx.talrolor.onboarding.RetryPolicies;
import mx.melberio.activation.ProfileActivity;
import mx.garrobex.core.feature.portability.model.FolioResponse;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import app.util.AppUtils;

public class PortabilityFragment3 extends Fragment implements Response.Listener<FolioResponse>, Response.ErrorListener, TextWatcher, AppUtils.OkCallback {

    /**
     * A new queue is made in onCreateView, and onDestroyView cancels by tag on it, so it is set
     * for as long as the view exists.
     */
    public RequestQueue mRequestQueue;

    public EditText mPortNum; /* Número a portar */
    public TextInputLayout portNumTextInputLayout;
    public EditText mProvNum; /* Número de contacto */
    public TextInputLayout provNumTextInputLayout;
    public EditText mNip;
    public TextInputLayout nipTextInputLayout;

    /**
     * Built once when the class loads, from the shared base URL plus a fixed suffix.
     */
    public static final String SERVICE_URL = RetryPolicies.CORE4_URL_BASE_SERVICES + StringVault.decryptSafe("97103");

    public PortabilityFragment3() {
        // Required empty public constructor
    }

    /**
     * Adds a new instance to the R.id.fragment container without replacing the current one. It
     * goes on the back stack under the same tag, so Back removes it with the reverse animations.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter_left_to_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.exit_right_to_left);

        Fragment fragment = new PortabilityFragment3();
        String     TAG_PORTABILIDAD3 = StringVault.decryptSafe("97107");
        transaction.add(R.id.fragment, fragment, TAG_PORTABILIDAD3)
                .addToBackStack(TAG_PORTABILIDAD3)
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRequestQueue = VolleyUtils.newRequestQueue(getActivity());
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.core4__fragment_person_step_two_active, container, false);
    }

    @Override
    public void onDestroyView() {
        // Cancelling by the same tag set on the submit request stops onResponse or onErrorResponse
        // from running after the view is gone. The progress dialog is hidden because a pending
        // request may have left it on screen.
        mRequestQueue.cancelAll(StringVault.decryptSafe("97083"));
        DialogUtils.hideProgress();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView titleTextView = view.findViewById(R.id.txt_title_header);
        titleTextView.setText(R.string.title_activity_portabilidad);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes through the activity's back handling, which pops this fragment off
                // the back stack.
                getActivity().onBackPressed();
            }
        });
        view.findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.startActivity(getActivity());
            }
        });
        // Step 2 buttons

        mPortNum = view.findViewById(R.id.portabilidad__phone);
        // All three fields share this fragment as watcher, so an edit in any one of them runs
        // afterTextChanged.
        mPortNum.addTextChangedListener(this);
        portNumTextInputLayout = view.findViewById(R.id.portabilidad__phone_input_layout);
        mProvNum = view.findViewById(R.id.portabilidad__contact_phone);
        mProvNum.addTextChangedListener(this);
        provNumTextInputLayout = view.findViewById(R.id.portabilidad__contact_phone_input_layout);
        mNip = view.findViewById(R.id.portabilidad__nip);
        mNip.addTextChangedListener(this);
        nipTextInputLayout = view.findViewById(R.id.portabilidad__nip_hint);

        final View buttonNext = view.findViewById(R.id.portabilidad__btn_send);
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Build flavors whose name starts with the given prefix skip validation and the
                // network call and go straight to the success screen with a fixed folio.
                if (AppBuildConfig.FLAVOR.startsWith(StringVault.decryptSafe("97076"))) {
                    SuccessFragment
                            .showFragment(getFragmentManager(), StringVault.decryptSafe("97086"));
                } else {
                    // Checks run in the order NIP, number to port, contact number and stop at the
                    // first failure. For example, a three-character NIP with two ten-character
                    // numbers shows only the NIP error. Only character counts are checked.
                    if (mNip.getText().length() != 4) {
                        nipTextInputLayout.setError(getString(R.string.portabilidad__n_digit, 4));
                        return;
                    } else if (mPortNum.getText().length() != 10) {
                        portNumTextInputLayout.setError(getString(R.string.portabilidad__n_digit, 10));
                        return;
                    } else if (mProvNum.getText().length() != 10) {
                        provNumTextInputLayout.setError(getString(R.string.portabilidad__n_digit, 10));
                        return;
                    }
                    // The progress dialog opens before the request is queued. onResponse or
                    // onErrorResponse closes it, and onDestroyView closes it too if the screen
                    // goes away first.
                    DialogUtils.progress(getActivity(), R.string.dialog_loading_service);

                    // The body is plain string concatenation: fixed fragments with the raw field
                    // text and the current cookie value placed between them verbatim.
                    final String jsonParams = StringVault.decryptSafe("97077")
                            + StringVault.decryptSafe("97078")
                            + StringVault.decryptSafe("97079")
                            + mPortNum.getText().toString()
                            + StringVault.decryptSafe("97080")
                            + mProvNum.getText().toString()
                            + StringVault.decryptSafe("97081")
                            + mNip.getText().toString()
                            + StringVault.decryptSafe("97082")
                            + CookieStore.getCurrentGalleta();

                    // Passing null headers leaves header choice to GsonRequest. The fragment gets
                    // both the parsed FolioResponse and any VolleyError.
                    Request request = new GsonRequest<>(
                            SERVICE_URL,
                            jsonParams,
                            FolioResponse.class, null,
                            PortabilityFragment3.this,
                            PortabilityFragment3.this);
                    // Must match the tag cancelled in onDestroyView.
                    request.setTag(StringVault.decryptSafe("97083"));
                    request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
                    mRequestQueue.add(request);

                    Bundle params = new Bundle();
                    // The event is logged as soon as the request is queued, before any reply.
                    params.putInt(StringVault.decryptSafe("97084"), 1);
                    AnalyticsTracker.getInstance(getActivity()).logEvent(StringVault.decryptSafe("97085"), params);
                }
            }
        });

        View mPhThelp = view.findViewById(R.id.portabilidad__phone_hints);
        mPhThelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's OK callback is this fragment's clickBtnOk, which does nothing.
                AppUtils.showErrorDialog(getActivity(),
                        StringVault.decryptSafe("97104"),
                        StringVault.decryptSafe("97105"),
                        StringVault.decryptSafe("97106"),
                        PortabilityFragment3.this);
            }
        });
    }

    @Override
    public void onResponse(FolioResponse response) {
        DialogUtils.hideProgress();
        // Only a non-null response with status 0 counts as success, and its folio is passed on to
        // the success screen.
        if (response != null && response.status == 0) {
            SuccessFragment.showFragment(getFragmentManager(), response.folio);
            Bundle param = new Bundle();
            param.putInt(StringVault.decryptSafe("97111"), 1);
            AnalyticsTracker.getInstance(getActivity()).logEvent(StringVault.decryptSafe("97110"), param);
        } else {
            // Null and non-zero statuses log the same event name as success, under a different
            // parameter key. A message is shown only when a response object exists.
            Bundle param = new Bundle();
            param.putInt(StringVault.decryptSafe("97112"), 1);
            AnalyticsTracker.getInstance(getActivity()).logEvent(StringVault.decryptSafe("97110"), param);
            if (response != null) {
                DialogUtils.toast(getActivity(), response.message);
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DialogUtils.hideProgress();
        // The text shown comes from VolleyUtils' mapping of the error, after the progress dialog
        // is closed.
        DialogUtils.toast(getActivity(), VolleyUtils.getErrorMessage(error));

        Bundle param = new Bundle();
        param.putInt(StringVault.decryptSafe("97108"), 1);
        AnalyticsTracker.getInstance(getActivity()).logEvent(StringVault.decryptSafe("97109"), param);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit in any of the three fields clears all three error messages, not only the one
        // being typed in.
        nipTextInputLayout.setError(null);
        portNumTextInputLayout.setError(null);
        provNumTextInputLayout.setError(null);
    }

    @Override
    public void clickBtnOk() { }
}
