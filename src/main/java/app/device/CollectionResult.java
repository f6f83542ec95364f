/*
 * Holds the merged device JSON and pairing identifier from one collect call; setters return this
 * for chaining.
 */
package app.device;

import org.json.JSONObject;

public final class CollectionResult {
  public JSONObject deviceInfo;
  public String paypalclientmetadataid;

  public JSONObject getDeviceInfo() {
    return deviceInfo;
  }

  public String getPaypalClientMetaDataId() {
    return paypalclientmetadataid;
  }

  public CollectionResult setDeviceInfo(JSONObject deviceInfo) {
    this.deviceInfo = deviceInfo;
    return this;
  }

  public CollectionResult setPaypalClientMetaDataId(String paypalclientmetadataid) {
    this.paypalclientmetadataid = paypalclientmetadataid;
    return this;
  }
}
