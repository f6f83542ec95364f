/*
 * Second step of an Alexa setup flow. A static helper trims the fragment back stack and adds this
 * screen. Its layout has a Next button, which advances to AlexaStep3Fragment and logs an analytics
 * event, and a second button, which opens the app with package com.amazon.dee.app.
 */
package app.soundbox2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.TotalPlay.totalplay.R;

import app.util.AnalyticsTracker;
import app.util.AppUtils;

public class AlexaStep2Fragment extends Fragment{


    public AlexaStep2Fragment(){
    }

    /** showFragmentClearingBackStack under the name the Alexa setup screen calls. */
    public static void showAfterPopping(FragmentManager fragmentManager, boolean clearCurrent) {
        showFragmentClearingBackStack(fragmentManager, clearCurrent);
    }

    // Pops the back stack (keeping the top entry unless clearCurrent) and shows this fragment
    public static void showFragmentClearingBackStack(FragmentManager fragmentManager, boolean clearCurrent){
        // The pop count is the entry count, less one when clearCurrent is false, so the bottom
        // entry survives. For example, 3 entries with clearCurrent false give 2 pops, while 0
        // entries give -1 and no pops at all.
        int stacks = fragmentManager.getBackStackEntryCount();
        if(!clearCurrent){
            stacks--;
        }
        // popBackStack only queues each pop, so the pops run in order ahead of the add committed
        // below.
        for(int i = 0; i < stacks; i++){
            fragmentManager.popBackStack();
        }
        Fragment f = new AlexaStep2Fragment();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // This uses add, not replace, so any fragment left in R.id.fragment stays underneath, and
        // the SOUNDBOX tag and back-stack name match the other setup screens here.
        ft.add(R.id.fragment, f, "SOUNDBOX");
        ft.setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left);
        ft.addToBackStack("SOUNDBOX");
        ft.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_alexa_step2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View next = view.findViewById(R.id.soundbox__next);
        View app = view.findViewById(R.id.soundbox__app_alexa);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Step 3 is pushed on top of this screen's own back-stack entry, and step 3's Next
                // later pops both together with one more entry.
                AlexaStep3Fragment.showFragment(getFragmentManager());

                Bundle eventParams = new Bundle();
                eventParams.putInt("alexa paired", 1);
                AnalyticsTracker.getInstance(getActivity()).logEvent("audia", eventParams);

            }
        });

        app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.openApp(getActivity(), "com.amazon.dee.app");
            }
        });
    }
}
