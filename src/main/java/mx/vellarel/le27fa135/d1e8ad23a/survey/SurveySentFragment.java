/*
 * Shows a confirmation screen once a survey is sent. showFragment first pops the requested number
 * of back-stack entries. It then adds a new instance to the R.id.fragment container with slide and
 * fade animations and records the add on the back stack. Each time the view is created, the close
 * button is wired to the activity's back handling and one analytics event is logged with an empty
 * bundle.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.vellarel.le27fa135.util.AnalyticsTracker;

public class SurveySentFragment extends Fragment {
    public static void showFragment(FragmentManager fragmentManager, int backSteps){
        SurveySentFragment surveyQuestionsFragment = new SurveySentFragment();

        // Each popBackStack call queues one pop, so a backSteps of 2 removes the two newest
        // entries before the add below runs. A backSteps of zero or less pops nothing.
        for(int i = 0; i < backSteps; i++)
            fragmentManager.popBackStack();

        // Because of addToBackStack(null), a later back press undoes this add and plays the last
        // two animations, fade_in and slide_out_down.
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_up, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_down)
                .add(R.id.fragment, surveyQuestionsFragment)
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

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going through the activity's back handling pops this fragment's back-stack entry
                // as well.
                getActivity().onBackPressed();
            }
        };

        view.findViewById(R.id.action_bar_close).setOnClickListener(onClickListener);

        final AnalyticsTracker analytics = AnalyticsTracker.getInstance(getActivity());
        final Bundle bundle = new Bundle();

        // The bundle is new and never filled, so the event carries no parameters.
        analytics.logEvent(StringVault.decryptSafe("97448"), bundle);
    }
}
