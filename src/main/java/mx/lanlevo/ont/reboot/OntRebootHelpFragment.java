/*
 * Help screen for the ONT reboot flow: showFragment stacks it into R.id.fragment on the back
 * stack, the close control goes through the activity's back handling, and the help__1 entry opens
 * WifiProblemsFragment.
 */
package mx.lanlevo.ont.reboot;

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

public class OntRebootHelpFragment extends Fragment {

    public static void showFragment(FragmentManager fragmentManager){
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();;
        Fragment newFragment = new OntRebootHelpFragment();
        String tag = StringVault.decryptSafe("96917");
        // Tag and back stack name are the same string, so the entry can be found or popped by that
        // name.
        fragmentTransaction.add(R.id.fragment, newFragment, tag).addToBackStack(tag).commit();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ont_reboot_fragment_help ,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View help_1 = view.findViewById(R.id.help__1);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses onBackPressed instead of popping directly, so the activity's own back
                // handling applies.
                getActivity().onBackPressed();
            }
        });

        help_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only help__1 gets a click handler on this screen.
                WifiProblemsFragment.showFragment(getActivity().getSupportFragmentManager());
            }
        });
    }
}
