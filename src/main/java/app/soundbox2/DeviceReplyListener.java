/*
 * Receives the WebSocket reply of one discovered sound box, identified by its position in the
 * finder's found list. A text reply closes the socket and moves that device into the registered
 * list. Then, 3000 ms later on the main thread, ResponseDelayTask may start the account lookup. A
 * failure chooses the next screen instead. Only the listener whose index is the last position of
 * the found list goes on to either step.
 */
package app.soundbox2;

import android.os.Handler;
import android.os.Looper;

import mx.com.lanlevo.core4.soundbox.model.SoundBoxObject;

import app.util.AppLog;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class DeviceReplyListener extends WebSocketListener
{
    public final int index;
    public final PollTimer timer;
    public DeviceReplyListener(final PollTimer timer,final int index)
    {

        this.timer = timer;
        this.index = index;
    }

    @Override
    public void onClosed(final WebSocket session, final int code, final String reason) {
        super.onClosed(session, code, reason);

    }

    @Override
    public void onClosing(WebSocket session, int code, String reason) {
        super.onClosing(session, code, reason);
    }

    @Override
    public void onFailure(final WebSocket session, final Throwable t, final Response response)
    {
        super.onFailure(session, t, response);

       // If at least one device is already registered, a failure on the last device still leads to
       // the lookup; if none is, it leads to the welcome screen. Example: with three found
       // services (indexes 0 to 2), only index 2 acts.
       if ((SoundBoxFinderFragment.getRegisteredServices(this.timer.finder)).size() > 0)
        {
            if (SoundBoxFinderFragment.getFoundServices(this.timer.finder).size()-1 == this.index)
            {
               timer.finder.queryExternalDevices(SoundBoxFinderFragment.getRegisteredServices(timer.finder));
            }
        }
        else
        {
           if (SoundBoxFinderFragment.getFoundServices(this.timer.finder).size()-1 == this.index)
           {
            SoundBoxWelcomeFragment.showFragment(this.timer.finder.getFragmentManager());
        }
        }
    }

    @Override
    public void onMessage(final WebSocket session, final String text) {
        super.onMessage(session, text);
        // 1000 is the normal WebSocket closure code, so only one message is read from each device.
        session.close(1000, "Goodbye !");
        final SoundBoxObject object = SoundBoxFinderFragment.getGson(this.timer.finder).fromJson(text, SoundBoxObject.class);
        SoundBoxFinderFragment.getRegisteredServices(this.timer.finder).add(SoundBoxFinderFragment.getFoundServices(this.timer.finder).get(index));
        AppLog.logDebug("Contesta", "" + SoundBoxFinderFragment.getFoundServices(this.timer.finder).get(index).getServiceName());
        final Handler handler = new Handler(Looper.getMainLooper());
        // OkHttp delivers these callbacks off the main thread, so the delayed task is posted to
        // the main looper. It reads the registered list when it runs, which includes replies added
        // in the meantime.
        handler.postDelayed(new ResponseDelayTask(this), 3000);

    }

    @Override
    public void onMessage(final WebSocket session, final ByteString bytes) {
        super.onMessage(session, bytes);
    }


    @Override
    public void onOpen(final WebSocket session, final Response response)
    {
        super.onOpen(session, response);


    }
}
