/*
 * Third step of the Alexa setup flow, which inflates a layout with two buttons. The next button
 * pops three back-stack entries and then opens DiscoverSoundboxesFragment. The other button hands
 * an app identifier from StringVault to AppUtils.launchApp.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import app.util.AppUtils;

public class AlexaStepThreeFragment extends Fragment {

    /**
     * Adds this screen on top of whatever is in R.id.fragment rather than replacing it, and
     * records it on the back stack under the same tag, so a back press removes just this screen.
     */
    public static void showFragment(FragmentManager manager) {
        String tag = StringVault.decrypt("98696");
        manager.beginTransaction()
                .add(R.id.fragment, new AlexaStepThreeFragment(), tag)
                .setCustomAnimations(
                        R.anim.enter_left_to_right, R.anim.fade_out,
                        R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_alexa_step3, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View next = view.findViewById(R.id.soundbox__next);
        View app = view.findViewById(R.id.soundbox__app_alexa);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each pop removes one back-stack entry, so three pops unwind this screen and the
                // two entries added before it. popBackStack is asynchronous, but the pops and the
                // later commit are queued on the manager in order, so the discovery screen is
                // added after the three entries are gone.
                getFragmentManager().popBackStack();
                getFragmentManager().popBackStack();
                getFragmentManager().popBackStack();
                DiscoverSoundboxesFragment.showFragment(getFragmentManager());
            }
        });

        app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The app identifier comes from StringVault and is passed to AppUtils unchanged.
                AppUtils.launchApp(getActivity(), StringVault.decrypt("98686"));
            }
        });
    }
}
