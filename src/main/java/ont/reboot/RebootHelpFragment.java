/*
 * Shows a help screen with a close action that goes back and a panel that opens the Wi-Fi problems
 * screen above it. Screens in this package are added rather than replaced, so this one stays
 * underneath and later screens can pop back to it.
 */
package ont.reboot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;

/**
 * Metodo para abrir el Dialog {@link WifiProblemsFragment#showFragment(FragmentManager)}
 * usa el navigation bar para regresar al anterior Dialog popBackStack
 */
public class RebootHelpFragment extends Fragment {

    /**
     * Adds into R.id.fragment and records the back-stack entry under the same name as the tag, so
     * one popBackStack or back press removes just this screen.
     */
    public static void showFragment(FragmentManager manager) {
        manager.beginTransaction()
                .add(R.id.fragment, new RebootHelpFragment(), "help reboot ont")
                .addToBackStack("help reboot ont")
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ont_reboot_fragment_help, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View helpPanel1;
        helpPanel1 = view.findViewById(R.id.help__1);

        final View.OnClickListener backListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        };
        view.findViewById(R.id.action_bar_close).setOnClickListener(backListener);

        // Pushes WifiProblemsFragment on the activity's own fragment manager, above this screen,
        // not on a child manager.
        helpPanel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WifiProblemsFragment.showFragment(getActivity().getSupportFragmentManager());
            }
        });
    }
}
