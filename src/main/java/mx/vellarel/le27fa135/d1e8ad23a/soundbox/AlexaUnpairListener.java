/*
 * Waits on the WebSocket opened by alexaUnPair behind a loading dialog that is shown when the
 * listener is built. A reply containing the expected marker dismisses the dialog and closes the
 * socket with code 1000; a failure only dismisses it, with no message or navigation.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import androidx.fragment.app.DialogFragment;

import app.strings.StringVault;

import mx.vellarel.le27fa135.widget.LoadingDialog;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class AlexaUnpairListener extends WebSocketListener {
    private final SoundboxSettingsFragment settingsFragment;
    public DialogFragment dialog;

    public AlexaUnpairListener(SoundboxSettingsFragment soundboxSettingsFragment) {
        this.settingsFragment = soundboxSettingsFragment;
        dialog = LoadingDialog.showIn( settingsFragment.getActivity());
    }
    @Override
    public void onMessage(WebSocket webSocket, String text) {
        // Other replies are ignored, so the dialog stays up until a matching reply or a failure.
        if(text.contains(StringVault.decode("98825"))) {
            dialog.dismissAllowingStateLoss();
            webSocket.close(1000, StringVault.decode("98826"));
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        dialog.dismissAllowingStateLoss();
    }
}
