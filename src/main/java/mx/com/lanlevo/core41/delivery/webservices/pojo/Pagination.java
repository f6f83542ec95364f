package mx.com.lanlevo.core41.delivery.webservices.pojo;

import zf.c_2;

/**
 * The counters are ints, so unset values read 0 rather than null.
 */
public class Pagination {
    @c_2("sort")
    public String sort;
    @c_2("totalPages")
    public int totalPages;
    @c_2("totalResults")
    public int totalResults;
    @c_2("currentPage")
    public int currentPage;
    @c_2("pageSize")
    public int pageSize;
}
