/*
 * Two lists of inbox entries. Both stay null until Gson fills them from aliveOts and unratedOts.
 */
package mx.com.lanlevo.core4.seguimiento.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtInbox {
	@Expose
	@SerializedName("aliveOts")
	public List<AliveOt> aliveOts = null;

	@Expose
	@SerializedName("unratedOts")
	public List<AliveOt> unratedOts = null;
}
