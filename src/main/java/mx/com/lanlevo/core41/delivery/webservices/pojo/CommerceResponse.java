/*
 * Holds one page of points of service read by Gson, with the paging details in pagination.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CommerceResponse {
    @SerializedName("pointsOfService")
    public List<PointOfService> pointOfServiceList;
    @SerializedName("pagination")
    public Pagination pagination;
}
