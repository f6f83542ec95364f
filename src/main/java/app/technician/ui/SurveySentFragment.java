/*
 * Confirmation screen for a finished survey: showFragment removes the survey pages from the back
 * stack and adds this screen on top, and onViewCreated logs a survey_complete analytics event.
 */
package app.technician.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;

import app.util.AnalyticsTracker;

public class SurveySentFragment extends Fragment {

    public SurveySentFragment() {
    }

    // Pops the survey pages off the back stack before showing the confirmation.
    public static void showFragment(FragmentManager manager, int popCount) {
        Fragment fragment = new SurveySentFragment();
        // popCount is the survey's page count, one back-stack entry per SurveyFragment page, e.g.
        // 3 pops for three pages. popBackStack is asynchronous, so these pops run ahead of the
        // commit below in the same queue.
        for (int i = 0; i < popCount; i++) {
            manager.popBackStack();
        }
        manager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_up, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_down)
                .add(R.Ids.fragment, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.seguimiento__fragment_survey_sent, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.Ids.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Logged each time the view is created, so a recreated view logs the event again.
        AnalyticsTracker.getInstance(getActivity()).logEvent("survey_complete", null);
    }
}
