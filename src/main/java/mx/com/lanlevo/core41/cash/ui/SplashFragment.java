/*
 * Shows a splash screen while the shared RegistroViewModel loads the account, then routes on the
 * account's mLoadingStatus. Status 1 opens HomeScanFragment and status 3 opens CarouselFragment.
 * Status 2 is an error: a 401 response asks SessionManager for a new token with this fragment as
 * the TokenCallback, and any other error finishes the activity. onReceiveToken calls getCuenta
 * again, and the observer registered in onViewCreated handles the new result.
 */
package mx.com.lanlevo.core41.cash.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringVault;

import com.android.volley.VolleyError;
import com.facetec.sdk.R;
import com.google.gson.Gson;

import mx.melberio.activation.TokenCallback;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.com.lanlevo.core41.cash.model.Cuenta;

public class SplashFragment extends Fragment implements TokenCallback {

    public RegistroViewModel mViewModel;

    /**
     * commitNow runs the transaction synchronously, so the splash is attached when this returns,
     * unlike the commit used by the other screens.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                .replace(R.id.container, new SplashFragment(), StringVault.decryptSafe("101164"))
                .commitNow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so the view model exists before getClientData runs. Activity scope
        // shares it with RegistroVerifyDetailsFragment.
        mViewModel = new ViewModelProvider(requireActivity()).get(RegistroViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__fragment_splash, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getClientData();
    }

    /**
     * Uses getViewLifecycleOwner(), which throws if there is no view, so it runs once, from
     * onViewCreated.
     */
    public final void getClientData() {
        mViewModel.getCuenta().observe(
                getViewLifecycleOwner(),
                (Cuenta cuenta) -> {
                    // A null account is ignored, and the observer waits for the next value.
                    if (cuenta == null) {
                        return;
                    }
                    // Any status other than 1, 2 or 3 leaves the splash on screen until a later
                    // emission.
                    if (cuenta.mLoadingStatus == 1) {
                        HomeScanFragment.showFragment(getParentFragmentManager());
                    } else if (cuenta.mLoadingStatus == 3) {
                        CarouselFragment.showFragment(getParentFragmentManager());
                        AppLogger.i(StringVault.decryptSafe("101163"), "status " + cuenta.mLoadingStatus);
                    } else if (cuenta.mLoadingStatus == 2) {
                        VolleyError volleyError = cuenta.mVolleyError;
                        // On 401 request a new token; onReceiveToken loads the data again
                        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
                            SessionManager sessionManager = SessionManager.getInstance();
                            // The token request uses the account of the selected profile and the
                            // current cookie value.
                            String account = ProfilePrefs.getPerfilSeleccionado().getProfileVO().account;
                            String galleta = CookieStore.getCurrentGalleta();
                            sessionManager.getFinTechToken(account, galleta, SplashFragment.this);
                        } else {
                            getActivity().finish();
                        }
                    }
                }
        );
    }

    @Override
    public void onReceiveToken(String token) {
        // The cached status is still 2, so getCuenta fetches again; the observer added in
        // onViewCreated receives the result.
        mViewModel.getCuenta();
    }
}
