/*
 * Runs the factory-reset flow for one discovered sound device, sending a "device.reset" command
 * over its socket session. The static show methods put the NsdServiceInfo into the arguments, and
 * onCreateView copies it into device for sendFactoryReset to use. onViewCreated wires buttons that
 * switch one layout between an explanation, a confirmation card and a progress message. Confirming
 * starts the 10-second timer first and then sends the command. The flow ends in one of three ways:
 * a reply shows the finder, a failure shows a toast and goes back, or the timer pops the stack and
 * shows the finder; onDestroy stops the timer.
 */
package app.soundbox2;

import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;
import com.google.gson.Gson;

import app.soundbox.ArgKeys;
import app.websocket.Response2;
import app.websocket.ResponseHandler2;
import app.websocket.SocketSession;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxObject;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxType;
import mx.com.lanlevo.widget.HTMLTextView;

public class SoundBoxFactoryResetFragment extends Fragment {

    public final Gson gson = new Gson();
    /**
     * Service entry of the target device, read from the arguments in onCreateView; it stays null
     * until the view is created or when no arguments were set.
     */
    public NsdServiceInfo device;

    // After the reset is sent, leave the reset screens and go back to the finder
    public CountDownTimer countDownTimer = new CountDownTimer(10000, 10000) {
        // The tick interval equals the 10000 ms total, so onTick has no work and only onFinish
        // acts.
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            // Each call queues removal of the current top back-stack entry, so three calls unwind
            // three entries in turn; on an emptied stack an extra pop does nothing.
            getFragmentManager().popBackStack();
            getFragmentManager().popBackStack();
            getFragmentManager().popBackStack();
            // This runs 10 s after the confirm tap whether or not the device answered. onDestroy
            // cancels it, so it only runs while the fragment is still attached.
            SoundBoxFinderFragment.showFragment(getFragmentManager());
        }
    };

    /**
     * The service name has to contain the device id between "[" and a final character, e.g. "Box
     * [A1B2]" gives "A1B2"; with prefix AUDIA and deviceId "xyz" the stored string is
     * "A1B2@AUDIA$xyz". Without "[", indexOf returns -1 and the substring starts at 0.
     */
    public static void showWithDeviceId(FragmentManager fragmentManager, NsdServiceInfo serviceInfo, String deviceId) {

        SoundBoxFactoryResetFragment boxInfoFragment = new SoundBoxFactoryResetFragment();

        Bundle bundle = new Bundle();

        bundle.putParcelable(ArgKeys.SERVICE_INFO, serviceInfo);
        // deviceId: text between the brackets of the service name, "@", type prefix, "$", given suffix
        if (SoundBoxType.getTypeBySSID(serviceInfo.getServiceName()).prefix.equals("AUDIA") ||
                SoundBoxType.getTypeBySSID(serviceInfo.getServiceName()).prefix.equals("AUDIA_Plus"))
            bundle.putString("deviceId", (serviceInfo.getServiceName().substring(
                    serviceInfo.getServiceName().indexOf("[") + 1, serviceInfo.getServiceName().length() - 1) +
                    "@" + SoundBoxType.getTypeBySSID(serviceInfo.getServiceName()).prefix + "$" + deviceId));
        else
            bundle.putString("deviceId", (serviceInfo.getServiceName().substring(
                    serviceInfo.getServiceName().indexOf("[") + 1, serviceInfo.getServiceName().length() - 1) +
                    "@" + SoundBoxType.getTypeBySSID(serviceInfo.getServiceName()).prefix + "$" + deviceId));

        // The fragment is added on top of R.id.fragment under tag "SOUNDBOX" and recorded on the
        // back stack, so Back removes it.
        boxInfoFragment.setArguments(bundle);

        fragmentManager.beginTransaction()
                .add(R.id.fragment, boxInfoFragment, "SOUNDBOX")
                .setCustomAnimations(
                        R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack("SOUNDBOX").commit();
    }

    /**
     * Places the fragment in R.id.fragment_content without a back-stack entry, so Back does not
     * undo this add; only the service info goes into the arguments.
     */
    public static void showContent(FragmentManager fragmentManager, NsdServiceInfo serviceInfo, String ssid) {
        SoundBoxFactoryResetFragment boxInfoFragment = new SoundBoxFactoryResetFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ArgKeys.SERVICE_INFO, serviceInfo);
        boxInfoFragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                .add(R.id.fragment_content, boxInfoFragment, "SOUNDBOX")
                .setCustomAnimations(
                        R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .commit();
    }



    /**
     * Builds a "device.reset" command with params.all set and sends it to device, which must
     * already be set from the arguments. The result's executor is shut down once the send is
     * queued: ExecutorService.shutdown lets work already submitted finish but accepts no new
     * tasks.
     */
    public final void sendFactoryReset() {
        SoundBoxObject soundBoxObject = new SoundBoxObject("device.reset");
        soundBoxObject.params.all = true;
        soundBoxObject.sendCommand(getActivity(),
                device,
                new ResponseHandler2() {
                    @Override
                    public void onFailure(SocketSession session, Throwable error, Response2 errorResponse) {
                        // Back may already have left the screen while the connection was tried.
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), "No se pudo conectar con su bocina Audia", Toast.LENGTH_LONG).show();
                        // A failed connection leaves the reset screen at once; the timer started
                        // beside the command is cancelled when the screen is destroyed.
                        getActivity().onBackPressed();
                    }

                    @Override
                    public void onMessage(SocketSession session, String response) {
                        // 1000 is the WebSocket normal-closure code; the session is closed before
                        // the attachment check so it is released even when the screen is already
                        // gone.
                        session.close(1000, "Goodbye !");
                        if (getActivity() == null) {
                            return;
                        }
                        // When no "WELCOME_SOUNDBOX" fragment is present, the reply changes
                        // nothing on screen and the timer does the navigation.
                        Fragment fragment = getFragmentManager().findFragmentByTag("WELCOME_SOUNDBOX");
                        if (fragment != null) {
                            getFragmentManager().beginTransaction().remove(fragment).commit();
                            SoundBoxFinderFragment.showFragment(getFragmentManager());
                        }
                    }
                }).dispatcher().executorService().shutdown();
    }




    /**
     * The device is taken from the arguments here, so any code that runs before the view exists
     * sees device as null.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            device = getArguments().getParcelable(ArgKeys.SERVICE_INFO);
        }

        return inflater.inflate(R.layout.core4__fragment_sound_box_factory_reset, container, false);
    }

    @Override
    public void onDestroy() {
        // The timer navigates with getFragmentManager(), which is null once the fragment is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // The manual-restore link opens the help screen in place of the command-driven reset.
        TextView manualRestore = (TextView) view.findViewById(R.id.soundbox__manual_restore);
        manualRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundBoxHelpFragment2.showFragment(getFragmentManager());
            }
        });

        // These views form three states: the explanation (FactoryReset and scroll shown), the
        // confirmation (secondCardRestore shown, toolbar and view2 hidden, dark background) and
        // the progress message (firmwareUpdated shown).
        Button factoryReset            = (Button) view.findViewById(R.id.soundbox_factory_reset);
        View firmwareUpdated           =               view.findViewById(R.id.soundbox__firmware_updated);
        View FactoryReset              =               view.findViewById(R.id.soundbox__factory_reset);
        HTMLTextView updateTv               = (HTMLTextView)    view.findViewById(R.id.soundbox__update_tv);
        Button next_restore             = (Button)      view.findViewById(R.id.soundbox__next_restore);
        Button ok             = (Button)      view.findViewById(R.id.soundbox__ok);
        LinearLayout mainLInear              = (LinearLayout)     view.findViewById(R.id.soundbox__main_linear);
        LinearLayout firtsRestore              = (LinearLayout)     view.findViewById(R.id.soundbox_restore_first);
        CardView secondCardRestore              = (CardView)     view.findViewById(R.id.soundbox_restore_second);
        ScrollView scroll = view.findViewById(R.id.scroll);
        View toolbar = view.findViewById(R.id.toolbar);
        View view2 = view.findViewById(R.id.view);

        // Cancelling the confirmation restores the explanation state and the light background.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FactoryReset.setVisibility(View.VISIBLE);
                secondCardRestore.setVisibility(View.GONE);
                scroll.setVisibility(View.VISIBLE);
                toolbar.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);

                firtsRestore.setBackgroundColor(getResources().getColor(R.color.gray100));
            }
        });


        // Confirmation switches to the progress message with the reset text. The timer starts
        // before the command so navigation happens after 10 s even without a reply. If the
        // connection fails, onBackPressed destroys the screen and onDestroy cancels the timer.
        next_restore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secondCardRestore.setVisibility(View.GONE);
                scroll.setVisibility(View.GONE);
                firtsRestore.setBackgroundColor(getResources().getColor(R.color.gray100));

                updateTv.setHtmlText(R.string.soundbox__factory_reset);

                firmwareUpdated.setVisibility(View.VISIBLE);
                FactoryReset.setVisibility(View.GONE);
                getCountDownTimer(SoundBoxFactoryResetFragment.this).start();
                triggerFactoryReset(SoundBoxFactoryResetFragment.this);

            }
        });


        // The first tap only shows the confirmation card and hides the scrollable explanation;
        // nothing is sent yet.
        factoryReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FactoryReset.setVisibility(View.GONE);
                secondCardRestore.setVisibility(View.VISIBLE);
                scroll.setVisibility(View.GONE);
                toolbar.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);

                // The dark background sits behind the confirmation card; the other two handlers
                // switch it back to gray100.
                firtsRestore.setBackgroundColor(getResources().getColor(R.color.dark));
            }
        });

    }

    /**
     * Returns the fragment's single timer instance, which next_restore starts.
     */
    public static CountDownTimer getCountDownTimer(SoundBoxFactoryResetFragment soundBoxFactoryResetFragment) {
        return soundBoxFactoryResetFragment.countDownTimer;
    }

    /**
     * Sends the reset command for the given fragment, using its device.
     */
    public static void triggerFactoryReset(SoundBoxFactoryResetFragment soundBoxFactoryResetFragment) {
        soundBoxFactoryResetFragment.sendFactoryReset();
    }
}
