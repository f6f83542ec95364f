/*
 * Shows a static help screen by adding this fragment over the main container and recording the
 * addition on the back stack. Its close button sends the activity a back press, which pops that
 * entry and removes the screen.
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

public class HelpConfigModeFragment extends Fragment {

    /**
     * Creates a new instance and adds it to the R.id.fragment container. The decoded tag is used
     * both as the fragment tag and as the back-stack entry name, so a back press undoes the add.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = new HelpConfigModeFragment();
        String tag = StringDecoder.decode("98749");
        transaction
                .add(R.id.fragment, fragment, tag)
                .setCustomAnimations(
                        R.anim.enter_left_to_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.exit_right_to_left)
                .addToBackStack(tag)
                .commit();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing false for attachToRoot leaves attaching the view to the container to the
        // fragment machinery.
        return inflater.inflate(R.layout.core4__fragment_help_config_mode, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes this screen by popping the back-stack entry that showFragment recorded,
                // if the activity's back handling pops fragments.
                getActivity().onBackPressed();
            }
        });
    }
}
