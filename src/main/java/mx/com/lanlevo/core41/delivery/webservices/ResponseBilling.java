/*
 * Gson wrapper holding the ResponseVO from the JSON "ResponseVO" key, whose status, message and
 * transaction number the payment presenter reads.
 */
package mx.com.lanlevo.core41.delivery.webservices;

import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseVO;

import com.google.gson.annotations.SerializedName;

public class ResponseBilling
  implements WSResponse
{
  @SerializedName("ResponseVO")
  public ResponseVO responseVO;
  
  public ResponseBilling() {}
  
  @Override
  public String toString()
  {
    return "ResponseBilling{responseVO = '" + responseVO + '\'' + "}";
  }
}
