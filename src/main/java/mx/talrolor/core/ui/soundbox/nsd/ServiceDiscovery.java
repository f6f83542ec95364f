package mx.talrolor.core.ui.soundbox.nsd;

import app.soundbox.ArgKeys;

/** The bundle key under which the sound-box screens hand on the discovered box (ArgKeys). */
public final class ServiceDiscovery {

    public static final String EXTRA_INFO = ArgKeys.SERVICE_INFO;

    private ServiceDiscovery() {
    }
}
