/*
 * Posted to the main thread after a device matches: it stops NSD discovery, then starts a 5-second
 * FallbackTimer held in timeOutTimer.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

class DiscoveryRunnable implements Runnable {
    final SoundBoxLocationFragment fragment;
    DiscoveryRunnable(SoundBoxLocationFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void run() {
        fragment.mNSDDiscover.shutdown();
        fragment.timeOutTimer = new FallbackTimer(this, 5000, 5000);
        fragment.timeOutTimer.start();
    }
}
