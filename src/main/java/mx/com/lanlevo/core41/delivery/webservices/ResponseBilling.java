package mx.com.lanlevo.core41.delivery.webservices;

import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseVO;

import serialization.JsonField;

public class ResponseBilling
  implements WSResponse
{
  /**
   * Filled from the "ResponseVO" JSON key. It stays null when that key is absent.
   */
  @JsonField("ResponseVO")
  public ResponseVO responseVO;
  
  public ResponseBilling() {}
  
  @Override
  public String toString()
  {
    return "ResponseBilling{responseVO = '" + responseVO + '\'' + "}";
  }
}
