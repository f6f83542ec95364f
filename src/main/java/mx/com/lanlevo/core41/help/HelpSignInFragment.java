/*
 * Presents the help_activate layout as a fragment stacked on the current content. Its close button
 * returns through the activity's back handling, and its activate button reports a menu item to the
 * host. showFragment needs a FragmentManager whose views include R.id.fragment, and the host must
 * implement MenuInteractionListener or onAttach throws.
 */
package mx.com.lanlevo.core41.help;

import android.app.Activity;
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

import mx.talrolor.core.onboarding.menu.MenuInteractionListener;
import mx.talbetia.model.MenuItem2;

public class HelpSignInFragment extends Fragment {

    public MenuInteractionListener listener;

    public HelpSignInFragment() {}

    public static void showFragment(FragmentManager fm) {
        FragmentTransaction transaction = fm.beginTransaction();

        Fragment fragment = new HelpSignInFragment();
        // FRAGMENT TAG
        String tag = StringVault.getString("113147");
        // commit is asynchronous, so the fragment is not yet added when showFragment returns. It
        // also throws if it is called after the activity has saved its state.
        transaction.add(R.id.fragment, fragment, tag).addToBackStack(tag).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.core41__fragment_help_activate, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.close).setOnClickListener((v) -> {
            getActivity().onBackPressed();
        });

        // ACTIVATE
        view.findViewById(R.id.btn__activate).setOnClickListener((v) -> {
            listener.onListFragmentInteraction(MenuItem2.loadSampleWithRef(StringVault.getString("113146")));
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (MenuInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() +  StringVault.getString("113148"));
        }
    }
}
