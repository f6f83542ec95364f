/*
 * Screen with two actions: a close button that goes back and a button that asks
 * NetworkUtils.launchApp to open another app named by a vault string. It keeps no device state and
 * takes no arguments. Two entry points differ only in container and back stack. showFragment
 * stacks the screen over the main container with a tagged back stack entry. showInContent adds it
 * to the content container without one.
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

import mx.vellarel.le27fa135.util.NetworkUtils;

public class SoundBoxSkillFragment extends Fragment {
    /**
     * The tagged back stack entry means the system back key or the close button removes this
     * screen again.
     */
    public static void showFragment(final FragmentManager fragmentManager) {
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        final String tag = StringVault.getString("98932");
        transaction
                .add(R.id.fragment, new SoundBoxSkillFragment(), tag)
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * With no back stack entry, popping the back stack does not remove this screen.
     */
    public static void showInContent(final FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                .add(R.id.fragment_content, new SoundBoxSkillFragment(), StringVault.getString("98933"))
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_sound_box_skill, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final View close = view.findViewById(R.id.action_bar_close);
        final View appAlexa = view.findViewById(R.id.soundbox__app_alexa);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the same path as the system back key.
                getActivity().onBackPressed();
            }
        });
        appAlexa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The vault string names the app to open, and launching it is left entirely to
                // NetworkUtils.
                NetworkUtils.launchApp(getActivity(), StringVault.getString("98901"));
            }
        });
    }
}
