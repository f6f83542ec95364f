/*
 * Splash screen that picks where the cash flow starts from the account's loading status. It
 * observes the account LiveData of the activity-scoped RegistroViewModel. Status 1 opens
 * HomeScanFragment and status 3 opens CarouselFragment. Status 2 either requests a new token (on
 * 401) and observes again, or finishes the activity. Status 0 just waits for the next value.
 */
package app.cash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.zenrolix.widgets.R;
import com.google.gson.Gson;

import app.session.CookieStore;
import app.util.AppLog;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.FinTechTokenCallback;
import mx.com.lanlevo.core41.cash.model.Cuenta;

import app.session.SessionManager;

public class SplashFragment2 extends Fragment implements FinTechTokenCallback {
    public RegistroViewModel viewModel;

    public static void showFragment(FragmentManager parentFragmentManager) {
        // commitNow runs the replacement synchronously instead of queueing it.
        parentFragmentManager.beginTransaction()
                .replace(R.id.container, new SplashFragment2(), "SplashFragment")
                .commitNow();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken in onCreate so the view model exists before onViewCreated observes it.
        viewModel = new ViewModelProvider(requireActivity()).get(RegistroViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeAccount();

    }

    public final void observeAccount() {
        // Observing delivers the current value at once, and getAccount2 may start a fetch first.
        viewModel.getAccount2().observe(getViewLifecycleOwner(), cuenta -> routeByAccountStatus(cuenta));
    }

    private void routeByAccountStatus(Cuenta cuenta) {
        // clearAccount in the view model posts null, which is ignored here.
        if (cuenta == null) {
            return;
        }

        if (cuenta.mLoadingStatus == 1) {
            HomeScanFragment.showFragment(getParentFragmentManager());
        } else if (cuenta.mLoadingStatus == 3) {
            CarouselFragment.showFragment(getParentFragmentManager());

            AppLog.logInfo("cuenta", "status " + cuenta.mLoadingStatus);

        } else if (cuenta.mLoadingStatus == 2) {
            // Every status-2 Cuenta that RegistroViewModel posts carries its VolleyError.
            if (cuenta.mVolleyError.networkResponse != null
                    && cuenta.mVolleyError.networkResponse.statusCode == 401) {
                // This fragment is the token callback; onReceiveToken observes again, and because
                // the held value still has status 2, getAccount2 refetches.
                AuthManager.getInstance().getFinTechToken(SessionManager.getSession().getProfileVO().account, CookieStore.getSessionCookie(), SplashFragment2.this);
            } else {
                getActivity().finish();

            }

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__fragment_splash, container, false);
    }

    @Override
    public void onReceiveToken(String token) {
        observeAccount();
    }
}
