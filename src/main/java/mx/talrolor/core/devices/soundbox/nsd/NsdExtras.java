package mx.talrolor.core.devices.soundbox.nsd;

import app.soundbox.ArgKeys;

/** The bundle key under which the sound-box screens hand on the discovered box (ArgKeys). */
public final class NsdExtras {

    public static final String EXTRA_INFO = ArgKeys.SERVICE_INFO;

    private NsdExtras() {
    }
}
