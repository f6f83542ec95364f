/*
 * Shows five account-opening documents that the user must view, and lets the user continue only
 * once all five are marked. Each "see" button builds a URL for the session account and calls
 * loadDocument with its paired checkbox. A successful GET opens the base64 document in a viewer,
 * ticks that checkbox and recomputes whether the next button is enabled. The Volley queue lives
 * from onCreateView to onDestroyView, and each request carries one shared tag so that teardown can
 * cancel whatever is still pending.
 */
package app.cash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core41.cash.model.DocumentServiceResponse;
import mx.com.lanlevo.volley.VolleyUtils;

import mx.garrobex.mobile.onboarding.activation.SessionManager;
import app.config.RetryPolicies;
import mx.com.lanlevo.core41.cash.volley.EncGsonRequest;
import app.dialog.LoadingDialog;

public class ContractRegistrationFragment extends Fragment {

    /**
     * Obtained from the activity's ViewModelProvider, so every fragment of the same activity that
     * asks for RegistroViewModel gets this same instance.
     */
    public RegistroViewModel viewModel;
    /**
     * Created in onCreateView and stopped in onDestroyView, so loadDocument may only run while the
     * view exists.
     */
    public RequestQueue requestQueue;
    /**
     * These five boxes are assigned in onViewCreated and ticked by successful document loads.
     */
    public CheckBox privacyCheckBox;
    public CheckBox coverCheckBox;
    public CheckBox attachCheckBox;
    public CheckBox contractCheckBox;
    public CheckBox applyCheckBox;
    public View nextButton;

    public ContractRegistrationFragment() {
    }

    public static ContractRegistrationFragment newInstance() {
        ContractRegistrationFragment fragment = new ContractRegistrationFragment();
        return fragment;
    }

    /**
     * Replaces the container's content under the tag "RegistroContractFragment" without adding the
     * transaction to the back stack.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        ContractRegistrationFragment homeFragment = ContractRegistrationFragment.newInstance();
        fragmentManager.beginTransaction()
                .replace(com.zenrolix.widgets.R.id.container, homeFragment, "RegistroContractFragment")
                .commit();
    }

    /**
     * Reads every checkbox field, so it must not run before onViewCreated has assigned them.
     */
    public final boolean areAllChecked() {
        return privacyCheckBox.isChecked()
                && coverCheckBox.isChecked()
                && attachCheckBox.isChecked()
                && contractCheckBox.isChecked()
                && applyCheckBox.isChecked();
    }

    /**
     * The loading dialog stays up until one of the two listeners dismisses it. On success the box
     * is ticked and the next button is re-enabled from all five boxes, so the fifth successful
     * load is the one that enables it. On failure the box keeps its state and an error dialog
     * replaces the loading one.
     */
    public final void loadDocument(String url, final CheckBox checkBox) {
        LoadingDialog.show(requireActivity(), "Cargando contrato.");

        Request request = new EncGsonRequest<DocumentServiceResponse>(Request.Method.GET, url, null, DocumentServiceResponse.class, AuthManager.getInstance().getFinTechHeaders(),
                new Response.Listener<DocumentServiceResponse>() {
                    @Override
                    public void onResponse(DocumentServiceResponse response) {
                        DocumentViewerFragment.show(getParentFragmentManager(), response.resultado.documentoB64, true);
                        LoadingDialog.dismiss();
                        checkBox.setChecked(true);
                        nextButton.setEnabled(areAllChecked());
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LoadingDialog.dismiss();

                        error.printStackTrace();
                        LoadingDialog.showError(requireActivity(), "Error en el servicio.");
                    }
                });

        // The tag matches the one cancelled in onDestroyView, so a late response is not delivered
        // to listeners that touch views and requireActivity.
        request.setTag("RegistroContractFragment");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        this.requestQueue.add(request);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        requestQueue = VolleyUtils.createRequestQueue(requireActivity());
        return inflater.inflate(R.layout.cash__fragment_registro_contract, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(RegistroViewModel.class);

        // Close finishes the whole activity rather than popping this fragment.
        view.findViewById(R.id.close).setOnClickListener(v -> {
            getActivity().finish();
        });

        applyCheckBox = view.findViewById(R.id.cash__registro_apply);
        view.findViewById(R.id.cash__registro_see_apply).setOnClickListener(v -> {
            // Every see-button URL is the same base path plus the account and a document name; the
            // account is read at click time, not when the view is built.
            loadDocument("https://api-dev.example/fintech/clientes/v1/"
                    + SessionManager.getInstance().getProfileVO().getAccount() + "/documentos/solicitud-apertura", applyCheckBox);
        });

        contractCheckBox = view.findViewById(R.id.cash__registro_contract);
        view.findViewById(R.id.cash__registro_see_contract).setOnClickListener(v -> {
            loadDocument("https://api-dev.example/fintech/clientes/v1/"
                    + SessionManager.getInstance().getProfileVO().getAccount() + "/documentos/contrato-apertura", contractCheckBox);
        });

        attachCheckBox = view.findViewById(R.id.cash__registro_attach);
        view.findViewById(R.id.cash__registro_see_attach).setOnClickListener(v -> {
            loadDocument("https://api-dev.example/fintech/clientes/v1/"
                    + SessionManager.getInstance().getProfileVO().getAccount() + "/documentos/anexo-comisiones", attachCheckBox);
        });

        coverCheckBox = view.findViewById(R.id.cash__registro_cover);
        view.findViewById(R.id.cash__registro_see_cover).setOnClickListener(v -> {
            loadDocument("https://api-dev.example/fintech/clientes/v1/"
                    + SessionManager.getInstance().getProfileVO().getAccount() + "/documentos/caratula-deposito", coverCheckBox);
        });

        privacyCheckBox = view.findViewById(R.id.cash__registro_privacy);
        view.findViewById(R.id.cash__registro_see_privacy).setOnClickListener(v -> {
            loadDocument("https://api-dev.example/fintech/clientes/v1/"
                    + SessionManager.getInstance().getProfileVO().getAccount() + "/documentos/aviso-privacidad", privacyCheckBox);
        });

        nextButton = view.findViewById(R.id.cash__registro_next);
        // The check is repeated here, so the terms sheet opens only with all five boxes ticked,
        // whatever the button's enabled state says.
        nextButton.setOnClickListener(v -> {
            if (areAllChecked()) {
                RegistroTermsSheet.showFragment(getParentFragmentManager());
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Pending tagged requests are cancelled before the queue stops and before the views their
        // callbacks use go away.
        requestQueue.cancelAll("RegistroContractFragment");
        requestQueue.stop();
        super.onDestroyView();
    }
}
