/*
 * Handles the reply to "audio.volume", the third request in the per-row chain. It moves the row's
 * volume bar to the reported speaker level. It reaches the holder, service and adapter through
 * DeviceDetailCallback and then its DeviceInfoCallback. On close it sends "audio.source" with the
 * adapter's input callback, which sets the row's audio-input label.
 */
package app.soundbox;

import androidx.annotation.NonNull;

import app.websocket.ResponseHandler2;
import app.websocket.SocketSession;

import mx.com.lanlevo.core4.soundbox.model.SoundBoxObject;

public class SourceCallback extends ResponseHandler2 {
    public final DeviceDetailCallback detailCallback;

    public SourceCallback(DeviceDetailCallback detailCallback) {
        this.detailCallback = detailCallback;
    }

    @Override
    public void onMessage(SocketSession response, @NonNull String text) {
        response.close(1000, "Goodbye !");
        SoundBoxObject object2 = detailCallback.infoCallback.adapter.getGson().fromJson(text, SoundBoxObject.class);
        // A reply that fails to parse to an object, or has no result, leaves the bar where it was.
        if(object2 != null && object2.result != null) {
            detailCallback.infoCallback.holder.getVolumeBar().setProgress(object2.result.speaker);
        }
    }

    @Override
    public void onClosed(SocketSession response, int code, @NonNull String reason) {
        SoundBoxObject object = new SoundBoxObject("audio.source");
        // The same holder's audio-input view and the same service are passed on, so the last step
        // updates this row.
        object.sendCommand(detailCallback.infoCallback.holder.getSettingsButton().getContext(), detailCallback.infoCallback.info, detailCallback.infoCallback.adapter.createInputCallback(detailCallback.infoCallback.holder.getAudioInput(), detailCallback.infoCallback.info)).dispatcher().executorService().shutdown();
    }
}
