/*
 * Screen with two ways in: showFragment pushes it into R.id.fragment with a back-stack entry,
 * while showContentFragment places it in R.id.fragment_content without one, so back does not
 * remove the embedded copy. Once its view exists, the close action goes back, the login action
 * opens ProfileFragment and the help link opens HelpSoundSourceFragment, each through the manager
 * that hosts this fragment.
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

import mx.melberio.activation.ProfileFragment;

public class SoundBoxSourceFragment extends Fragment {

    public static void showFragment(FragmentManager fm) {
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment fragment = new SoundBoxSourceFragment();
        final String tag = StringVault.decryptSafe("98955");
        transaction.setCustomAnimations(
                        R.anim.enter_left_to_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.exit_right_to_left
                )
                .add(R.id.fragment, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * There is no addToBackStack here, so this copy stays until something removes it. Its tag
     * differs from the one showFragment uses, which keeps the two placements apart when they are
     * looked up by tag.
     */
    public static void showContentFragment(FragmentManager fm) {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(
                        R.anim.enter_left_to_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.exit_right_to_left
                )
                .add(R.id.fragment_content, new SoundBoxSourceFragment(), StringVault.decryptSafe("98956"))
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
                  // attachToRoot is false because the fragment manager inserts the returned view
                  // into the container itself.
                  return inflater.inflate(R.layout.core4__fragment_sound_box_source,
                    container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        view.findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getFragmentManager returns the manager holding this fragment, so the profile
                // screen is placed by the same manager that shows this one.
                ProfileFragment.showFragment(getFragmentManager());
            }
        });

        view.findViewById(R.id.soundbox__next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        view.findViewById(R.id.soundbox__help_source).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as login: the help page is handed the manager that hosts this
                // fragment.
                HelpSoundSourceFragment.showFragment(getFragmentManager());
            }
        });

    }
}
