package nsd;

import android.content.Context;

import app.soundbox.ArgKeys;

/** The sound-box discovery (ArgKeys) under the name the finder screen uses. */
public class SoundBoxDiscovery extends ArgKeys {

    public SoundBoxDiscovery(Context context, SoundBoxView view) {
        super(context, view);
    }
}
