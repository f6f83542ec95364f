/*
 * Shows the first portability screen, where the user picks a line type and moves on to the person
 * flow (StepOneFragment) or the company flow (PortabilityFragment). Two static helpers put it in
 * the R.id.fragment container. showFragment stacks it on top with a back stack entry.
 * resetToLineSelector swaps it in for the fragment tagged "OnGoingFragment" without one. The view
 * wires the header close and profile buttons, a hint dialog and the two choice buttons. The
 * fragment itself listens to the hint dialog, and that dialog's OK callback does nothing.
 */
package portability;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;

import app.util.AppUtils;

import mx.com.lanlevo.core4.auth.ProfileActivity;

public class LineSelectorFragment extends Fragment implements AppUtils.ButtonListener {

    // Removes the ongoing list and shows the line selector in its place.
    public static void resetToLineSelector(FragmentManager fm) {

        // The removal looks up the tag "OnGoingFragment", which must match the tag
        // OngoingFragment.showFragment uses. Neither this transaction nor the next calls
        // addToBackStack, so Back does not restore the ongoing list.
        fm.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_left_to_right,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.exit_right_to_left)
            .remove(fm.findFragmentByTag("OnGoingFragment"))
            .commit();
        // The add runs as a second, separately committed transaction after the removal, under the
        // tag "LineSelectorFragment".
        fm.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_left_to_right,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.exit_right_to_left)
            .add(R.id.fragment, new LineSelectorFragment(), "LineSelectorFragment")
            .setReorderingAllowed(true).commit();
    }

    /**
     * Adds a selector on top of whatever is in R.id.fragment and records it on the back stack
     * under "LineSelectorFragment", so Back pops it and shows the screen underneath again.
     */
    public static void showFragment(FragmentManager fm) {

        fm.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_left_to_right,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.exit_right_to_left)
            .add(R.id.fragment, new LineSelectorFragment(), "LineSelectorFragment")
            .addToBackStack("LineSelectorFragment")
            .commit();
    }

    /**
     * Runs when the hint dialog opened below is confirmed, because this fragment is passed as its
     * listener; nothing follows the dialog.
     */
    @Override
    public void clickBtnOk() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.core4__fragment_line_selector, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close goes through the activity's back handling, which pops this fragment when
                // it was added with showFragment.
                getActivity().onBackPressed();
            }
        });
        ((TextView) view.findViewById(R.id.txt_title_header)).setText(R.string.title_activity_portabilidad);
        view.findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.startActivity(getActivity());
            }
        });

        view.findViewById(R.id.portabilidad__line_type_hint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes an empty title and message with the "portabilidad" key, and this fragment
                // as the button listener.
                AppUtils.showHintDialog(getActivity(), "", "", "portabilidad",
                           LineSelectorFragment.this);
            }
        });

        view.findViewById(R.id.portabilidad__btn_person).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getFragmentManager is the manager hosting this fragment, so each flow's first
                // step opens in the same container.
                StepOneFragment.showFragment(getFragmentManager());
            }
        });

        view.findViewById(R.id.portabilidad__btn_company).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PortabilityFragment.showFragment(getFragmentManager());
            }
        });
    }
}
