/*
 * On each broadcast it receives, asks the activity to re-check stored history events, which
 * enables the history button once any exist.
 */
package mx.vellarel.le27fa135.d1e8ad23a.valnetor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HistoryEventsReceiver extends BroadcastReceiver {

    public HistoryEventsReceiver(ValneTorActivity valnetor) {
        this.valneTor = valnetor;
    }

    public final ValneTorActivity valneTor;

    @Override
    public void onReceive(Context context, Intent intent) {
        valneTor.queryHistoryEvents();
    }
}
