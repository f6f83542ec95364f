package app.region;

import app.version.DebugLog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.strings.StringVault;

/**
 * Logs the action of each received broadcast and passes the context on to {@link ReceiverHelper}.
 */
public class ActionLoggingReceiver extends BroadcastReceiver {

  public static final String LOG_TAG = ActionLoggingReceiver.class.getName();

  @Override
  public void onReceive(Context context, Intent intent) {
    // A null action is logged as the text null instead of throwing.
    DebugLog.info(LOG_TAG, StringVault.getString("37404") + intent.getAction());
    // Only the context is passed on; the intent is not forwarded.
    ReceiverHelper.handleReceive(context);
  }
}
