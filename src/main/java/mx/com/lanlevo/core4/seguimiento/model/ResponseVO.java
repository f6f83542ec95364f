/*
 * Gson model of a response body. It holds a message, a status code and a valid flag, alongside
 * optional payloads: an inbox list, a location, one Ot, a detail and quiz questions.
 */
package mx.com.lanlevo.core4.seguimiento.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"RedundantIfStatement", "unused"})
public class ResponseVO {

	@SerializedName("list")
	@Expose
	public OtInbox list;

	// The JSON key is localization, not location.
	@SerializedName("localization")
	@Expose
	public LocationItem location;

	@SerializedName("ot")
	public Ot ot;

	@SerializedName("message")
	public String message;

	@SerializedName("status")
	public int status;

	@SerializedName("valid")
	public boolean valid;

	@SerializedName("detail")
	public Detail detail;

	@SerializedName("quiz")
	public ArrayList<QuizItem> quiz = null;

	// Only ot, message, status and valid appear in this text.
	@Override
	public String toString(){
		return
				"ResponseVO{" +
						"ot = '" + ot + '\'' +
						",message = '" + message + '\'' +
						",status = '" + status + '\'' +
						",valid = '" + valid + '\'' +
						"}";
	}
}
