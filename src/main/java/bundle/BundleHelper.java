package bundle;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Builds the extras of a screen's Intent and reads them back: create() starts an empty Bundle,
 * from() (or wrap()) reads a received one, build() hands the Bundle to Intent.putExtras.
 */
public class BundleHelper {

    private final Bundle bundle;

    private BundleHelper(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    public static BundleHelper create() {
        return new BundleHelper(new Bundle());
    }

    /** A null Bundle, as getExtras() gives when the Intent has none, reads as empty. */
    public static BundleHelper from(Bundle bundle) {
        return new BundleHelper(bundle);
    }

    public static BundleHelper wrap(Bundle bundle) {
        return from(bundle);
    }

    public BundleHelper putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BundleHelper put(String key, String value) {
        return putString(key, value);
    }

    public BundleHelper putObject(String key, Parcelable value) {
        bundle.putParcelable(key, value);
        return this;
    }

    public String getString(String key) {
        return bundle.getString(key);
    }

    public String get(String key) {
        return getString(key);
    }

    public Parcelable getObject(String key) {
        return bundle.getParcelable(key);
    }

    public Bundle build() {
        return bundle;
    }
}
