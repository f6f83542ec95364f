/*
 * Shows a manual-restore instructions screen as a fragment added over the main container and
 * recorded on the back stack. showFragment is the only way in shown here. The single accept button
 * leaves the screen through the activity's back press, which pops the entry showFragment pushed.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import runtime.strings.StringDecoder;

import com.TotalPlay.totalplay.R;

public class ManualRestoreFragment extends Fragment {

    /**
     * Adds a new instance to R.id.fragment under a decoded tag. The same tag names the back-stack
     * entry, so the screen can be removed by popping it.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        Fragment fragment = new ManualRestoreFragment();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        String tag = StringDecoder.decode("98934");
        ft
                .add(R.id.fragment, fragment, tag)
                .setCustomAnimations(
                        R.anim.enter_left_to_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.exit_right_to_left)
                .addToBackStack(tag)
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here; the container receives it when the fragment is shown.
        return inflater.inflate(R.layout.soundbox__manual_restore, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This button is the screen's only action. It goes back rather than on to another screen.
        Button btnAceptar = view.findViewById(R.id.soundbox__help_ok);
        btnAceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops the entry added in showFragment, returning to whatever was under it.
                getActivity().onBackPressed();
            }
        });
    }

}
