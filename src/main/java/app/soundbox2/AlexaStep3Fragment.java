/*
 * Third and last step of the Alexa setup flow. showFragment pushes this screen onto the back
 * stack, Next unwinds the setup screens and shows SoundBoxFinderFragment, and a second button
 * opens the app with package com.amazon.dee.app.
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

import app.util.AppUtils;

public class AlexaStep3Fragment extends Fragment{

    public AlexaStep3Fragment(){
    }


    public static void showFragment(FragmentManager fragmentManager){
        Fragment f = new AlexaStep3Fragment();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The screen is added on top of whatever sits in R.id.fragment and recorded under the
        // SOUNDBOX name, so Back returns to the previous step.
        ft.add(R.id.fragment, f, "SOUNDBOX");
        ft.setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left);
        ft.addToBackStack("SOUNDBOX");
        ft.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_alexa_step3, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View next = view.findViewById(R.id.soundbox__next);
        View app = view.findViewById(R.id.soundbox__app_alexa);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Three queued pops drop the three most recent entries, which when reached from
                // step 2 are this screen, step 2 and the entry below it; the finder transaction is
                // committed after them.
                getFragmentManager().popBackStack();
                getFragmentManager().popBackStack();
                getFragmentManager().popBackStack();
                SoundBoxFinderFragment.showFragment(getFragmentManager());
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
