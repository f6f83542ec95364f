/*
 * Shows a static help screen about the set-top box. showFragment adds it over R.id.fragment with
 * the same animations, tag and back-stack name as the find-sound-box help, and its OK button
 * returns through the activity's back handling.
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

public class HelpSetTopBoxFragment extends Fragment {

    public static void showFragment(FragmentManager fragmentManager) {
        // The fragment is added, not replaced, so the previous screen stays underneath and returns
        // when back pops this entry.
        fragmentManager.beginTransaction().setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .add(R.id.fragment, new HelpSetTopBoxFragment(), "SOUNDBOX")
                .addToBackStack("SOUNDBOX").commit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.soundbox__help_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes through the activity's back handling, so it matches the system back
                // key.
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_help_set_top_box, container, false);
    }
}
