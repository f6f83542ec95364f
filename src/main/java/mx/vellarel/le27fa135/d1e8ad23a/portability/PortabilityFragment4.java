/*
 * Shows a yes/no portability question. showFragment adds a new instance on top of the fragment
 * container with animations and a back-stack entry. The view wires the close button to the
 * activity's back handling, the login button to ProfileActivity, and the two answers to
 * PortabilityFragment2 and PortabilityFragment3.
 */
package mx.vellarel.le27fa135.d1e8ad23a.portability;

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
import androidx.fragment.app.FragmentTransaction;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.melberio.activation.ProfileActivity;

public class PortabilityFragment4 extends Fragment {

    public static void showFragment(FragmentManager fmg) {
        FragmentTransaction fg = fmg.beginTransaction()
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left);
        Fragment fragment = new PortabilityFragment4();
        String tag = StringVault.decryptSafe("97226");
        // The same tag names both the fragment and its back-stack entry, so the entry can be found
        // or popped by that name.
        fg.add(R.id.fragment, fragment, tag)
                .addToBackStack(tag).commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.core4__fragment_person, container, false);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView txtBar = view.findViewById(R.id.txt_title_header);
        txtBar.setText(R.string.title_activity_portabilidad);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Delegates to the activity's back handling, which with the entry added in
                // showFragment normally pops this screen.
                getActivity().onBackPressed();
            }
        });
        view.findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.startActivity(getActivity());
            }
        });

        Button btn_yes = view.findViewById(R.id.portabilidad__btn_yes);
        Button btn_no = view.findViewById(R.id.portabilidad__btn_no);

        (btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PortabilityFragment2.showFragment(getFragmentManager());
            }
        });
        (btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PortabilityFragment3.showFragment(getFragmentManager());
            }
        });

    }
}
