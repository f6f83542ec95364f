/*
 * Full-screen search overlay built from a SearchPanel. showFragment adds it over the R.id.fragment
 * container and records a back stack entry. The host activity must implement
 * ProgramGuideView.GuideListener; onAttach captures it, and onCreateView, which runs later, passes
 * it to the panel. onViewCreated then wires the close and login buttons found in the panel's view.
 */
package mx.com.lanlevo.core4.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.core4.auth.ProfileFragment;
import mx.com.lanlevo.video.totalplay.ProgramGuideView;
import mx.com.lanlevo.video.totalplay.SearchPanel;

public class SearchFragment extends Fragment {
    public ProgramGuideView.GuideListener listener;

    public SearchFragment() {
    }

    /**
     * Uses add rather than replace, so the fragment underneath stays in place, and the "SEARCH"
     * back stack entry lets Back remove the overlay.
     */
    public static void showFragment(FragmentManager fm) {
        fm.beginTransaction()
                .add(R.id.fragment, new SearchFragment(), "SEARCH")
                .addToBackStack("SEARCH")
                .commit();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            listener = (ProgramGuideView.GuideListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends close through the activity's back handling; with default handling, this
                // pops the "SEARCH" entry added in showFragment.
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

    @Override
    public View onCreateView(LayoutInflater i, ViewGroup c, Bundle b) {
        // The listener is already set here, because onAttach runs before onCreateView.
        SearchPanel panel = new SearchPanel(getActivity(), listener);
        return panel.getView();
    }

}
