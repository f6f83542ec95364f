package app;

import android.app.Activity;
import android.os.Bundle;

import app.strings.StringVault;
import app.provider.ActivityTracker;

public abstract class HookedActivity extends Activity {
    private static String TAG;
    
    static {
        HookedActivity.TAG = HookedActivity.class.getSimpleName();
    }
    
    
    /**
     * Starts the intent built from this activity and its suffix, then finishes this activity.
     */
    public void callOriginal() {
        startActivity(AppUtils.createLaunchIntent(this, this.getSuffix()));
        finish();
    }
    
    /**
     * Subclasses must override this, or callOriginal throws.
     */
    protected String getSuffix() {
        throw new UnsupportedOperationException(StringVault.decrypt("140015"));
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        // The tracker is notified only after the framework callback returns.
        super.onCreate(bundle);
        ActivityTracker.notifyCreate(this);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        ActivityTracker.notifyResume(this);
    }
}
