/*
 * Walks the user through resetting a discovered sound box to factory settings, then sends the
 * reset command over a WebSocket. A static show method adds the fragment with the service info in
 * its arguments, and onCreateView reads that info back. onViewCreated wires buttons that switch
 * panels: factoryReset opens a confirmation card, ok returns to the first panel, and next shows a
 * progress text, starts a ten-second timer and calls factoryRestore. A reply, a failure or the end
 * of the timer each lead on to other screens.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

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

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.google.gson.Gson;

import mx.velraria.setup.features.soundbox.common.SoundBoxExtras;
import mx.velraria.setup.net.JsonRpcCommand;
import mx.velraria.setup.net.SoundBoxType;
import mx.vellarel.le27fa135.widget.HtmlTextView;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class SoundBoxFactoryResetFragment extends Fragment {

    public NsdServiceInfo nsdServiceInfo;
    public final Gson gson = new Gson();
    /**
     * Interval equals duration, so onTick does no real work and the timer fires once, 10000 ms
     * after the next button starts it. If nothing else has left the screen by then, onFinish runs.
     */
    public CountDownTimer timeOutTimer = new CountDownTimer(10000L, 10000L) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Each call queues a pop of the top back-stack entry, and any call made with the stack
            // empty does nothing. Three pops are queued before the discovery list is shown.
            getFragmentManager().popBackStack();
            getFragmentManager().popBackStack();
            getFragmentManager().popBackStack();
            DiscoverSoundboxesFragment.showFragment(getFragmentManager());
        }
    };

    /**
     * Adds the fragment to R.id.fragment and pushes a back-stack entry, so back returns to the
     * screen below. The stored label is built from the service name: the text after the first
     * occurrence of a separator string, up to but not including its last character. The type
     * prefix from SoundBoxType and the given name follow, joined by further StringVault strings.
     */
    public static void showFragment(FragmentManager fragmentManager, NsdServiceInfo info, String name) {
        Fragment fragment = new SoundBoxFactoryResetFragment();
        Bundle args = new Bundle();
        args.putParcelable(SoundBoxExtras.EXTRA_INFO, info);
        if(SoundBoxType.getTypeBySSID(info.getServiceName()).prefix.equals(StringVault.decryptSafe("98517")) || SoundBoxType.getTypeBySSID(info.getServiceName()).prefix.equals(StringVault.decryptSafe("98522"))){
            // The substring starts one past indexOf, so a missing separator (-1) starts it at 0.
            // It ends at length minus 1, dropping the final character. Example: in a 10-character
            // name with the separator at index 3, characters 4 through 8 are kept.
            args.putString(StringVault.decryptSafe("98521"), info.getServiceName().substring(info.getServiceName().indexOf(StringVault.decryptSafe("98520")) + 1, info.getServiceName().length() - 1) + StringVault.decryptSafe("98519") + (SoundBoxType.getTypeBySSID(info.getServiceName()).prefix) + StringVault.decryptSafe("98518") + name);
        }else {
            args.putString(StringVault.decryptSafe("98521"), info.getServiceName().substring(info.getServiceName().indexOf(StringVault.decryptSafe("98520")) + 1, info.getServiceName().length() - 1) + StringVault.decryptSafe("98519") + (SoundBoxType.getTypeBySSID(info.getServiceName()).prefix) + StringVault.decryptSafe("98518") + name);
        }
        fragment.setArguments(args);
        // One StringVault string serves as both the fragment tag and the back-stack entry name.
        fragmentManager.beginTransaction().add(R.id.fragment, fragment, StringVault.decryptSafe("98523")).setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left).addToBackStack(StringVault.decryptSafe("98523")).commit();
    }

    /** The settings screen's name for showFragmentInContent (tablet layout). */
    public static void showContentFragment(FragmentManager fragmentManager, NsdServiceInfo info, String name) {
        showFragmentInContent(fragmentManager, info, name);
    }

    /**
     * Adds the fragment to R.id.fragment_content without a back-stack entry. Only the service info
     * is passed, with none of the label string that showFragment builds.
     */
    public static void showFragmentInContent(FragmentManager fragmentManager, NsdServiceInfo info, String name) {
        Fragment fragment = new SoundBoxFactoryResetFragment();
        Bundle args = new Bundle();
        args.putParcelable(SoundBoxExtras.EXTRA_INFO, info);

        fragment.setArguments(args);
        fragmentManager.beginTransaction().add(R.id.fragment_content, fragment, StringVault.decryptSafe("98524")).setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left).commit();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no arguments, nsdServiceInfo stays null, and factoryRestore later passes that null
        // to sendCommand.
        if (getArguments() != null) {
            nsdServiceInfo = getArguments().getParcelable(SoundBoxExtras.EXTRA_INFO);
        }
        return inflater.inflate(R.layout.core4__fragment_sound_box_factory_reset, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Close goes through the activity's back handling, so it behaves like the system back
        // button.
        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        TextView manualRestore = view.findViewById(R.id.soundbox__manual_restore);
        manualRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              ManualRestoreFragment.showFragment(getFragmentManager());
            }
        });
        final Button factoryReset = view.findViewById(R.id.soundbox_factory_reset);
        final View soundboxFirmware = view.findViewById(R.id.soundbox__firmware_updated);
        final View soundboxFactory = view.findViewById(R.id.soundbox__factory_reset);
        final HtmlTextView tv = view.findViewById(R.id.soundbox__update_tv);
        Button next = view.findViewById(R.id.soundbox__next_restore);
        Button ok = view.findViewById(R.id.soundbox__ok);
        LinearLayout lay = view.findViewById(R.id.soundbox__main_linear);
        final LinearLayout restoreFirst = view.findViewById(R.id.soundbox_restore_first);
        final CardView restoreSecond = view.findViewById(R.id.soundbox_restore_second);
        final ScrollView scroll =  view.findViewById(R.id.scroll);
        final View toolbar =  view.findViewById(R.id.toolbar);
        final View viewLine = view.findViewById(R.id.view);
        // Undoes the factoryReset click: the first panel, scroll view, toolbar and divider are
        // shown again, and the background returns to gray100.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundboxFactory.setVisibility(View.VISIBLE);
                restoreSecond.setVisibility(View.GONE);
                scroll.setVisibility(View.VISIBLE);
                toolbar.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                restoreFirst.setBackgroundColor(SoundBoxFactoryResetFragment.this.getResources().getColor(R.color.gray100));

            }
        });
        // Confirms the reset. It hides the card and scroll view and shows the progress panel with
        // the reset text. The timeout is started just before the command is sent, so the ten
        // seconds cover the whole exchange.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restoreSecond.setVisibility(View.GONE);
                scroll.setVisibility(View.GONE);
                restoreFirst.setBackgroundColor(SoundBoxFactoryResetFragment.this.getResources().getColor(R.color.gray100));
                tv.setHtmlText(R.string.soundbox__factory_reset);
                soundboxFirmware.setVisibility(View.VISIBLE);
                soundboxFactory.setVisibility(View.GONE);
                timeOutTimer.start();
                factoryRestore();
            }
        });
        // Hides the scroll view, toolbar and divider, then darkens the background behind the
        // confirmation card. ok and next both set it back to gray100.
        factoryReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundboxFactory.setVisibility(View.GONE);
                restoreSecond.setVisibility(View.VISIBLE);
                scroll.setVisibility(View.GONE);
                toolbar.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
                restoreFirst.setBackgroundColor(SoundBoxFactoryResetFragment.this.getResources().getColor(R.color.dark));
            }
        });
    }






    /**
     * Builds a JSON-RPC command whose method name comes from StringVault, with params.all set to
     * true, and sends it to the stored service. The first message closes the socket with code
     * 1000, the normal-closure status. It then removes the fragment found under a StringVault tag,
     * and shows the discovery list only if such a fragment exists. A failure shows a long toast
     * and goes back.
     */
    public final void factoryRestore() {
        final JsonRpcCommand command = new JsonRpcCommand(StringVault.decryptSafe("98525"));
        command.params.all = Boolean.TRUE;
        // The returned client's dispatcher executor is shut down right after sending. Tasks
        // already submitted, including this connection, keep running, but the executor takes no
        // new ones.
        command.sendCommand(getActivity() , nsdServiceInfo, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                webSocket.close(1000, StringVault.decryptSafe("98436"));
                Fragment fragment = getFragmentManager().findFragmentByTag( StringVault.decryptSafe("98437"));
                if (fragment != null) {
                    getFragmentManager().beginTransaction().remove(fragment).commit();
                    DiscoverSoundboxesFragment.showFragment(getFragmentManager());
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                Toast.makeText(getActivity(), StringVault.decryptSafe("98435"), Toast.LENGTH_LONG).show();
                getActivity().onBackPressed();
            }
        }).dispatcher().executorService().shutdown();
    }
}
