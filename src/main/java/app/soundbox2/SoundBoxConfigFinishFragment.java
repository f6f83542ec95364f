/*
 * Shows the final screen of a sound box setup after clearing the whole back stack. The service
 * info and a first-time flag travel in the arguments. Close sends a "device.setup" command with
 * state "stopped", then pops this screen and opens the finder. The Amazon button hands the same
 * arguments on to the Alexa screen.
 */
package app.soundbox2;

import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.core4.soundbox.model.SoundBoxObject;

public class SoundBoxConfigFinishFragment extends Fragment {

    public static void showFirstTimeFinish(FragmentManager m, NsdServiceInfo serviceInfo) {
        // The count is read once before the loop because each popBackStack call queues one pop;
        // three entries queue three pops before the add below.
        int fragmentBackStack = m.getBackStackEntryCount();
        for (int i = 0; i < fragmentBackStack; i++) {
            m.popBackStack();
        }

        Fragment f = new SoundBoxConfigFinishFragment();

        Bundle args = new Bundle();
        args.putParcelable(app.soundbox.ArgKeys.SERVICE_INFO, serviceInfo);
        args.putBoolean("args_first_time", true);
        f.setArguments(args);

        m.beginTransaction()
                .add(R.ViewIds.fragment, f, "SOUNDBOX")
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack("SOUNDBOX")
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_sound_box_config_finish, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.ViewIds.soundbox__close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showFirstTimeFinish always sets arguments, so getArguments is non-null when
                // shown that way.
                NsdServiceInfo serviceInfo = getArguments().getParcelable(app.soundbox.ArgKeys.SERVICE_INFO);

                SoundBoxObject object = new SoundBoxObject("device.setup");
                // Marks the device setup state as "stopped" before the command is sent.
                object.params.state = "stopped";
                object.sendCommand(getActivity(), serviceInfo, new okhttp3.WebSocketListener() {
                    @Override
                    public void onOpen(okhttp3.WebSocket session, okhttp3.Response response) {
                        // The socket is closed with code 1000 as soon as it opens, and no reply is
                        // awaited.
                        session.close(1000, "Goodbye !");
                    }
                }).dispatcher().executorService().shutdown();

                // Pops this screen first, then adds the finder screen through the same manager.
                getFragmentManager().popBackStack();
                SoundBoxFinderFragment.showFragment(getFragmentManager());
            }
        });

        view.findViewById(R.ViewIds.soundbox__amazon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes on the same Bundle, carrying the service info and the first-time flag.
                SoundBoxAlexaFragment.showFragment(getFragmentManager(), getArguments());
            }
        });
    }
}
