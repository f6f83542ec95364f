/*
 * Shows a login help screen over the current content; its close button dismisses it, and its login
 * button hands a menu item to the host activity. showFragment adds the fragment with a tagged
 * back-stack entry, and onAttach must bind the host as the MenuInteractionListener that the button
 * click relies on.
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

public class HelpLoginFragment extends Fragment {

    public MenuInteractionListener listener;


    public HelpLoginFragment() {}

    public static void showFragment(FragmentManager fm) {
        FragmentTransaction transaction = fm.beginTransaction();

        Fragment fragment = new HelpLoginFragment();
        // FRAGMENT TAG
        String tag = StringVault.getString("113120");
        transaction.add(R.id.fragment, fragment, tag).addToBackStack(tag).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core41__fragment_help_login, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.close).setOnClickListener((v) -> {
            getActivity().onBackPressed();
        });

        // LOGIN
        view.findViewById(R.id.btn__login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item comes from MenuItem2.loadSampleWithRef with a StringVault key, and the
                // host's onListFragmentInteraction decides what happens next.
                listener.onListFragmentInteraction(MenuItem2.loadSampleWithRef(StringVault.getString("113119")));
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Binding fails when the fragment attaches, not at the first click: a host that does
            // not implement MenuInteractionListener gets a ClassCastException naming the activity.
            listener = (MenuInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() +  StringVault.getString("113121"));
        }
    }
}
