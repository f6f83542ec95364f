/*
 * Runs after the delay posted by DeviceReplyListener and starts the lookup with the registered
 * devices, but only if its index is still the last found one. If the found list grew in the
 * meantime, the lookup is skipped.
 */
package app.soundbox2;

public class ResponseDelayTask implements Runnable
{
    public final DeviceReplyListener listener;

    public ResponseDelayTask(final DeviceReplyListener listener) {

        this.listener = listener;

    }

    @Override
    public void run() {
        if (listener.index == SoundBoxFinderFragment.getFoundServices(listener.timer.finder).size()-1)
        {
            listener.timer.finder.queryExternalDevices(SoundBoxFinderFragment.getRegisteredServices(listener.timer.finder));

        }
    }
}
