/*
 * Shows a help screen inflated from the manual-restore layout in the main fragment container,
 * recorded on the back stack under the SOUNDBOX name. Its OK button leaves the screen through the
 * activity's back press.
 */
package app.soundbox2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;

public class SoundBoxHelpFragment2 extends Fragment {

    /**
     * Adds a new instance tagged SOUNDBOX over whatever is already in the main container, and
     * names the back-stack entry so a back press undoes this add.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                .add(
                        R.id.fragment,
                        new SoundBoxHelpFragment2(),
                        "SOUNDBOX"
                )
                .setCustomAnimations(
                        R.anim.enter_left_to_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.exit_right_to_left
                )
                .addToBackStack("SOUNDBOX")
                .commit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Button button = view.findViewById(R.id.soundbox__help_ok);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving through the activity's back press pops the entry that showFragment
                // recorded, which shows the screen that was underneath again.
                getActivity().onBackPressed();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.soundbox__manual_restore, container, false);
    }

}
