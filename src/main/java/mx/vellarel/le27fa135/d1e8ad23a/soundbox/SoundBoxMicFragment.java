/*
 * Shows a device setup step about the microphone, either over the main container with a back-stack
 * entry or inside the content area without one. Neither path passes arguments. Its buttons close
 * the screen, open the profile screen, or move on to SoundBoxSourceFragment.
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

import runtime.strings.StringDecoder;

import com.TotalPlay.totalplay.R;

import mx.melberio.activation.ProfileFragment;

public class SoundBoxMicFragment extends Fragment {

    /**
     * setCustomAnimations is called before add, so the add uses these animations. The decoded tag
     * names both the fragment and its back-stack entry.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = new SoundBoxMicFragment();
        String tag = StringDecoder.decode("98683");
        transaction
            .setCustomAnimations(
                R.anim.enter_left_to_right,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.exit_right_to_left)
            .add(R.id.fragment, fragment, tag)
            .addToBackStack(tag)
            .commit();
    }

    /** Shows it in the settings' content area, as showFragmentInContent does. */
    public static void showInContent(FragmentManager fragmentManager) {
        showFragmentInContent(fragmentManager);
    }

    /**
     * Adds a new instance to R.id.fragment_content under a decoded tag, with the same animations.
     * It is not placed on the back stack.
     */
    public static void showFragmentInContent(FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        FragmentTransaction fragmentTransaction = transaction.setCustomAnimations(
                R.anim.enter_left_to_right,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.exit_right_to_left)
            .add(
                R.id.fragment_content,
                new SoundBoxMicFragment(),
                StringDecoder.decode("98684"));
        // Committing the transaction returned by the builder chain commits the same transaction
        // started above.
        fragmentTransaction.commit();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false; the fragment manager attaches it to the
        // container.
        return inflater.inflate(R.layout.core4__fragment_sound_box_mic, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        view.findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the profile screen through this fragment's own fragment manager.
                ProfileFragment.showFragment(getFragmentManager());
            }
        });

        view.findViewById(R.id.soundbox__next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continues to the next setup step with no arguments, since this screen carries
                // none.
                SoundBoxSourceFragment.showFragment(getFragmentManager());
            }
        });
    }
}
