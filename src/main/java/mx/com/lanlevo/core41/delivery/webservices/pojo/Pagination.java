/*
 * Gson model of paging data: sort key, total pages and results, current page and page size;
 * missing numbers default to 0.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.SerializedName;

public class Pagination {
    @SerializedName("sort")
    public String sort;
    @SerializedName("totalPages")
    public int totalPages;
    @SerializedName("totalResults")
    public int totalResults;
    @SerializedName("currentPage")
    public int currentPage;
    @SerializedName("pageSize")
    public int pageSize;
}
