package mx.talrolor.mobile.features.soundbox.extras;

import app.soundbox.ArgKeys;

/** The bundle key under which the sound-box screens hand on the discovered box (ArgKeys). */
public final class ExtraKeys {

    public static final String EXTRA_INFO = ArgKeys.SERVICE_INFO;

    private ExtraKeys() {
    }
}
