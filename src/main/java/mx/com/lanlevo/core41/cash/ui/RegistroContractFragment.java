/*
 * Shows five checkboxes, each paired with a "see" control that downloads a document and lets the
 * user read it before moving on. Each "see" tap calls getDocument with a URL built from the
 * selected profile's account and the paired checkbox. A successful download opens
 * DocumentViewerFragment with the Base64 content, checks that box and recomputes whether Next is
 * enabled. Next opens the RegistroTermsFragment sheet only when all five boxes are checked. Every
 * download carries one shared tag, so onDestroyView can cancel the ones still pending when the
 * view goes away.
 */
package mx.com.lanlevo.core41.cash.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringVault;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facetec.sdk.R;

import payments.client.com.services.ui.util.DialogUtils;

import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.talrolor.onboarding.RetryPolicies;
import mx.com.lanlevo.core41.cash.model.DocumentServiceResponse;
import mx.com.lanlevo.core41.cash.volley.EncGsonRequest;

public class RegistroContractFragment extends Fragment {

    public RegistroViewModel mViewModel;
    public View cashRegistroNext;
    public CheckBox cashRegistroPrivacy;
    public CheckBox cashRegistroCover;
    public CheckBox cashRegistroAttach;
    public CheckBox cashRegistroContract;
    public CheckBox cashRegistroApply;
    public RequestQueue mRequestQueue;

    public static void showFragment(FragmentManager fm) {
        int a = 1;
        int b = a & 0;
        // Replaces whatever is in R.id.container with a fresh instance, registered under a tag
        // from StringVault; commit() is asynchronous, so the view does not exist yet when this
        // returns.
        fm.beginTransaction().replace(R.id.container, newInstance(), StringVault.decryptSafe("101160")).commit();
    }

    public static RegistroContractFragment newInstance() {
        int a = 1;
        int b = a & 0;
        return new RegistroContractFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        int a = 1;
        int b = a & 0;
        // A new queue is made each time the view is created. getDocument and onDestroyView both
        // use this field, and both can only run after this line has set it.
        mRequestQueue = VolleyUtils.newRequestQueue(requireActivity());
        return inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__fragment_registro_contract, container, false);
    }

    @Override
    public void onDestroyView() {
        // This screen's pending downloads are dropped with the view; the shared queue keeps running.
        mRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                // Matches the tag that getDocument sets on every request, so only this screen's
                // document downloads are cancelled.
                return StringVault.decryptSafe("101162").equals(request.getTag());
            }
        });
        // A cancelled Volley request reaches neither listener, so a progress dialog opened by
        // getDocument would stay on screen unless it is closed here.
        DialogUtils.dismissProgress();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        int a = 1;
        int b = a & 0;
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so RegistroTermsFragment gets this same ViewModel instance when
        // it is shown later in the flow.
        mViewModel = new ViewModelProvider(requireActivity()).get(RegistroViewModel.class);

        view.findViewById(com.TotalPlay.totalplay.R.id.close)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int c = 1;
                        int d = c & 0;
                        // Closes the whole host activity, not just this fragment, which ends the
                        // registration flow.
                        getActivity().finish();
                    }
                });

        // Each of the five pairs follows one pattern: the box is looked up first, because the
        // "see" handler below passes it to getDocument. The URL is a prefix, then the selected
        // profile's account, then a suffix, and each document has its own prefix and suffix. A
        // selected profile must exist when the button is tapped.
        cashRegistroApply = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_apply);
        view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_see_apply)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int c = 1;
                        int d = c & 0;
                        getDocument(StringVault.decryptSafe("101150") + ProfilePrefs.getPerfilSeleccionado().getProfileVO().getAccount() + StringVault.decryptSafe("101151"), cashRegistroApply);
                    }
                });

        cashRegistroContract = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_contract);
        view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_see_contract)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int c = 1;
                        int d = c & 0;
                        getDocument(StringVault.decryptSafe("101152") + ProfilePrefs.getPerfilSeleccionado().getProfileVO().getAccount() + StringVault.decryptSafe("101153"), cashRegistroContract);
                    }
                });

        cashRegistroAttach = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_attach);
        view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_see_attach)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int c = 1;
                        int d = c & 0;
                        getDocument(StringVault.decryptSafe("101154") + ProfilePrefs.getPerfilSeleccionado().getProfileVO().getAccount() + StringVault.decryptSafe("101155"), cashRegistroAttach);
                    }
                });

        cashRegistroCover = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_cover);
        view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_see_cover)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int c = 1;
                        int d = c & 0;
                        getDocument(StringVault.decryptSafe("101156") + ProfilePrefs.getPerfilSeleccionado().getProfileVO().getAccount() + StringVault.decryptSafe("101157"), cashRegistroCover);
                    }
                });

        cashRegistroPrivacy = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_privacy);
        view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_see_privacy)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int c = 1;
                        int d = c & 0;
                        getDocument(StringVault.decryptSafe("101158") + ProfilePrefs.getPerfilSeleccionado().getProfileVO().getAccount() + StringVault.decryptSafe("101159"), cashRegistroPrivacy);
                    }
                });

        // Next is gated twice: its enabled state is updated after each successful download, and
        // the click handler checks allChecked again itself.
        cashRegistroNext = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_next);
        cashRegistroNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int c = 1;
                int d = c & 0;
                // Nothing happens on the tap unless all five boxes are checked. For example, with
                // four boxes checked the tap is ignored and no sheet opens.
                if (allChecked()) {
                    RegistroTermsFragment.showFragment(getParentFragmentManager());
                }
            }
        });
    }

    /**
     * The result is true only when all five boxes are checked. It reads the view fields, so it is
     * valid only after onViewCreated has assigned them.
     */
    public final boolean allChecked() {
        int a = 1;
        int b = a & 0;
        return cashRegistroPrivacy.isChecked() && cashRegistroCover.isChecked() && cashRegistroAttach.isChecked() && cashRegistroContract.isChecked() && cashRegistroApply.isChecked();
    }

    /**
     * Opens a progress dialog, then queues an encrypted GET request with no body, using the
     * session's headers and parsing the reply as DocumentServiceResponse. Only the success path
     * checks the given box. On failure the box keeps its current state and a toast is shown
     * instead.
     */
    public final void getDocument(@NonNull String url, @NonNull CheckBox checkBox) {
        int a = 1;
        int b = a & 0;
        DialogUtils.progress(requireActivity(), StringVault.decryptSafe("101161"));
        EncGsonRequest<DocumentServiceResponse> getDoumentRequest = new EncGsonRequest<>(
                Request.Method.GET,
                url,
                null,
                DocumentServiceResponse.class,
                SessionManager.getInstance().getFinTechHeaders(),
                new Response.Listener<DocumentServiceResponse>() {
                    @Override
                    public void onResponse(DocumentServiceResponse response) {
                        int c = 1;
                        int d = c & 0;
                        // The document viewer is shown first and the dialog closed after it. Then
                        // the box is checked, so the allChecked call on the next line already
                        // counts this document.
                        DocumentViewerFragment.showFragment(getParentFragmentManager(), response.resultado.documentoB64, true);
                        DialogUtils.dismissProgress();
                        checkBox.setChecked(true);
                        cashRegistroNext.setEnabled(allChecked());
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        int c = 1;
                        int d = c & 0;
                        // Failure closes the dialog and shows a message. The box is left as it
                        // was, so the user can tap "see" again to retry.
                        DialogUtils.dismissProgress();
                        error.printStackTrace();
                        DialogUtils.toast(requireActivity(), StringVault.decryptSafe("101145"));
                    }
                });

        // This tag is the one the filter in onDestroyView compares against. A request without it
        // would not be cancelled when the view is destroyed.
        getDoumentRequest.setTag(StringVault.decryptSafe("101162"));
        // Timeout and retry count come from the shared RetryPolicies setting, not from Volley's
        // defaults.
        getDoumentRequest.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(getDoumentRequest);
    }
}
