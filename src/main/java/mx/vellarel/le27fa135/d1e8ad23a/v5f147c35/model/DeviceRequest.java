/*
 * Gson body that sends a WifiNetwork under the key properties, together with a session, a device
 * list and an includeONT flag.
 */
package mx.vellarel.le27fa135.d1e8ad23a.v5f147c35.model;

import app.strings.StringDecoder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class DeviceRequest {

	@Expose
	@SerializedName("session")
	public String session;

	@Expose
	@SerializedName("properties")
	public WifiNetwork dataDevice;

	@Expose
	@SerializedName("devices")
	public String[] devices;

	@Expose
	@SerializedName("includeONT")
	public boolean includeONT;

	@Override
	public String toString()
	{
		// Arrays.toString renders devices as a bracketed list or the word null, and dataDevice
		// uses WifiNetwork's own toString.
		return StringDecoder.decryptSafe("99591") + session + '\'' +
			StringDecoder.decryptSafe("99592") + dataDevice +
			StringDecoder.decryptSafe("99593") + Arrays.toString(devices) +
			StringDecoder.decryptSafe("99594") + includeONT +
			'}';
	}
}
