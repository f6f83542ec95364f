/*
 * Static help screen about the sound device with no arguments or state. showFragment adds it on
 * the back stack. The close icon and the OK button both go back, and three text links open help
 * screens: texts 2 and 4 open HelpConfigFragment and text 3 opens SoundBoxHelpFragment2.
 */
package app.soundbox2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;

public class SoundBoxInformationFragment extends Fragment {
    /**
     * Adds a new instance to R.id.fragment under tag "SOUNDBOX" with a back-stack entry, so Back
     * removes it.
     */
    public static void showFragment(FragmentManager fragmentManager) {

        SoundBoxInformationFragment dualFragment = new SoundBoxInformationFragment();

        fragmentManager.beginTransaction()
                .add(R.id.fragment, dualFragment, "SOUNDBOX")
                .setCustomAnimations(
                        R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack("SOUNDBOX")
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.soundbox__box_information, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        ImageView closeView = view.findViewById(R.id.close);
        Button okButton = view.findViewById(R.id.soundbox__help_ok);
        TextView infoText2 = view.findViewById(R.id.soundbox__box_information_text_2);
        TextView infoText3 = view.findViewById(R.id.soundbox__box_information_text_3);
        TextView infoText4 = view.findViewById(R.id.soundbox__box_information_text_4);

        // Close and OK both call onBackPressed, which pops this screen's back-stack entry while it
        // is on top.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Texts 2 and 4 lead to the same configuration help; text 3 opens the other help screen.
        infoText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HelpConfigFragment.showFragment(getFragmentManager());
            }
        });

        infoText3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundBoxHelpFragment2.showFragment(getFragmentManager());
            }
        });

        infoText4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HelpConfigFragment.showFragment(getFragmentManager());
            }
        });
    }
}
