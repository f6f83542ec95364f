/*
 * Shows a splash layout, clears the account in the shared RegistroViewModel, and switches to
 * AccountReadyFragment once the fragment has stayed resumed for five seconds. The delayed switch
 * is posted in onResume and removed in onPause. Leaving the screen therefore cancels it, and
 * returning starts the full delay again.
 */
package app.cash;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.zenrolix.widgets.R;

public class SplashFragment extends Fragment
{
    private Handler handler;
    private Runnable showAccountReady;

    public static void showFragment(FragmentManager fragmentManager)
    {
        // commitNow runs the transaction synchronously, so the splash is in place when this
        // returns; commitNow cannot be combined with a back stack entry.
        fragmentManager.beginTransaction()
            .replace(R.id.container, new SplashFragment(), "SplashFragment").commitNow();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // A Handler with no arguments binds to the current thread's Looper, which is the main
        // thread here because onCreateView runs there.
        handler = new Handler();
        showAccountReady = new Runnable()
        {
            @Override
            public void run()
            {
                AccountReadyFragment.showFragment(getParentFragmentManager());
            }
        };

        RegistroViewModel viewModel = new ViewModelProvider(requireActivity()).get(RegistroViewModel.class);
        // Runs each time the view is created, so any account left from an earlier pass is dropped.
        viewModel.clearAccount();
        return inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__fragment_splash, container, false);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The delay is 5000 milliseconds, so the switch happens five seconds after each resume
        // unless a pause removes it first.
        handler.postDelayed(showAccountReady, 5000L);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        handler.removeCallbacks(showAccountReady);
    }
}
