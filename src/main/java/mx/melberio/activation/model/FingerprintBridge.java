/*
 * Abstract hook exposed to WebView JavaScript; subclasses receive a fingerprint token string
 * through onFingerPrint.
 */
package mx.melberio.activation.model;

import android.webkit.JavascriptInterface;

public abstract class FingerprintBridge  {

	@JavascriptInterface
	public abstract void onFingerPrint(String token);

}
