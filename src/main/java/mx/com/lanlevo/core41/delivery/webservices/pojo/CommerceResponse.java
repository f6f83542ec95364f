package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.List;

import zf.c_2;

/**
 * Holds one page of points of service together with its paging details.
 */
public class CommerceResponse {
    @c_2("pointsOfService")
    public List<PointOfService> pointOfServiceList;
    @c_2("pagination")
    public Pagination pagination;
}
