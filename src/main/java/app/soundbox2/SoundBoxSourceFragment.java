/*
 * Shows the sound box source screen and wires its controls. Close goes through the activity's back
 * handling, login opens ProfileFragment and help opens SoundBoxHelpFragment. The two static
 * helpers add a new instance either to the content container with no back-stack entry or to the
 * main container with a "SOUNDBOX" entry.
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

public class SoundBoxSourceFragment extends Fragment
{
    /**
     * Custom animations are set before add, so they apply to this add. The pop pair takes effect
     * only when a back-stack entry is reversed, and this transaction creates none.
     */
    public static void addFragment(final FragmentManager fragmentManager)
    {
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out,
                        R.anim.fade_in, R.anim.exit_right_to_left)
                .add(R.id.fragment_content, new SoundBoxSourceFragment(),
                        "SOUNDBOX")
                .commit();
    }

    /**
     * When this "SOUNDBOX" entry is popped, this fragment leaves with exit_right_to_left and the
     * one beneath comes back with fade_in.
     */
    public static void showFragment(final FragmentManager fragmentManager)
    {
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out,
                        R.anim.fade_in, R.anim.exit_right_to_left)
                .add(R.id.fragment, new SoundBoxSourceFragment(), "SOUNDBOX")
                .addToBackStack("SOUNDBOX")
                .commit();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        final View closeView = view.findViewById(R.id.action_bar_close);
        final View loginView = view.findViewById(R.id.action_bar_login);
        final View nextView = view.findViewById(R.id.soundbox__next);
        final View helpView = view.findViewById(R.id.soundbox__help_source);
        closeView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v) {

                // After showFragment the back press pops this fragment's own entry; after
                // addFragment there is no such entry to pop.
                getActivity().onBackPressed();

            }
        });
        loginView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                ProfileFragment.showFragment(getFragmentManager());
            }
        });


        nextView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v) {
            }
        });

        helpView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v) {

                SoundBoxHelpFragment.showFragment(getFragmentManager());
            }
        });
    }



    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.core4__fragment_sound_box_source, container, false);
    }
}
