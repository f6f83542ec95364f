package mx.talrolor.core.devices.soundbox.discovery;

import app.soundbox.ArgKeys;

/** The bundle key under which the sound-box screens hand on the discovered box (ArgKeys). */
public final class DiscoveryListener {

    public static final String EXTRA_INFO = ArgKeys.SERVICE_INFO;

    private DiscoveryListener() {
    }
}
