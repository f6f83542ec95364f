/*
 * Shows the program guide built by ProgramGuideView above the current screen, under tag and
 * back-stack name GUIDE. onCreateView creates the guide view and reports the screen to
 * AnalyticsTracker, and onDestroy cancels the view's pending loads. Close goes back and login
 * opens the profile screen.
 */
package channels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;

import app.util.AnalyticsTracker;

import mx.com.lanlevo.core4.auth.ProfileFragment;
import mx.com.lanlevo.video.totalplay.ProgramGuideView;

public class GuideFragment extends Fragment {
    public ProgramGuideView guideView;

    public static void showFragment(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                .add(R.id.fragment,new GuideFragment(),"GUIDE")
                .addToBackStack("GUIDE")
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment's view is the one ProgramGuideView supplies, so the lookups in
        // onViewCreated search inside it.
        guideView = new ProgramGuideView(getActivity(), null);
        AnalyticsTracker.getInstance(getActivity()).trackScreen(getActivity(), "GuideFragment", null);
        return guideView.getView();
    }

    @Override
    public void onDestroy() {
        // Null when onCreateView never ran.
        if(guideView != null){
            guideView.cancelLoads();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View bar = view.findViewById(R.id.title_layout);
        // The title bar holding the close and login buttons is made visible before they are wired.
        bar.setVisibility(View.VISIBLE);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
