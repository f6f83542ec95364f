/*
 * Shows and changes the audio settings of a speaker found through network service discovery,
 * talking to it through short-lived socket sessions opened by SoundBoxObject.sendCommand. onCreate
 * reads the target service from the fragment arguments. Each onResume asks for the current volume,
 * and when that session closes, loadAudioSource asks for the active input; a streaming input then
 * leads on to loadMetadata, so the queries run one after another. Releasing the seek bar sends the
 * new volume, and a failed volume command shows a toast and leaves the screen.
 */
package app.soundbox2;

import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.soundbox.ArgKeys;

import com.TotalPlay.totalplay.R;
import com.google.gson.Gson;

import mx.com.lanlevo.core4.soundbox.model.SoundBoxObject;

import app.websocket.Response2;
import app.websocket.ResponseHandler2;
import app.websocket.SocketSession;

public class AudioInputFragment extends Fragment {
    public RadioGroup inputGroup;
    public SeekBar volumeBar;
    public TextView sourceText;

    public final Gson gson = new Gson();
    /**
     * Target of every command this fragment sends; it stays null when the fragment was created
     * without arguments.
     */
    public NsdServiceInfo service;

    /**
     * Adds the screen to the R.id.fragment container under the tag SOUNDBOX with a back-stack
     * entry, so Back or the close button removes it again. The service info travels in the
     * arguments bundle, which the fragment keeps across recreation.
     */
    public static void showFragment(FragmentManager manager, NsdServiceInfo info) {
        Fragment fragment = new AudioInputFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ArgKeys.SERVICE_INFO, info);
        fragment.setArguments(bundle);
        manager.beginTransaction()
                .add(R.id.fragment, fragment, "SOUNDBOX")
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack("SOUNDBOX")
                .commit();
    }

    /**
     * Same as showFragment, but the screen goes into R.id.fragment_content and no back-stack entry
     * is recorded, so Back does not undo this transaction.
     */
    public static void showFragmentInContent(FragmentManager manager, NsdServiceInfo info) {
        Fragment fragment = new AudioInputFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ArgKeys.SERVICE_INFO, info);
        fragment.setArguments(bundle);
        manager.beginTransaction()
                .add(R.id.fragment_content, fragment, "SOUNDBOX")
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_sound_box_audio_input, container, false);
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

        volumeBar = (SeekBar) view.findViewById(R.id.volumeProgress);
        inputGroup = (RadioGroup) view.findViewById(R.id.soundbox__input_rg);
        View spotify = view.findViewById(R.id.soundbox__connect_spotify);
        sourceText = view.findViewById(R.id.soundbox__other_source);
        spotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpotifyConnectFragment.showFragment(getFragmentManager());
            }
        });

        volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Last value reported by onProgressChanged. Changes made in code, such as the
            // setProgress in onResume, also update it, so it holds the bar's position when
            // tracking stops.
            int progress = 0;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                this.progress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
                // The volume is sent only when the user lets go, not on every step of the drag.
                // Speaker and alerts get the same value: releasing at 35 sends speaker 35 and
                // alerts 35.
                SoundBoxObject object = new SoundBoxObject("audio.volume");
                object.params.speaker = progress;
                object.params.alerts = progress;
                // The executor of the dispatcher returned by sendCommand is shut down right after
                // the command is dispatched. Under ExecutorService rules, work already submitted
                // still runs, but nothing new is accepted.
                object.sendCommand(seekBar.getContext(), service, new ResponseHandler2() {
                            @Override
                            public void onOpen(SocketSession socketSession, Response2 response) {
                                // No reply is read for a volume change. The session is closed with
                                // the normal-closure code 1000 as soon as it opens.
                                socketSession.close(1000, "Goodbye !");
                            }

                            @Override
                            public void onFailure(SocketSession socketSession, Throwable ex, Response2 response) {
                                // When the connection fails, the user sees a long toast and the
                                // screen is closed through the activity's back handling.
                                super.onFailure(socketSession, ex, response);
                                Toast.makeText(getActivity(), "No se pudo conectar con su bocina Audia", Toast.LENGTH_LONG).show();
                                getActivity().onBackPressed();
                            }
                        }
                ).dispatcher().executorService().shutdown();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            service = (NsdServiceInfo) getArguments().getParcelable(ArgKeys.SERVICE_INFO);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SoundBoxObject soundBoxObject = new SoundBoxObject("audio.volume");
        soundBoxObject.sendCommand(getActivity(), service, new ResponseHandler2() {
            @Override
            public void onFailure(SocketSession socketSession, Throwable ex, Response2 response) {
                super.onFailure(socketSession, ex, response);
                Toast.makeText(getActivity(), "No se pudo conectar con su bocina Audia", Toast.LENGTH_LONG).show();
                getActivity().onBackPressed();
            }

            @Override
            public void onMessage(SocketSession socketSession, String message) {
                // Closing the session here fires this handler's onClosed, which starts the source
                // query, so that query comes after this one.
                socketSession.close(1000, "Goodbye !");
                SoundBoxObject response = gson.fromJson(message, SoundBoxObject.class);
                if (response != null && response.result != null) {
                    // The reply is parsed as a SoundBoxObject. If it parses to null or has no
                    // result, the bar stays where it is; otherwise setting the bar also updates
                    // the listener's progress field.
                    volumeBar.setProgress(response.result.speaker);
                }
            }

            @Override
            public void onClosed(SocketSession socketSession, int code, String reason) {
                // Chains the input-source query onto this volume session. It runs whenever the
                // session reports closing, without checking whether a reply arrived.
                loadAudioSource();
            }
        }).dispatcher().executorService().shutdown();
    }

    /**
     * Asks the speaker which input is active and shows it. A streaming input defers to
     * loadMetadata, a wireless input is shown as the text WiFi, and every other type selects one
     * of the two radio buttons.
     */
    public final void loadAudioSource() {
        SoundBoxObject soundBoxObject = new SoundBoxObject("audio.source");
        soundBoxObject.sendCommand(getActivity(), service, new ResponseHandler2() {

            @Override
            public void onMessage(SocketSession socketSession, String message) {
                socketSession.close(1000, "Goodbye !");
                SoundBoxObject response = gson.fromJson(message, SoundBoxObject.class);
                if (response != null && response.result != null) {
                    if (response.result.type.equals("streaming")) {
                        loadMetadata();
                    } else if (response.result.type.equals("wireless")) {
                        sourceText.setText("WiFi");
                    } else {
                        // Only the exact type spdifin selects the optic button. Any other
                        // remaining value, such as analog or an unknown name, selects the analog
                        // button.
                        int id = response.result.type.equals("spdifin") ? R.id.optic : R.id.analog;
                        inputGroup.check(id);
                    }
                }
            }

            @Override
            public void onClosed(SocketSession socketSession, int code, String reason) {
            }
        }).dispatcher().executorService().shutdown();
    }

    /**
     * Reached only from a streaming reply in loadAudioSource. It asks for player metadata and
     * writes the provider's name into the source text.
     */
    public final void loadMetadata() {
        SoundBoxObject soundBoxObject = new SoundBoxObject("player.metadata");
        soundBoxObject.sendCommand(getActivity(), service, new ResponseHandler2() {

            @Override
            public void onMessage(SocketSession socketSession, String message) {
                socketSession.close(1000, "Goodbye !");
                SoundBoxObject response = gson.fromJson(message, SoundBoxObject.class);
                if (response.result != null) {
                    sourceText.setText(response.result.provider.name);
                }
            }

            @Override
            public void onClosed(SocketSession socketSession, int code, String reason) {
            }
        }).dispatcher().executorService().shutdown();
    }
}
