package mx.talrolor.core.presentation.locator;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import mx.ixvenex.capture.Html5Activity;
import mx.talbetia.model.OrderRequest;

/**
 * Opens the locator that a home link names in its url: a web page in the app's web screen, or a map
 * position (a geo: address) in the device's map app.
 */
public class LocatorNavigator {

    public static void open(Activity activity, OrderRequest parameters) {
        Uri uri = Uri.parse(parameters.url);
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            Html5Activity.startActivity(activity, uri);
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }
}
