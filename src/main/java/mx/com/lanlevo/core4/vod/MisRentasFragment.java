/*
 * A fragment that builds its view through UserCallbacks instead of inflating a layout, records a
 * screen view, and wires two action-bar buttons: close goes back and login opens the profile
 * fragment. showFragment adds it onto the R.id.fragment container and pushes a back-stack entry,
 * so going back removes it.
 */
package mx.com.lanlevo.core4.vod;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;

import app.util.AnalyticsTracker;

import app.resources4.UserCallbacks;

import mx.com.lanlevo.core4.auth.ProfileFragment;

public class MisRentasFragment extends Fragment {

    /**
     * Uses add rather than replace, so the view underneath stays in place; the same tag names both
     * the fragment and its back-stack entry.
     */
    public static void showFragment(FragmentManager fm){
        fm.beginTransaction()
                .add(R.id.fragment, new MisRentasFragment(), "MIS_RENTAS")
                .addToBackStack("MIS_RENTAS")
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every view creation, so a recreated view logs the screen again.
        AnalyticsTracker.getInstance(getActivity()).trackScreen(getActivity(), "MisRentasFragment", null);
        UserCallbacks userCallbacks = new UserCallbacks(getActivity());
        // The returned view must contain action_bar_close and action_bar_login, otherwise
        // findViewById in onViewCreated returns null and setting the listener throws.
        View view = userCallbacks.createView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back handling pops this fragment's back-stack entry added in showFragment.
                getActivity().onBackPressed();
            }
        });
        view.findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileFragment.showFragment(getFragmentManager());
            }
        });
    }
}
