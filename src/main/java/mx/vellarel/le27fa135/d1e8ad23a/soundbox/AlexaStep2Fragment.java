/*
 * Shows a setup step with a next button and a button that opens another app. The static
 * showFragment clears the back stack, then adds this screen. Next moves on to
 * AlexaStepThreeFragment and logs an analytics event. The other button passes an identifier from
 * StringVault to AppUtils.launchApp.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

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
import app.util.AppUtils;

public class AlexaStep2Fragment extends Fragment {

    /**
     * childCount decides how many entries to pop. With 3 entries on the stack and
     * thisScreenOnStack false, childCount is 2, so two pops leave the bottom entry. With true, it
     * is 3 and all are popped.
     */
    public static void showFragment(FragmentManager fragmentManager, boolean thisScreenOnStack) {
        // when thisScreenOnStack is false, the bottom back stack entry is kept
        int childCount = fragmentManager.getBackStackEntryCount() - (thisScreenOnStack ? 0 : 1);

        // On an empty stack with the flag false, childCount is -1 and the loop does not run.
        for (int i = 0; i < childCount; ++i) {
            fragmentManager.popBackStack();
        }

        // The same StringVault tag names both the fragment and its back stack entry, so a later
        // lookup by that tag finds this screen.
        AlexaStep2Fragment fragment = new AlexaStep2Fragment();
        String tag = StringVault.decryptSafe("98682");
        fragmentManager
                .beginTransaction()
                .add(R.id.fragment, fragment, tag)
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_alexa_step2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View nextButton = view.findViewById(R.id.soundbox__next);
        View alexaButton = view.findViewById(R.id.soundbox__app_alexa);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation is queued before the event is logged. The event carries the int 1 in
                // a bundle under a StringVault key.
                AlexaStepThreeFragment.showFragment(getFragmentManager());
                Bundle bundle = new Bundle();
                bundle.putInt(StringVault.decryptSafe("98679"), 1);
                AnalyticsTracker.getInstance(getActivity()).logEvent(StringVault.decryptSafe("98680"), bundle);
            }
        });

        alexaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.launchApp(getActivity(), StringVault.decryptSafe("98681"));
            }
        });
    }

}
