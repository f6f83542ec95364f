package mx.talrolor.client.util;

import android.content.Context;

import mx.vellarel.le27fa135.util.NetworkUtils;

/** Reads a JSON file that the app ships in its assets, as text. */
public final class JsonLoader {

    private JsonLoader() {
    }

    public static String loadJson(Context context, String fileName) {
        return NetworkUtils.readAssetFile(context, fileName);
    }
}
