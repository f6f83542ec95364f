package mx.velraria.setup.features.soundbox.common;

import app.soundbox.ArgKeys;

/** The bundle key under which the sound-box screens hand on the discovered box (ArgKeys). */
public final class SoundBoxExtras {

    public static final String EXTRA_INFO = ArgKeys.SERVICE_INFO;

    private SoundBoxExtras() {
    }
}
