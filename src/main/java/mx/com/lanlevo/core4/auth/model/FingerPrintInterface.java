/*
 * Base for a WebView JavaScript bridge object whose onFingerPrint receives a device id string from
 * page script.
 */
package mx.com.lanlevo.core4.auth.model;

import android.webkit.JavascriptInterface;

public abstract class  FingerPrintInterface {
    @JavascriptInterface
    public abstract void onFingerPrint(String deviceId);
}
