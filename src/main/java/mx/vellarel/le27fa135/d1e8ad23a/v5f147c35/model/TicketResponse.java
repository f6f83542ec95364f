/*
 * Gson holder for a reply carrying a session and a ticket array; toString prints tickets before
 * session, and a null array shows as null.
 */
package mx.vellarel.le27fa135.d1e8ad23a.v5f147c35.model;

import app.strings.StringDecoder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class TicketResponse {
	@Expose
	@SerializedName("session")
	public String session;

	@Expose
	@SerializedName("tickets")
	public String[] tickets;

	@Override
	public String toString()
	{
		return StringDecoder.decryptSafe("99234") + Arrays.toString(tickets) + StringDecoder.decryptSafe("99235") + session + '}';
	}
}
