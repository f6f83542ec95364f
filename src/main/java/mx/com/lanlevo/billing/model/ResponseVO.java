/*
 * Billing payload inside BillingResponse: the app list, bank references, subscriber data, a
 * message, a call-center phone and a numeric status, each mapped by Gson from the key in its
 * annotation.
 */
package mx.com.lanlevo.billing.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResponseVO {
	@SerializedName("arrayApps")
	public List<App> arrayApps;
	@SerializedName("bankReferences")
	public List<BankReferencesItem> bankReferences;
	@SerializedName("suscriptorVO")
	public SuscriptorVO suscriptorVO;
	@SerializedName("message")
	public String message;
	@SerializedName("callCenterPhone")
	public String callCenterPhone;
	@SerializedName("status")
	public int status;

	/**
	 * arrayApps is left out of this text, so logged output shows no app entries.
	 */
	@Override
	public String toString() {
		return
				"ResponseVO{" +
						"bankReferences = '" + bankReferences + '\'' +
						",suscriptorVO = '" + suscriptorVO + '\'' +
						",message = '" + message + '\'' +
						",callCenterPhone = '" + callCenterPhone + '\'' +
						",status = '" + status + '\'' +
						"}";
	}
}
