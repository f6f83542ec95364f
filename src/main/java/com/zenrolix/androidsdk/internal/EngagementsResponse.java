/*
 * Response holding two arrays parsed from JSON: engagement requests under "requests" and
 * engagements under "engagements". Either getter returns null when its key was absent.
 */
package com.zenrolix.androidsdk.internal;

import com.google.gson.annotations.SerializedName;

public class EngagementsResponse {

  public EngagementData[] getEngagements() {
    return engagements;
  }

  @SerializedName("requests")
  private EngagementRequestDetails[] requests;

  @SerializedName("engagements")
  private EngagementData[] engagements;

  public EngagementRequestDetails[] getRequests() {
    return requests;
  }

}
