/*
 * Lists soundboxes found over NSD. Binding a row starts a chain of websocket commands.
 * "network.information" goes to DeviceInfoCallback, "device.information" to DeviceDetailCallback,
 * "audio.volume" to SourceCallback, and "audio.source" to createInputCallback, which sends
 * "player.metadata" only for streaming input. The first three handlers close the socket on reply
 * and send the next command from onClosed, and they reach this adapter's gson, services, deviceId
 * and wifiManager. Dragging a row's volume bar sends "audio.volume" with the chosen level.
 */
package app.soundbox;

import android.net.nsd.NsdServiceInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import app.websocket.ResponseHandler2;
import app.websocket.SocketSession;

import com.TotalPlay.totalplay.R;
import com.google.gson.Gson;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import app.util.StringResources;

import mx.com.lanlevo.core4.soundbox.model.SoundBoxObject;
import mx.com.lanlevo.widget.HTMLTextView;

public class SoundBoxNetworkAdapter extends RecyclerView.Adapter<SoundBoxNetworkAdapter.SoundBoxViewHolder> {

    public final List<NsdServiceInfo> services;
    public final Gson gson = new Gson();
    public View.OnClickListener onItemClickListener;
    public Runnable pendingTask = null;
    public Handler handler = new Handler();
    public String filter;
    /**
     * Written by DeviceInfoCallback, so it holds the identifier of the row that replied last.
     */
    public String deviceId;
    public WifiManager wifiManager;
    /**
     * Reassigned on every bind, so it refers to the bar of the row bound most recently.
     */
    public SeekBar volumeBar;

    public SoundBoxNetworkAdapter(List<NsdServiceInfo> services, String filter) {
        this.services = services;
        this.filter=filter;
    }

    @NonNull
    @Override
    public SoundBoxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.soundbox__item_box, parent, false);
        SoundBoxViewHolder sViewHolder = new SoundBoxViewHolder(root);
        // The listener is read at creation time, so setOnItemClickListener must run before rows
        // are created.
        sViewHolder.getSettingsButton().setOnClickListener(onItemClickListener);
        return sViewHolder;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull SoundBoxViewHolder holder, int position) {
        NsdServiceInfo service = services.get(position);
        // The service is the default tag, and the holder is stored under the key
        // R.id.item_box_open_settings. A click listener can recover both from the clicked view.
        holder.getSettingsButton().setTag(service);
        holder.getSettingsButton().setTag(R.id.item_box_open_settings, holder);
        // onStopTrackingTouch reads this tag to know which service to send to. A recycled holder
        // therefore targets its current row.
        holder.getVolumeBar().setTag(service);
        volumeBar=holder.getVolumeBar();

        SoundBoxObject object = new SoundBoxObject("network.information");
        // Every bind, including a rebind after scrolling, starts a new request chain for that row.
        // Per ExecutorService.shutdown, shutting down the returned executor still runs the
        // submitted call but accepts no further tasks.
        object.sendCommand(holder.getSettingsButton().getContext(), service, new DeviceInfoCallback(this, holder, position, service)).dispatcher().executorService().shutdown();
    }

    /**
     * Sets the text to the input-stream string with the provider name only when the reply has both
     * a result and a provider. Otherwise the text is left as it was. The empty onClosed ends the
     * chain at this step.
     */
    public final void requestMetadata(HTMLTextView textView, NsdServiceInfo service) {
        SoundBoxObject object = new SoundBoxObject("player.metadata");
        object.sendCommand(textView.getContext(), service, new ResponseHandler2() {
            @Override
            public void onMessage(SocketSession response, @NonNull String text) {
                response.close(1000, "Goodbye !");
                SoundBoxObject r = gson.fromJson(text, SoundBoxObject.class);
                if(r.result != null && r.result.provider != null)
                    textView.setText(Html.fromHtml(StringResources.getString(R.string.my_soundbox__input_stream, r.result.provider.name)));
            }

            @Override
            public void onClosed(SocketSession response, int code, @NonNull String reason) {

            }
        }).dispatcher().executorService().shutdown();
    }

    /**
     * Maps result.type to a label: "streaming" triggers requestMetadata, "wireless" shows Wi-Fi,
     * "spdifin" shows optical, and any other type shows analog. A null reply or result leaves the
     * text unchanged, but a null type throws at the first equals.
     */
    public final ResponseHandler2 createInputCallback(HTMLTextView textView, NsdServiceInfo service) {
        return new ResponseHandler2() {
            @Override
            public void onMessage(SocketSession response, @NonNull String text) {
                super.onMessage(response, text);
                response.close(1000, "Goodbye !");
                SoundBoxObject r = gson.fromJson(text, SoundBoxObject.class);
                if(r != null && r.result != null) {
                    if(r.result.type.equals("streaming")) {
                        requestMetadata(textView, service);
                    } else if(r.result.type.equals("wireless")) {
                        textView.setHtmlText(R.string.my_soundbox__input_wifi);
                    } else if(r.result.type.equals("spdifin")) {
                        textView.setHtmlText(R.string.my_soundbox__input_optic);
                    } else {
                        textView.setHtmlText(R.string.my_soundbox__input_analog);
                    }
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public Gson getGson() {
        return gson;
    }

    public List<NsdServiceInfo> getServices() {
        return services;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public WifiManager getWifiManager() {
        return wifiManager;
    }

    public void setWifiManager(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }



    public static class SoundBoxViewHolder extends RecyclerView.ViewHolder implements Observer {
        public final TextView settingsButton;
        public final SeekBar volumeBar;
        public final HTMLTextView audioInput;
        public final TextView macText;
        public final TextView titleText;
        public final ImageView icon;
        public final TextView typeText;

        public SoundBoxViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_box_image);

            volumeBar = itemView.findViewById(R.id.volumeProgress);
            settingsButton = itemView.findViewById(R.id.item_box_open_settings);
            audioInput = itemView.findViewById(R.id.item_audio_input);
            macText = itemView.findViewById(R.id.item_box_mac);
            titleText = itemView.findViewById(R.id.item_box_title);
            typeText = itemView.findViewById(R.id.item_audia_type);




            // One listener is attached per holder for its whole life. It keeps the latest progress
            // and sends it only when the touch ends, so a drag produces a single command rather
            // than one per step.
            volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                // Starts at 0 and keeps the last value reported for this bar.
                public int progress = 0;
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    progress = i;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    NsdServiceInfo service = (NsdServiceInfo) seekBar.getTag();
                    SoundBoxObject object = new SoundBoxObject("audio.volume");
                    // Speaker and alerts volumes are both set to the same level. Releasing at 40
                    // sends speaker=40 and alerts=40.
                    object.params.speaker = progress;
                    object.params.alerts = progress;
                    object.sendCommand(seekBar.getContext(), service, new ResponseHandler2() {
                        @Override
                        public void onMessage(SocketSession response, @NonNull String text) {
                            response.close(1000, "Goodbye !");
                        }
                    }).dispatcher().executorService().shutdown();
                }
            });
        }

        public TextView getSettingsButton() {
            return settingsButton;
        }

        public SeekBar getVolumeBar() {
            return volumeBar;
        }

        public HTMLTextView getAudioInput() {
            return audioInput;
        }


        public TextView getMacText() {
            return macText;
        }

        public TextView getTitleText() {
            return titleText;
        }

        public ImageView getIcon() {
            return icon;
        }

        public TextView getTypeText() {return typeText;}


        /**
         * When an Observable notifies, the title becomes arg.toString(). A null arg throws here.
         */
        @Override
        public void update(Observable o, Object arg) {
            titleText.setText(arg.toString());
        }
    }
}
