/*
 * Shows a help screen as a fragment stacked over the current content. showFragment adds a new
 * instance to the R.id.fragment container and records a back-stack entry, and the close button
 * undoes that entry through the activity's back handling.
 */
package mx.com.lanlevo.core41.help;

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

public class HelpFindAccountFragment extends Fragment {

    public HelpFindAccountFragment() {}

    public static void showFragment(FragmentManager fm) {
        FragmentTransaction transaction = fm.beginTransaction();

        Fragment fragment = new HelpFindAccountFragment();
        // FRAGMENT TAG
        String tag = StringVault.getString("112922");
        // Using add instead of replace keeps the fragment underneath alive. The same tag names
        // both this fragment and its back-stack entry, so going back removes just this screen.
        transaction.add(R.id.fragment, fragment, tag).addToBackStack(tag).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core41__fragment_help_find_account, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.close).setOnClickListener((v) -> {
            getActivity().onBackPressed();
        });
    }
}
