/*
 * Shows a static help page for sound box setup whose only behaviour is a close button that goes
 * back.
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

public class SoundBoxHelpFragment extends Fragment {

    /**
     * Adds the page over R.id.fragment under the shared SOUNDBOX tag and back stack name. Because
     * the page is on the back stack, the back press in the close handler removes it and returns to
     * the previous screen.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                .add(R.id.fragment, new SoundBoxHelpFragment(), "SOUNDBOX")
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack("SOUNDBOX")
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_help_sound_source, container, false);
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
    }
}
