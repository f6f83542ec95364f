/*
 * Shows a fixed screen from its layout with two active controls. The close control returns to the
 * previous screen through the activity's back handling. The other control hands a platform package
 * id to AppUtils.openApp. Two static helpers add a new instance to the fragment manager: one into
 * the content container with no back-stack entry, the other into the main container with an entry
 * named "SOUNDBOX".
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

import app.util.AppUtils;

public class AlexaSkillFragment extends Fragment
{
    /**
     * Adds into R.id.fragment_content and records no back-stack entry, so a back press has no
     * transaction of its own to reverse.
     */
    public static void addFragment(final FragmentManager fragmentManager)
    {
        fragmentManager.beginTransaction()
                .add(R.id.fragment_content, new AlexaSkillFragment(),
                        "SOUNDBOX")
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out,
                        R.anim.fade_in, R.anim.exit_right_to_left)
                .commit();
    }

    /**
     * Adds into R.id.fragment under the back-stack name "SOUNDBOX", so the close control's back
     * press pops this transaction again.
     */
    public static void showFragment(final FragmentManager fragmentManager)
    {
        fragmentManager.beginTransaction()
                .add(R.id.fragment, new AlexaSkillFragment(), "SOUNDBOX")
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out,
                        R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack("SOUNDBOX")
                .commit();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        final View closeView = view.findViewById(R.id.action_bar_close);
        final View alexaView = view.findViewById(R.id.soundbox__app_alexa);
        closeView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v) {
                getActivity().onBackPressed();
            }
        });
        alexaView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v) {
                // The package id is fixed here and passed to AppUtils.openApp unchanged.
                AppUtils.openApp(getActivity(), "com.amazon.dee.app");
            }
        });
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.core4__fragment_sound_box_skill, container, false);
    }
}
