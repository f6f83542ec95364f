/*
 * Sends the seek bar's volume to the soundbox only when the user lets go of the thumb, not on
 * every change. The progress field keeps the last value seen in between.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.widget.SeekBar;

import app.strings.StringVault;

import mx.velraria.setup.net.JsonRpcCommand;

public class VolumeChangeListener implements SeekBar.OnSeekBarChangeListener {

    public int progress;
    public final SoundBoxAudioInputFragment fragment;

    public VolumeChangeListener(SoundBoxAudioInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The value is stored even when fromUser is false, so a level set by VolumeStatusListener
        // is kept as well.
        this.progress = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Do nothing
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        final JsonRpcCommand command = new JsonRpcCommand(StringVault.getString("98426"));
        // The same value goes to both speaker and alerts, so releasing at 40 sets both to 40.
        command.params.speaker = progress;
        command.params.alerts = progress;
        command.sendCommand(seekBar.getContext(), fragment.nsdServiceInfo, new VolumeSocketListener(VolumeChangeListener.this)).dispatcher().executorService().shutdown();
    }
}
