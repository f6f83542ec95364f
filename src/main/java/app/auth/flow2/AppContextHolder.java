/*
 * Holds one process-wide Android Context in a static field behind an eagerly created singleton;
 * getContext returns null until setContext runs.
 */
package app.auth.flow2;

import android.content.Context;

public class AppContextHolder {
    private static AppContextHolder instance = new AppContextHolder();
    private static Context appContext;

    public static AppContextHolder getInstance() {
        return instance;
    }

    public Context getContext() {
        return appContext;
    }

    public void setContext(Context context) {
        appContext = context;
    }
}
