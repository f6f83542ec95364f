package mx.talrolor.core.onboarding.soundbox.config;

import app.soundbox.ArgKeys;

/** The bundle key under which the sound-box screens hand on the discovered box (ArgKeys). */
public final class SoundboxConstants {

    public static final String EXTRA_INFO = ArgKeys.SERVICE_INFO;

    private SoundboxConstants() {
    }
}
