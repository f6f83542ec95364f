/*
 * Final setup screen for a soundbox. showFragment clears the whole back stack before adding this
 * screen, so going back cannot return to earlier setup steps. The service info and a true flag go
 * into the arguments. The close button, through CloseClickListener, sends a command to the
 * soundbox and opens discovery. The Amazon entry is hidden as soon as the view is created.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.net.nsd.NsdServiceInfo;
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

import mx.talrolor.core.devices.soundbox.discovery.DiscoveryListener;

public class SoundBoxConfigFinishFragment extends Fragment {


    public static void showFragment(final FragmentManager fragmentManager, NsdServiceInfo nsdServiceInfo) {
        // The count is read once, before the loop. popBackStack is asynchronous, so each call
        // queues one pop and the count does not shrink during the loop. With three entries, three
        // pops are queued, and the add below is committed after them.
        final int numbOfFragmentsInStack = fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < numbOfFragmentsInStack; i++) {
            fragmentManager.popBackStack();
        }

        final Fragment fragment = new SoundBoxConfigFinishFragment();
        final Bundle extras = new Bundle();
        extras.putParcelable(DiscoveryListener.EXTRA_INFO, nsdServiceInfo);
        extras.putBoolean(StringVault.getString("98530"), true);
        fragment.setArguments(extras);
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        final String tag = StringVault.getString("98531");
        transaction
                .add(R.id.fragment, fragment, tag)
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack(tag)
                .commit();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_sound_box_config_finish, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View close = view.findViewById(R.id.soundbox__close);
        close.setOnClickListener(new CloseClickListener(this));

        View amazon = view.findViewById(R.id.soundbox__amazon);
        // Because the view is hidden, its click handler runs only if something shows the view
        // again. The handler passes this screen's arguments, including the service info and the
        // flag, on to SoundBoxAlexaFragment.
        amazon.setVisibility(View.GONE);
        amazon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundBoxAlexaFragment.showFragment(getFragmentManager(), getArguments());
            }
        });
    }
}
