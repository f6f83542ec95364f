/*
 * Shows the microphone step of the sound box setup. Its close button goes back, login opens the
 * profile screen, and next hands off to the source step. It can be added to the embedded content
 * container with no back-stack entry, or to the main container with a named back-stack entry so a
 * back press removes it.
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

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.core4.auth.ProfileFragment;

public class SoundBoxMicFragment extends Fragment {

    /**
     * Embedded form: adds into the content container without a back-stack entry, so popping the
     * stack does not take this screen away.
     */
    public static void addFragment(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.enter_left_to_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.exit_right_to_left
                )
                .add(
                        R.id.fragment_content,
                        new SoundBoxMicFragment(),
                        "SOUNDBOX"
                )
                .commit();
    }

    /**
     * Standalone form: adds into the main container and records the transaction as SOUNDBOX, so a
     * back press removes this screen again.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.enter_left_to_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.exit_right_to_left
                )
                .add(
                        R.id.fragment,
                        new SoundBoxMicFragment(),
                        "SOUNDBOX"
                )
                .addToBackStack("SOUNDBOX")
                .commit();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close leaves through the activity's back press; it pops this screen only when
                // showFragment added it.
                getActivity().onBackPressed();
            }
        });

        view.findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileFragment.showFragment(getFragmentManager());
            }
        });

        view.findViewById(R.id.soundbox__next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next passes this fragment's manager to the source step, which decides how that
                // screen is shown.
                SoundBoxSourceFragment.showFragment(getFragmentManager());
            }
        });
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_sound_box_mic, container, false);
    }
    
}
