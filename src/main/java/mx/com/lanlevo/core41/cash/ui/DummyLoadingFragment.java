/*
 * Shows a splash layout for five seconds, then replaces itself with RegistroAccountReadyFragment.
 * Creating its view clears the account held in the activity-scoped RegistroViewModel.
 */
package mx.com.lanlevo.core41.cash.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringVault;

import com.facetec.sdk.R;

public class DummyLoadingFragment extends Fragment {

    private Handler handler;
    private Runnable showAccountReady;

    /**
     * commitNow replaces the container contents at once, without a back-stack entry, so Back
     * cannot return to the splash.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                .replace(R.id.container, new DummyLoadingFragment(), StringVault.getString("101042"))
                .commitNow();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        handler = new Handler();
        showAccountReady = new Runnable() {
            @Override
            public void run() {
                RegistroAccountReadyFragment.showFragment(getParentFragmentManager());
            }
        };

        RegistroViewModel registroViewModel = new ViewModelProvider(requireActivity()).get(RegistroViewModel.class);
        registroViewModel.clearCuenta();


        return inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__fragment_splash, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The delay restarts on each resume, so pausing at four seconds and resuming waits another
        // full 5000 ms.
        handler.postDelayed(showAccountReady, 5000);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            // Removing the pending callback stops the navigation from running while the fragment
            // is paused.
            handler.removeCallbacks(showAccountReady);
        }
    }
}
