package app.cash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.VolleyError;
import com.facetec.sdk.FaceTecSessionActivity;
import com.facetec.sdk.e0_2;
import com.facetec.sdk.i0_2;
import com.zenrolix.widgets.R;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import app.config.RetryPolicies;
import app.dialog.LoadingDialog;
import app.facetec.ApiClient;
import app.facetec.AppConfig;
import app.facetec.FaceTecEnrollmentSession;
import app.http.HttpCall;
import app.http.HttpCallback;
import app.http.HttpRequest;
import app.http.HttpResponse;
import app.session.SessionManager;
import app.ui2.FullscreenDialogFragment;
import app.util.AppLog;
import com.android.volley.Request;
import com.android.volley.Response;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.onboarding.model.ZoomSDKServiceResponse;
import mx.com.lanlevo.core41.cash.model.CreateClientServiceResponse;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registration step where the user completes FaceTec enrollment; the next button then creates the
 * client.
 */
public class FaceSecurityFragment extends Fragment {

    public RegistroViewModel viewModel;

    public CheckBox faceCheckBox;
    public CheckBox ineCheckBox;

    public View nextButton;

    public View enrollButton;

    public androidx.fragment.app.DialogFragment loadingDialog;

    public FaceSecurityFragment() {
        // Required empty public constructor
    }

    public static FaceSecurityFragment newInstance() {
        return new FaceSecurityFragment();
    }

    public static void showFragment(FragmentManager fragmentManager) {
        FaceSecurityFragment fragment = newInstance();
        fragmentManager.beginTransaction()
                .replace(R.id.container, fragment, "RegistroAccountSecurityFragment")
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__fragment_registro_account_security, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(requireActivity()).get(RegistroViewModel.class);

        View close = view.findViewById(com.TotalPlay.totalplay.R.id.close);
        close.setOnClickListener(v -> {
            getActivity().finish();
        });

        faceCheckBox = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_face);
        ineCheckBox = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_ine);

        enrollButton = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_enroll);
        enrollButton.setOnClickListener(v -> {
            // Stays disabled until onActivityResult, which re-enables it for any result, so a
            // second tap cannot start a second session. If the token request fails or the reply
            // lacks a sessionToken, the listener never runs.
            enrollButton.setEnabled(false);
            requestSessionToken(sessionToken ->
                    new FaceTecEnrollmentSession(sessionToken, SessionManager.getInstance().getProfileVO().account, getActivity())
            );
        });

        nextButton = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_next);
        nextButton.setOnClickListener(v -> {
            observeClientResult();
        });

        // These two colors feed every customization field below: gray100 for backgrounds and
        // gray300 for the primary color.
        int backgroundIntColor = getResources().getColor(com.TotalPlay.totalplay.R.color.gray100);
        int primaryIntColor = getResources().getColor(com.TotalPlay.totalplay.R.color.gray300);

        AppConfig.customization.e().c = false;

        //BACKGROUND COLOR
        AppConfig.customization.e().a = backgroundIntColor;
        AppConfig.customization.c().a = false;
        AppConfig.customization.b().a = backgroundIntColor;
        AppConfig.customization.b().Q = backgroundIntColor;
        AppConfig.customization.c().i = backgroundIntColor;
        AppConfig.customization.c().k = backgroundIntColor;
        AppConfig.customization.c().r = backgroundIntColor;
        AppConfig.customization.c().c = backgroundIntColor;
        AppConfig.customization.f().c = backgroundIntColor;
        AppConfig.customization.a().d = backgroundIntColor;
        AppConfig.customization.f().l = backgroundIntColor;

        //PRIMARY COLOR
        AppConfig.customization.b().b = primaryIntColor;
        AppConfig.customization.c().q = primaryIntColor;
        AppConfig.customization.c().l = primaryIntColor;
        AppConfig.customization.c().j = primaryIntColor;
        AppConfig.customization.c().v = primaryIntColor;
        AppConfig.customization.b().S = primaryIntColor;
        AppConfig.customization.c().d = primaryIntColor;
        AppConfig.customization.f().b = primaryIntColor;
        AppConfig.customization.f().d = primaryIntColor;
        AppConfig.customization.f().i = primaryIntColor;
        AppConfig.customization.a().c = 0;
        AppConfig.customization.d().b = primaryIntColor;
        AppConfig.customization.d().d = primaryIntColor;
        AppConfig.customization.d().e = primaryIntColor;

        // Called after every assignment above, so the object passed in carries all of them.
        e0_2.d(AppConfig.customization);

        // The license request starts only after the customization has been passed on.
        fetchInitString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1002 with RESULT_OK and a successfully completed session enables next
        // and ticks the face box. Cancellations and failures leave both as they were.
        if (requestCode == 1002) {
            if (resultCode == Activity.RESULT_OK) {
                // Recuperar el resultado de la actividad del SDK
                if (FaceTecSessionActivity.U0(data).e() == i0_2.SESSION_COMPLETED_SUCCESSFULLY) {
                    FaceTecSessionActivity.T0(data);
                    nextButton.setEnabled(true);
                    faceCheckBox.setChecked(true);
                }
            }
        }
        enrollButton.setEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the loading dialog when the screen leaves the foreground;
        // dismissAllowingStateLoss avoids an exception after state is saved. loadingDialog is set
        // in fetchInitString, which onViewCreated calls.
        loadingDialog.dismissAllowingStateLoss();
    }

    public final void fetchInitString() {
        // Method 0 is a Volley GET. The fullscreen dialog stays up until a response arrives. On
        // error the activity finishes, since this screen cannot go on without the license text.
        loadingDialog = FullscreenDialogFragment.showIn(getActivity());
        Request request = new GsonRequest<>(
                0,
                AppConfig.baseUrl + "/getInitString",
                null,
                ZoomSDKServiceResponse.class,
                AuthManager.getInstance().getFinTechHeaders(),
                new Response.Listener<ZoomSDKServiceResponse>() {
                    @Override
                    public void onResponse(ZoomSDKServiceResponse response) {
                        AppConfig.launch(getActivity(), response.data.licenseText, new e0_2.b_2() {
                            @Override
                            public void a(boolean success) {
                                AppLog.logWarning("Status", e0_2.b(getActivity()).toString());
                            }
                        });
                        getLoadingDialog(FaceSecurityFragment.this).dismissAllowingStateLoss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                getActivity().finish();
            }
        });
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        // Each call builds its own request queue.
        VolleyUtils.createRequestQueue(getActivity()).add(request);
    }

    public static androidx.fragment.app.DialogFragment getLoadingDialog(app.cash.FaceSecurityFragment fragment) {
        return fragment.loadingDialog;
    }

    public interface SessionTokenListener {
        void onSessionToken(String sessionToken);
    }

    public void requestSessionToken(SessionTokenListener callback) {
        HttpRequest request = new HttpRequest.Builder().header("X-Device-Key", AppConfig.deviceKey).header("User-Agent", e0_2.a("")).url(AppConfig.baseUrl + "/session-token").get().build();
        FirebasePerfOkHttpClient.enqueue(ApiClient.getClient().newCall(request), new HttpCallback() {
            @Override
            public void onFailure(HttpCall call, IOException e) {
                e.printStackTrace();

                AppLog.logVerbose("FaceTecSDKSampleApp", "Exception raised while attempting HTTPS call.");

                e.getMessage().equals(ApiClient.errorMessage);
            }

            @Override
            public void onResponse(HttpCall call, HttpResponse response) throws IOException {
                // The body is read once into a string before parsing. The listener is called only
                // when the JSON has a sessionToken, and parse errors are only logged.
                String responseString = response.body().string();

                response.body().close();
                try {
                    AppLog.logInfo("Zoom", "Session token response received.");
                    JSONObject responseJSON = new JSONObject(responseString);

                    if (responseJSON.has("sessionToken")) {
                        callback.onSessionToken(responseJSON.getString("sessionToken"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AppLog.logVerbose("FaceTecSDKSampleApp", "Exception raised while attempting to parse JSON result.");
                }
            }
        });
    }

    public final void observeClientResult() {
        viewModel.getCreateClient().observe(getViewLifecycleOwner(), this::handleClientResponse);
    }

    private void handleClientResponse(CreateClientServiceResponse response) {
        // A null value carries no status, so nothing is shown.
        if (response == null) return;

        // 0: loading, 1: success, anything else: error
        int status = response.mLoadingStatus;
        if (status == 0) {
            LoadingDialog.show(requireActivity(), "Creando cliente.");
        } else if (status == 1) {
            LoadingDialog.hide();
            // On success this moves to contract registration; unlike the terms sheet, this
            // fragment is not dismissed.
            ContractRegistrationFragment.showFragment(getParentFragmentManager());
        } else {
            LoadingDialog.hide();
            LoadingDialog.showError(requireActivity(), "Error en el servicio.");
        }
    }

}
