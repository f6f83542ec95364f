/*
 * Screen that shows a sound box's Bluetooth visibility and its paired device. onCreate reads the
 * target NsdServiceInfo from the arguments. While the fragment is resumed, WifiStatusPoller
 * repeatedly calls checkState, which sends a JSON-RPC command answered by VisibilityListener. When
 * that socket closes, the listener calls checkPairedDevice, whose PairedDeviceListener fills
 * pairedTv. The listeners reach gson and both text views through this fragment's public fields.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.google.gson.Gson;

import mx.talrolor.core.onboarding.soundbox.config.SoundboxConstants;
import mx.velraria.setup.net.JsonRpcCommand;
import mx.talrolor.core.network.PeriodicHandler;

public class SoundBoxBluetoothFragment extends Fragment {
    /**
     * One Gson instance is shared by both listeners to parse replies.
     */
    public final Gson gson = new Gson();

    /**
     * Set in onCreate from the arguments, and left null when there are none. Each JsonRpcCommand
     * is sent to this service.
     */
    public NsdServiceInfo nsdServiceInfo;
    /**
     * Assigned in onViewCreated; the listeners write results into these two views.
     */
    public TextView visibilityTv;
    public TextView pairedTv;

    /**
     * Started in onResume and stopped in onPause, so polling runs only while the screen is
     * resumed.
     */
    public WifiStatusPoller wifiStatusHandler = new WifiStatusPoller();

    /**
     * Adds the screen into R.id.fragment with a back-stack entry, so back or close removes it.
     */
    public static void showFragment(FragmentManager manager, NsdServiceInfo nsdServiceInfo) {
        Fragment fragment = new SoundBoxBluetoothFragment();
        Bundle args = new Bundle();
        args.putParcelable(SoundboxConstants.EXTRA_INFO, nsdServiceInfo);

        fragment.setArguments(args);

        String tag = StringVault.decrypt("98513");
        manager.beginTransaction()
                .add(R.id.fragment, fragment, tag)
                .setCustomAnimations(
                        R.anim.enter_left_to_right, R.anim.fade_out,
                        R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack(tag)
                .commit();
    }

    /** Shows it in the settings' content area, as showFragmentNoBackStack does. */
    public static void showInContent(FragmentManager manager, NsdServiceInfo nsdServiceInfo) {
        showFragmentNoBackStack(manager, nsdServiceInfo);
    }

    /**
     * Adds the screen into R.id.fragment_content without a back-stack entry, so popping the back
     * stack does not remove it.
     */
    public static void showFragmentNoBackStack(FragmentManager manager, NsdServiceInfo nsdServiceInfo) {
        Fragment fragment = new SoundBoxBluetoothFragment();
        Bundle args = new Bundle();
        args.putParcelable(SoundboxConstants.EXTRA_INFO, nsdServiceInfo);

        fragment.setArguments(args);

        manager.beginTransaction()
                .add(R.id.fragment_content, fragment, StringVault.decrypt("98514"))
                .setCustomAnimations(
                        R.anim.enter_left_to_right, R.anim.fade_out,
                        R.anim.fade_in, R.anim.exit_right_to_left)
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_sound_box_bluetooth, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Close goes through the activity's back handling, the same path as the system back
        // button.
        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        visibilityTv = view.findViewById(R.id.soundbox__visibility);
        pairedTv = view.findViewById(R.id.soundbox__paired_device);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guards against the fragment being created without arguments.
        if (getArguments() != null)
            nsdServiceInfo = getArguments().getParcelable(SoundboxConstants.EXTRA_INFO);
    }

    @Override
    public void onResume() {
        super.onResume();
        wifiStatusHandler.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        wifiStatusHandler.stop();
    }

    /**
     * Each poll builds a new JsonRpcCommand. Shutting down the executor returned through
     * sendCommand lets already-submitted work finish but accepts no new tasks on it.
     */
    public final void checkState() {
        new JsonRpcCommand(StringVault.decrypt("98516")).sendCommand(
                getActivity(),
                nsdServiceInfo,
                new VisibilityListener(this))
                .dispatcher().executorService().shutdown();
    }

    /**
     * Called from VisibilityListener.onClosed, not by the poller, so it runs only after a
     * visibility request has closed.
     */
    public final void checkPairedDevice() {
        new JsonRpcCommand(StringVault.decrypt("98515")).sendCommand(
                getActivity(),
                nsdServiceInfo,
                new PairedDeviceListener(this))
                .dispatcher().executorService().shutdown();
    }

    /**
     * Called by both listeners with visibilityTv or pairedTv.
     */
    public final void setTextOnUiThread(TextView view, String text) {
        view.setText(text);
    }

    public class WifiStatusPoller extends PeriodicHandler {

        // The paired-device check is chained once the visibility socket closes.
        @Override
        public void update() {
            // Each tick starts only the visibility request.
            checkState();
        }
    }
}
