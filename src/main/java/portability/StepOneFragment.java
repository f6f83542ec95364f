/*
 * Shows the first step of the portability flow, a yes/no screen. Yes opens
 * PortabilityStepTwoFragment and no opens PersonStepTwoFragment. Each is added over this screen on
 * the back stack, so back returns here.
 */
package portability;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.core4.auth.ProfileActivity;

public class StepOneFragment extends Fragment {
    /**
     * Adds the screen rather than replacing, keeping the previous screen underneath. The
     * transaction is pushed under the StepOneFragment name so back undoes it.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                       .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                       .add(R.id.fragment, new StepOneFragment(), "StepOneFragment")
                       .addToBackStack("StepOneFragment")
                       .commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_person, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.txt_title_header)).setText(R.string.title_activity_portabilidad);
        // Close behaves like the back key, which pops the top back-stack entry before the activity
        // itself handles back.
        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        view.findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.startActivity(getActivity());
            }
        });
        ((Button) view.findViewById(R.id.portabilidad__btn_yes)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both answers push a further step through the FragmentManager this fragment is
                // attached to, so the next screen stacks beside this one in the same container
                // rather than nesting inside it.
                PortabilityStepTwoFragment.showFragment(getFragmentManager());
            }
        });
        ((Button) view.findViewById(R.id.portabilidad__btn_no)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonStepTwoFragment.showFragment(getFragmentManager());
            }
        });
    }
}
