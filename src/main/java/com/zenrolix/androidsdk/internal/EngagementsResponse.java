package com.zenrolix.androidsdk.internal;

/**
 * Either array is null when the response omits its key.
 */
public class EngagementsResponse {

  public EngagementData[] getEngagements() {
    return engagements;
  }

  @zf.c_2("requests")
  private EngagementRequestDetails[] requests;

  @zf.c_2("engagements")
  private EngagementData[] engagements;

  public EngagementRequestDetails[] getRequests() {
    return requests;
  }

}
