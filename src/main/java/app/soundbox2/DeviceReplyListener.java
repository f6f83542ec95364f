package app.soundbox2;

import android.os.Handler;

import mx.com.lanlevo.core4.soundbox.model.SoundBoxObject;

import app.util.AppLog;

import aw.d0_2;
import aw.h0_2;
import aw.i0_2;

import pw.i;

public class DeviceReplyListener extends i0_2
{
    public final int index;
    public final PollTimer timer;
    public DeviceReplyListener(final PollTimer timer,final int index)
    {

        this.timer = timer;
        this.index = index;
    }

    @Override
    public void onClosed(final h0_2 session, final int code, final String reason) {
        super.onClosed(session, code, reason);

    }

    @Override
    public void onClosing(h0_2 session, int code, String reason) {
        super.onClosing(session, code, reason);
    }

    @Override
    public void onFailure(final h0_2 session, final Throwable t, final d0_2 response)
    {
        super.onFailure(session, t, response);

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
    public void onMessage(final h0_2 session, final String text) {
        super.onMessage(session, text);
        session.f(1000, "Goodbye !");
        final SoundBoxObject object = SoundBoxFinderFragment.getGson(this.timer.finder).fromJson(text, SoundBoxObject.class);
        SoundBoxFinderFragment.getRegisteredServices(this.timer.finder).add(SoundBoxFinderFragment.getFoundServices(this.timer.finder).get(index));
        AppLog.logDebug("Contesta", "" + SoundBoxFinderFragment.getFoundServices(this.timer.finder).get(index).getServiceName());
        final Handler handler = new Handler();
        handler.postDelayed(new ResponseDelayTask(this), 3000);

    }

    @Override
    public void onMessage(final h0_2 session, final i bytes) {
        super.onMessage(session, bytes);
    }


    @Override
    public void onOpen(final h0_2 session, final d0_2 response)
    {
        super.onOpen(session, response);


    }
}
