/*
 * Shows one list row per discovered network service and fills each row by talking to the device
 * over short-lived WebSocket JSON-RPC commands. Binding a row starts a chain of four commands,
 * each sent from the onClosed callback of the previous socket: MAC label, then device image and
 * audio type, then volume, then the current input. The input step may send one more command for
 * stream metadata. Dragging a row's volume bar sends the chosen value to the service stored in the
 * bar's tag, which onBindViewHolder sets. The settings click listener has to be set before rows
 * are created, because onCreateViewHolder reads it at that moment.
 */
package mx.talrolor.core.onboarding.soundbox.adapter;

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

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.google.gson.Gson;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import mx.velraria.setup.net.JsonRpcCommand;
import mx.velraria.setup.net.SoundBoxType;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.widget.HtmlTextView;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Rows are backed by the caller's list, which is read again by position whenever a device reply
 * arrives.
 */
public class SoundBoxAdapter extends RecyclerView.Adapter<SoundBoxAdapter.SoundBoxViewHolder> {
  public WifiManager mWifiManager;
  /**
   * Held by reference, so any change the caller makes to this list changes what later callbacks
   * read at a bound position.
   */
  public final List<NsdServiceInfo> nsdServiceInfoList;
  /**
   * A single parser that turns every command reply into a JsonRpcCommand.
   */
  public final Gson gson = new Gson();
  public String ssid;

  /**
   * Also acts as an Observer, setting the row title from the notification argument, which
   * therefore must not be null.
   */
  public static class SoundBoxViewHolder extends RecyclerView.ViewHolder implements Observer {
    public final ImageView soundBoxImg;
    public final TextView settingsTextView;
    public final HtmlTextView inputTextView;
    public final SeekBar volumeSeekBar;
    public final TextView itemBoxMac;
    public final TextView itemBoxTitle;
    public final TextView audiaType;

    public SoundBoxViewHolder(@NonNull View itemView) {
      super(itemView);

      soundBoxImg = itemView.findViewById(R.id.item_box_image);
      settingsTextView = itemView.findViewById(R.id.item_box_open_settings);
      inputTextView = itemView.findViewById(R.id.item_audio_input);
      volumeSeekBar = itemView.findViewById(R.id.volumeProgress);
      itemBoxMac = itemView.findViewById(R.id.item_box_mac);
      itemBoxTitle = itemView.findViewById(R.id.item_box_title);
      audiaType = itemView.findViewById(R.id.item_audia_type);
      // Only the latest progress is kept while dragging; the command is sent once, when the touch
      // ends, so a drag produces one request rather than one per step.
      volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
        public int progress;

        public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
          progress = progresValue;
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
          // The tag is set in onBindViewHolder, so this holds the service of the row the bar is
          // currently bound to.
          NsdServiceInfo nsdServiceInfo = (NsdServiceInfo) seekBar.getTag();
          JsonRpcCommand jsonRpcCommand = new JsonRpcCommand(StringVault.decryptSafe("99116"));
          // The same value is written to both params fields, so speaker and alerts end up at one
          // level.
          jsonRpcCommand.params.speaker = progress;
          jsonRpcCommand.params.alerts = progress;

          // Shutting down the client's executor stops it taking new work once the tasks already
          // queued for this socket have finished.
          jsonRpcCommand.sendCommand(seekBar.getContext(), nsdServiceInfo, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
              // Close code 1000 is a normal closure; each command expects exactly one reply before
              // the socket is closed.
              webSocket.close(1000, StringVault.decryptSafe("99093"));

            }
          }).dispatcher().executorService().shutdown();
        }
      });
    }

    @Override
    public void update(Observable o, Object arg) {
      itemBoxTitle.setText(arg.toString());
    }
  }

  @NonNull
  @Override
    public SoundBoxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // Inflated without attaching, because RecyclerView adds the row itself.
      View itemBox = LayoutInflater.from(parent.getContext()).inflate(R.layout.soundbox__item_box, parent, false);
      SoundBoxViewHolder boxViewHolder = new SoundBoxViewHolder(itemBox);
      // The listener is captured when the holder is created, so calling setOnClickListener later
      // does not reach holders that already exist.
      boxViewHolder.settingsTextView.setOnClickListener(mOnClickListener);
      return boxViewHolder;
    }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @Override
  public void onBindViewHolder(@NonNull SoundBoxViewHolder holder, int position) {
    final NsdServiceInfo nsdServiceInfo = nsdServiceInfoList.get(position);
    // The plain tag holds the service and the keyed tag holds the holder, so the click listener
    // can retrieve both from the clicked view.
    holder.settingsTextView.setTag(nsdServiceInfo);
    holder.settingsTextView.setTag(R.id.item_box_open_settings, holder);
    holder.volumeSeekBar.setTag(nsdServiceInfo);
    // Overwritten on every bind, so it refers to the bar of the most recently bound row.
    volumeSeekBarGlobal = holder.volumeSeekBar;

    // Each command is sent once the socket of the previous one has closed.
    JsonRpcCommand command = new JsonRpcCommand(StringVault.decryptSafe("99115"));

    command.sendCommand(holder.settingsTextView.getContext(), nsdServiceInfo, new WebSocketListener() {
      @Override
      public void onMessage(WebSocket webSocket, String text) {
        webSocket.close(1000, StringVault.decryptSafe("99100"));

        final JsonRpcCommand jsonRpcCommand = gson.fromJson(text, JsonRpcCommand.class);
        // The label is the part of the service name between the first of one separator and the
        // first of another; for a name shaped A<first>B<second>C it shows B. If the second
        // separator is missing, indexOf gives -1 and substring throws.
        holder.itemBoxMac.setText(nsdServiceInfoList.get(position).getServiceName().substring(nsdServiceInfoList.get(position).getServiceName().indexOf(StringVault.decryptSafe("99101")) + 1, nsdServiceInfoList.get(position).getServiceName().indexOf(StringVault.decryptSafe("99102"))));
        // The same extracted text is stored in the shared field, so it ends up holding the value
        // from whichever row replied last.
        macSoundBox = nsdServiceInfoList.get(position).getServiceName().substring(nsdServiceInfoList.get(position).getServiceName().indexOf(StringVault.decryptSafe("99101")) + 1, nsdServiceInfoList.get(position).getServiceName().indexOf(StringVault.decryptSafe("99102")));

      }

      @Override
      public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        // When the first command fails, the title shows a fixed message instead of device data.
        holder.itemBoxTitle.setText(StringVault.decryptSafe("99099"));
      }

      @Override
      public void onClosed(WebSocket webSocket, int code, String reason) {

        // The second command is sent only after the first socket has closed, which keeps one open
        // socket per device at a time.
        JsonRpcCommand jsonRpcCommand = new JsonRpcCommand(StringVault.decryptSafe("99098"));
        jsonRpcCommand.sendCommand(holder.settingsTextView.getContext(), nsdServiceInfo, new WebSocketListener() {
          @Override
          public void onMessage(WebSocket webSocket, String text) {
            super.onMessage(webSocket, text);
            webSocket.close(1000, StringVault.decryptSafe("99080"));

            final JsonRpcCommand jsonRpcCommand = gson.fromJson(text, JsonRpcCommand.class);
            // The prefix stops one character before the separator: if the separator is at index 5,
            // characters 0 to 3 are used. That prefix selects the drawable for the device type.
            holder.soundBoxImg.setImageResource(SoundBoxType.getTypeBySSID(nsdServiceInfoList.get(position).getServiceName().substring(0, nsdServiceInfoList.get(position).getServiceName().indexOf(StringVault.decryptSafe("99081")) - 1)).drawableId);
            mWifiManager = (WifiManager) holder.itemBoxMac.getContext().getApplicationContext().getSystemService(StringVault.decryptSafe("99082"));

            mWifiManager.getConnectionInfo();
            // This uses the same prefix as the image; a prefix matching neither value leaves
            // audiaType as it was, so a recycled row keeps its previous text.
            if (nsdServiceInfoList.get(position).getServiceName().substring(0, nsdServiceInfoList.get(position).getServiceName().indexOf(StringVault.decryptSafe("99081")) - 1).equals(StringVault.decryptSafe("99083"))) {
              holder.audiaType.setText(StringVault.decryptSafe("99084"));
            } else if (nsdServiceInfoList.get(position).getServiceName().substring(0, nsdServiceInfoList.get(position).getServiceName().indexOf(StringVault.decryptSafe("99081")) - 1).equals(StringVault.decryptSafe("99085"))) {
              holder.audiaType.setText(StringVault.decryptSafe("99086"));
            }
          }

          @Override
          public void onClosed(WebSocket webSocket, int code, String reason) {
            // Third command; its reply carries the current volume.
            JsonRpcCommand jsonRpcCommand = new JsonRpcCommand(StringVault.decryptSafe("99079"));
            jsonRpcCommand.sendCommand(holder.settingsTextView.getContext(), nsdServiceInfo, new WebSocketListener() {
              @Override
              public void onMessage(WebSocket webSocket, String text) {
                webSocket.close(1000, StringVault.decryptSafe("99073"));

                final JsonRpcCommand jsonRpcCommand = gson.fromJson(text, JsonRpcCommand.class);

                // Checks for a missing object or a reply without a result before reading the
                // speaker value.
                if (jsonRpcCommand != null && jsonRpcCommand.result != null) {
                  // A progress change made in code reaches onProgressChanged with fromUser false
                  // and only updates the stored value; nothing is sent, because sending happens
                  // only when a touch ends.
                  holder.volumeSeekBar.setProgress(jsonRpcCommand.result.speaker);
                }
              }

              @Override
              public void onClosed(WebSocket webSocket, int code, String reason) {
                // Fourth and last command in the chain; its reply is handled by the listener that
                // decides which input the row shows.
                JsonRpcCommand jsonRpcCommand = new JsonRpcCommand(StringVault.decryptSafe("99072"));
                jsonRpcCommand.sendCommand(holder.settingsTextView.getContext(), nsdServiceInfo, createWebSocketListener(holder.inputTextView, nsdServiceInfo)).dispatcher().executorService().shutdown();
              }
            }).dispatcher().executorService().shutdown();
          }
        }).dispatcher().executorService().shutdown();
      }
    }).dispatcher().executorService().shutdown();
  }

  /**
   * Sets the input label from the reply's result.type, checking three known values in turn; any
   * other value falls through to the analog text, and the first match instead asks for stream
   * metadata.
   */
  public final WebSocketListener createWebSocketListener(final HtmlTextView inputTextView, final NsdServiceInfo nsdServiceInfo) {
    return new WebSocketListener() {
      @Override
      public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);

        webSocket.close(1000, StringVault.decryptSafe("99087"));
        final JsonRpcCommand jsonRpcCommand = gson.fromJson(text, JsonRpcCommand.class);
        if (jsonRpcCommand != null && jsonRpcCommand.result != null) {
          if (jsonRpcCommand.result.type.equals(StringVault.decryptSafe("99088"))) {
            checkSoundMetada(inputTextView, nsdServiceInfo);
          } else if (jsonRpcCommand.result.type.equals(StringVault.decryptSafe("99089"))) {
            inputTextView.setHtmlText(R.string.my_soundbox__input_wifi);
          } else if (jsonRpcCommand.result.type.equals(StringVault.decryptSafe("99090"))) {
            inputTextView.setHtmlText(R.string.my_soundbox__input_optic);
          } else {
            inputTextView.setHtmlText(R.string.my_soundbox__input_analog);
          }
        }
      }
    };
  }

  /**
   * Sends one more command and, if the reply names a provider, replaces the input text with that
   * name inserted into the stream string. If there is no provider, the text is left unchanged.
   */
  public final void checkSoundMetada(final HtmlTextView inputTextView, final NsdServiceInfo nsdServiceInfo) {
    JsonRpcCommand jsonRpcCommand = new JsonRpcCommand(StringVault.decryptSafe("99114"));
    jsonRpcCommand.sendCommand(inputTextView.getContext(), nsdServiceInfo, new WebSocketListener() {
      @Override
      public void onMessage(WebSocket webSocket, String text) {
        webSocket.close(1000, StringVault.decryptSafe("99092"));
        final JsonRpcCommand jsonRpcCommand = gson.fromJson(text, JsonRpcCommand.class);
        if (jsonRpcCommand.result != null )  {
          if (jsonRpcCommand.result.provider != null) {
            inputTextView.setText(Html.fromHtml(SC.getString(R.string.my_soundbox__input_stream, jsonRpcCommand.result.provider.name)));
          }
        }
      }

      // An empty onClosed here ends the command chain for the row.
      @Override
      public void onClosed(WebSocket webSocket, int code, String reason) {
      }
    }).dispatcher().executorService().shutdown();
  }

  @Override
  public int getItemCount() {
    return nsdServiceInfoList.size();
  }

  public SoundBoxAdapter(List<NsdServiceInfo> nsdServiceInfoList, String ssid) {

    this.nsdServiceInfoList = nsdServiceInfoList;
    this.ssid = ssid;
  }

  /**
   * Read only in onCreateViewHolder, so it has to be set before the adapter creates any rows.
   */
  public View.OnClickListener mOnClickListener;

  public void setOnClickListener(View.OnClickListener onClickListener) {
    mOnClickListener = onClickListener;
  }

  public Runnable runnableCode = null;
  public Handler handler = new Handler();
  /**
   * Written from a socket callback, so it holds the MAC of whichever row's first reply was handled
   * last.
   */
  public String macSoundBox;
  public SeekBar volumeSeekBarGlobal;

}
