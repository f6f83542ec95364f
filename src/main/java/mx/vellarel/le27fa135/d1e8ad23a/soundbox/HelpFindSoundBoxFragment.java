/*
 * Help page added over the R.id.fragment container with slide and fade animations and recorded on
 * the back stack, so it stacks on top of the current screen instead of replacing it. Its OK button
 * leaves the page through the activity's back handling.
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
import androidx.fragment.app.FragmentTransaction;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

public class HelpFindSoundBoxFragment extends Fragment {

    public static void showFragment(FragmentManager fm) {
        FragmentTransaction transaction = fm.beginTransaction();

        // One string serves as both the fragment tag and the back-stack entry name, so either
        // lookup uses the same key.
        final String tag = StringVault.decryptSafe("98764");
        // The four animations are, in order, enter, exit, pop-enter and pop-exit: this page slides
        // in while the old one fades out, and on back the old one fades in while this one slides
        // away.
        transaction.setCustomAnimations(
                        R.anim.enter_left_to_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.exit_right_to_left
                )
                .add(R.id.fragment, new HelpFindSoundBoxFragment(), tag)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_help_find_sound_box,
                container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.soundbox__help_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

    }
}
