/*
 * Counts down once and, when it ends, acts on what the finder discovered. If nothing was found, it
 * shows the welcome screen. Otherwise it sends a "network.information" command to every found
 * device, each with a DeviceReplyListener carrying that device's index. onTick does nothing; only
 * onFinish matters.
 */
package app.soundbox2;

import android.os.CountDownTimer;

import mx.com.lanlevo.core4.soundbox.model.SoundBoxObject;

import app.util.AppLog;

public class PollTimer extends CountDownTimer
{
    public final SoundBoxFinderFragment finder;
    public PollTimer(final SoundBoxFinderFragment finder, final long millisInFuture, final long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.finder=finder;
    }

    @Override
    public void onTick(final long millisUntilFinished) {

    }

    @Override
    public void onFinish()
    {
        if (SoundBoxFinderFragment.getFoundServices(this.finder).size() == 0) {

            AppLog.logDebug("MSMGMGMGMS","no enontro dispositivo");
            SoundBoxWelcomeFragment.showFragment(this.finder.getFragmentManager());


        } else
        {
            for (int i = 0; SoundBoxFinderFragment.getFoundServices(this.finder).size() > i; i++)
            {

                SoundBoxObject soundBoxInformation = new SoundBoxObject("network.information");
                // shutdown on the returned dispatcher's executor lets work already submitted
                // finish but refuses new calls.
                soundBoxInformation.
                        sendCommand(
                                finder.getContext()
                                , SoundBoxFinderFragment.getFoundServices(this.finder).get(i)
                                , new DeviceReplyListener(this,i)).dispatcher().executorService().shutdown();

            }
        }
    }
}
