/*
 * Shows a sound box's Bluetooth visibility and the name of its connected device, refreshing both
 * while the fragment is resumed. The show methods put the target `NsdServiceInfo` into the
 * arguments, and `onCreate` reads it into `serviceInfo`. `onResume` starts `poller`, and each of
 * its ticks sends "bluetooth.state" over a websocket. That reply sets the visibility text, and
 * closing the socket triggers a "bluetooth.devices" request whose reply fills the paired-device
 * text. `onPause` stops the poller.
 */
package app.soundbox2;

import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;
import com.google.gson.Gson;

import mx.com.lanlevo.core4.soundbox.model.BluetoothDevicesObject;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxObject;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxResult;
import app.task.PeriodicTask;

public class SoundBoxBluetoothFragment extends Fragment {

    public final Gson gson = new Gson();

    /**
     * Target of every command sent here; stays null when the fragment was created without
     * arguments.
     */
    public NsdServiceInfo serviceInfo;

    /**
     * Assigned in onViewCreated; before that they are null, and writing to them throws a
     * NullPointerException, which the reply handlers swallow.
     */
    public TextView visibilityView;
    public TextView pairedDeviceView;

    /**
     * Started in onResume and stopped in onPause, so polling only runs between those two
     * callbacks.
     */
    public StatePoller poller = new StatePoller();

    /**
     * Adds the screen to the R.ViewIds.fragment container and records a "SOUNDBOX" back stack
     * entry, so Back removes it again.
     */
    public static void showWithBackStack(FragmentManager manager, NsdServiceInfo soundBox) {
        Fragment fragment = new SoundBoxBluetoothFragment();
        Bundle args = new Bundle();
        args.putParcelable(app.soundbox.ArgKeys.SERVICE_INFO, soundBox);
        fragment.setArguments(args);

        manager.beginTransaction()
                .add(R.ViewIds.fragment, fragment, "SOUNDBOX")
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack("SOUNDBOX")
                .commit();
    }

    /**
     * Same as showWithBackStack, but it adds to fragment_content and records no back stack entry,
     * so Back does not undo this add.
     */
    public static void showWithoutBackStack(FragmentManager manager, NsdServiceInfo soundBox) {
        Fragment fragment = new SoundBoxBluetoothFragment();
        Bundle args = new Bundle();
        args.putParcelable(app.soundbox.ArgKeys.SERVICE_INFO, soundBox);
        fragment.setArguments(args);

        manager.beginTransaction()
                .add(R.ViewIds.fragment_content, fragment, "SOUNDBOX")
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .commit();
    }

    /**
     * Inner, non-static class, so each tick can call requestBluetoothState on the enclosing
     * fragment.
     */
    public class StatePoller extends PeriodicTask {
        @Override
        public void onTick() {
            requestBluetoothState();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guards against creation without arguments, in which case serviceInfo stays null.
        if (getArguments() != null) {
            serviceInfo = getArguments().getParcelable(app.soundbox.ArgKeys.SERVICE_INFO);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_sound_box_bluetooth, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.ViewIds.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes through the activity's Back handling; when shown with a back stack
                // entry, this pops that entry.
                getActivity().onBackPressed();
            }
        });

        visibilityView = view.findViewById(R.ViewIds.soundbox__visibility);
        pairedDeviceView = view.findViewById(R.ViewIds.soundbox__paired_device);
    }

    @Override
    public void onResume() {
        super.onResume();
        poller.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        poller.stop();
    }

    /**
     * First half of a two-step poll: the reply here closes the socket, and onClosed then sends the
     * devices request, so the two commands run one after the other.
     */
    public final void requestBluetoothState() {
        SoundBoxObject object = new SoundBoxObject("bluetooth.state");
        object
                .sendCommand(getActivity(), serviceInfo, new okhttp3.WebSocketListener() {
                    @Override
                    public void onMessage(okhttp3.WebSocket session, String content) {
                        // Normal-closure code 1000 ends the socket after its first message; that
                        // close is what fires onClosed and chains the next request.
                        session.close(1000, "Goodbye !");

                        // A null response, a null result or a not-yet-created view throws a
                        // NullPointerException, which the catch block ignores, so the text keeps
                        // its previous value.
                        SoundBoxObject respond = gson.fromJson(content, SoundBoxObject.class);
                        try {
                            // visible true shows "Activado", false shows "Desactivado".
                            setViewText(visibilityView, respond.result.visible ? "Activado" : "Desactivado");
                        } catch (NullPointerException e) {
                            // No action
                        }
                    }

                    @Override
                    public void onClosed(okhttp3.WebSocket socket, int code, String reason) {
                        // Runs after the close in onMessage, so the paired-device query follows
                        // each state reply.
                        requestPairedDevice();
                    }

                    @Override
                    public void onFailure(okhttp3.WebSocket socket, Throwable exception, okhttp3.Response response) {
                        super.onFailure(socket, exception, response);

                        Toast.makeText(getActivity(), "No se pudo conectar con su bocina Audia", Toast.LENGTH_LONG).show();
                        getActivity().onBackPressed();
                    }
                })
                .dispatcher().executorService().shutdown();
    }

    /**
     * Shows the name of the first device marked connected, or "Ninguno"; for example, results [A
     * not connected, B connected, C connected] show "B".
     */
    public final void requestPairedDevice() {
        SoundBoxObject object = new SoundBoxObject("bluetooth.devices");
        object
                .sendCommand(getActivity(), serviceInfo, new okhttp3.WebSocketListener() {
                    @Override
                    public void onMessage(okhttp3.WebSocket session, String content) {
                        session.close(1000, "Goodbye !");

                        BluetoothDevicesObject respond = gson.fromJson(content, BluetoothDevicesObject.class);
                        try {
                            for (SoundBoxResult result : respond.result) {
                                if (result.connected) {
                                    setViewText(pairedDeviceView, result.name);
                                    // Returning here stops at the first connected device and skips
                                    // the "Ninguno" fallback.
                                    return;
                                }
                            }
                            // Reached when no entry is connected, including an empty list; a null
                            // list throws instead, and the catch block ignores it.
                            setViewText(pairedDeviceView, "Ninguno");
                        } catch (NullPointerException e) {
                            // No action
                        }
                    }
                })
                .dispatcher().executorService().shutdown();
    }

    /**
     * Throws NullPointerException when the view is still null; both callers catch that.
     */
    public final void setViewText(TextView view, String text) {
        view.setText(text);
    }
}
