/*
 * Wraps one WifiData object under the JSON key wifiData so it travels as a nested field.
 */
package mx.vellarel.le27fa135.d1e8ad23a.v5f147c35.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mx.evsarix.app.client.app.wifi.model.WifiData;

public class WifiDataWrapper {
	@Expose
	@SerializedName("wifiData")
	public WifiData wifiData;
}
