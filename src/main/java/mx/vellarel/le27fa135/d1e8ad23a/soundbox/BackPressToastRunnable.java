/*
 * When run, shows a long toast with a StringVault message on the host owner's activity, then calls
 * that activity's onBackPressed.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.widget.Toast;

import app.strings.StringVault;

public class BackPressToastRunnable implements Runnable {

    public final BackPressHost host;

    public BackPressToastRunnable(BackPressHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        Toast.makeText(host.owner.getActivity(), StringVault.decryptSafe("98584"), Toast.LENGTH_LONG).show();
        host.owner.getActivity().onBackPressed();
    }

}
