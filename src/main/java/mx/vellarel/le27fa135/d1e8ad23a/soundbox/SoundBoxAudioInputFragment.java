/*
 * Screen that shows and changes a discovered soundbox's volume and audio input. onCreate reads the
 * target NsdServiceInfo from the arguments. Each query sends a JSON-RPC command to that target
 * with a listener that writes the reply back into this fragment's views. Each resume starts a
 * volume query. When its socket closes, its listener calls checkSoundSource, and that listener may
 * in turn call checkSoundMetada, so the queries run as a chain. Moving the seek bar sends a new
 * volume through VolumeChangeListener.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.google.gson.Gson;

import mx.talrolor.core.devices.soundbox.discovery.DiscoveryListener;
import mx.velraria.setup.net.JsonRpcCommand;

public class SoundBoxAudioInputFragment extends Fragment {

    /**
     * Found in onViewCreated. VolumeStatusListener writes the reported speaker level here.
     */
    public SeekBar volumeSeekBar;
    public RadioGroup inputRadioGroup;
    /**
     * Shows either the provider name from the metadata query or a fixed text set by
     * SourceStatusListener.
     */
    public TextView soundboxOtherSource;
    /**
     * Null until onCreate reads it from the arguments. Every command on this screen goes to this
     * service.
     */
    public NsdServiceInfo nsdServiceInfo;
    /**
     * One Gson instance that all the status listeners use to parse replies.
     */
    public final Gson gson = new Gson();

    /**
     * Adds the screen to the main container with a tagged back stack entry, so the back key or the
     * close button removes it again.
     */
    public static void showFragment(final FragmentManager fragmentManager, NsdServiceInfo nsdServiceInfo) {
        final Fragment fragment = new SoundBoxAudioInputFragment();
        final Bundle extras = new Bundle();
        extras.putParcelable(DiscoveryListener.EXTRA_INFO, nsdServiceInfo);
        fragment.setArguments(extras);
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        final String tag = StringVault.getString("98438");
        transaction
                .add(R.id.fragment, fragment, tag)
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Takes the same arguments as showFragment, but adds the screen to the content container with
     * no back stack entry, so popping the back stack does not remove it.
     */
    public static void showInContent(final FragmentManager fragmentManager, NsdServiceInfo nsdServiceInfo) {
        final Fragment fragment = new SoundBoxAudioInputFragment();
        final Bundle extras = new Bundle();
        extras.putParcelable(DiscoveryListener.EXTRA_INFO, nsdServiceInfo);
        fragment.setArguments(extras);
        fragmentManager.beginTransaction()
                .add(R.id.fragment_content, fragment, StringVault.getString("98439"))
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_sound_box_audio_input, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View close = view.findViewById(R.id.action_bar_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the same path as the system back key.
                getActivity().onBackPressed();
            }
        });

        volumeSeekBar = view.findViewById(R.id.volumeProgress);
        inputRadioGroup = view.findViewById(R.id.soundbox__input_rg);
        View connectSpotify = view.findViewById(R.id.soundbox__connect_spotify);
        soundboxOtherSource = view.findViewById(R.id.soundbox__other_source);

        connectSpotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpotifyHelpFragment.showFragment(getFragmentManager());
            }
        });

        // The seek bar is the only control here that sends anything. The radio group only shows
        // what the soundbox reports.
        volumeSeekBar.setOnSeekBarChangeListener(new VolumeChangeListener(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            nsdServiceInfo = getArguments().getParcelable(DiscoveryListener.EXTRA_INFO);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Starts the query chain: volume, then source, then metadata when the source type calls
        // for it. Running it on resume refreshes the screen each time it comes back to the front.
        new JsonRpcCommand(StringVault.getString("98442")).sendCommand(getActivity(), nsdServiceInfo, new VolumeStatusListener(this)).dispatcher().executorService().shutdown();
    }

    /**
     * Called by VolumeStatusListener once the volume socket has closed. The reply sets the radio
     * group or the other-source text.
     */
    public final void checkSoundSource() {
        new JsonRpcCommand(StringVault.getString("98441")).sendCommand(getActivity(), nsdServiceInfo, new SourceStatusListener(this)).dispatcher().executorService().shutdown();
    }

    /**
     * Called by SourceStatusListener for one source type. The reply sets the provider name.
     */
    public final void checkSoundMetada() {
        new JsonRpcCommand(StringVault.getString("98440")).sendCommand(getActivity(), nsdServiceInfo, new MetadataStatusListener(this)).dispatcher().executorService().shutdown();
    }
}
