/*
 * Plain holder of upsell request fields, with no Gson annotations.
 */
package mx.com.lanlevo.core41.upsell.model;

public class UpSellRequest {

    public long timestamp;
    public String session;
    public String originAlias;
    public String cgiAlias;
    public String generalId;
    public String bannerSections;

}
