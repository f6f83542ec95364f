/*
 * Shows the sign-in help guide on top of the R.Ids.fragment container, with its own back stack
 * entry. The close button pops it through the activity's onBackPressed. The login button hands a
 * "login" MainMenuItem to the host activity through listener, which onAttach takes from the
 * activity.
 */
package help;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.menu.OnListFragmentInteractionListener;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.core4.home.model.MainMenuItem;

public class HelpLoginFragment extends Fragment {

    public static void showFragment(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                .add(R.Ids.fragment, new HelpLoginFragment(), "HelpLoginFragment")
                .addToBackStack("HelpLoginFragment")
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core41__fragment_help_login, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View btnClose = view.findViewById(R.Ids.close);
        // getActivity() is resolved when the click happens, and it returns null if the fragment
        // has been detached by then.
        btnClose.setOnClickListener(view1 -> getActivity().onBackPressed());

        View btnLogin = view.findViewById(R.Ids.btn__login);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is read when the click happens, and it is non-null only after onAttach
                // has run with a host that implements the interface.
                listener.onListFragmentInteraction(MainMenuItem.createMenuItem("login"));
            }
        });

    }

    public OnListFragmentInteractionListener listener;

    /**
     * If the host activity does not implement OnListFragmentInteractionListener, attach fails with
     * a ClassCastException whose message names the activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (OnListFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }

}
