/*
 * Waits on the WebSocket opened by checkAlexaStatus while a loading dialog, shown as soon as the
 * listener is built, covers the screen. Either recognized reply dismisses the dialog and closes
 * the socket with normal-closure code 1000. A failure dismisses the dialog, shows a long toast and
 * pops two back-stack entries.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import app.strings.StringVault;

import mx.vellarel.le27fa135.widget.LoadingDialog;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class AlexaStatusListener extends WebSocketListener {
    private final SoundboxSettingsFragment settingsFragment;
    public DialogFragment dialog;

    public AlexaStatusListener(SoundboxSettingsFragment soundboxSettingsFragment) {
        this.settingsFragment = soundboxSettingsFragment;

        dialog = LoadingDialog.showIn( settingsFragment.getActivity());
    }
    @Override
    public void onMessage(WebSocket webSocket, String text) {
        // Only this marker hands the whole reply to updateAlexaStatus; the other marker just ends
        // the wait.
        if(text.contains(StringVault.decode("98822"))) {
            dialog.dismissAllowingStateLoss();
            webSocket.close(1000, StringVault.decode("98823"));

            settingsFragment.updateAlexaStatus(text);
        } else if(text.contains(StringVault.decode("98824"))){
            dialog.dismissAllowingStateLoss();
            webSocket.close(1000, StringVault.decode("98823"));
        }
    }
    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        dialog.dismissAllowingStateLoss();
        Toast.makeText(settingsFragment.getActivity(), StringVault.decode("98821"), Toast.LENGTH_LONG).show();
        settingsFragment.getFragmentManager().popBackStack();
        settingsFragment.getFragmentManager().popBackStack();
    }
}
