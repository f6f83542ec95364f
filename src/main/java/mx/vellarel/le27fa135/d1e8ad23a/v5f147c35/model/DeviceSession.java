/*
 * Gson holder for a session string plus the identifiers cdlId, deviceId, cteId and cdeId, all
 * carried as strings.
 */
package mx.vellarel.le27fa135.d1e8ad23a.v5f147c35.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceSession {

	@Expose
	@SerializedName("session")
	public String session;

	@Expose
	@SerializedName("cdlId")
	public String cdlId;

	@Expose
	@SerializedName("deviceId")
	public String deviceId;

	@Expose
	@SerializedName("cteId")
	public String cteId;

	@Expose
	@SerializedName("cdeId")
	public String cdeId;
}
