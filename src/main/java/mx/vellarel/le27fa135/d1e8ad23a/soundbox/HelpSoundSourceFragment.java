/*
 * Shows a static help screen about the sound source. A static helper adds the fragment to the
 * activity's fragment container and the back stack, and the close button in its layout goes back.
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

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

public class HelpSoundSourceFragment extends Fragment {

    /**
     * Adds a new instance to the R.id.fragment container under a vault string tag, pushes a back
     * stack entry with the same name, and commits, so a back press can remove it again.
     */
    public static void showFragment(FragmentManager manager){
        manager.beginTransaction()
                .add(R.id.fragment,new HelpSoundSourceFragment(), StringVault.getString("98783"))
                .setCustomAnimations(
                        R.anim.enter_left_to_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.exit_right_to_left)
                .addToBackStack(StringVault.getString("98783"))
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_help_sound_source, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Hands off to the activity's back handling, which pops the back stack entry that
                // showFragment added and so closes this screen.
                getActivity().onBackPressed();
            }
        });
    }
}
