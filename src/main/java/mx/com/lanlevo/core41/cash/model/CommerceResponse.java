/*
 * Two plain string fields, an id and an image URL, without Gson annotations.
 */
package mx.com.lanlevo.core41.cash.model;

public class CommerceResponse {
    public String id;
    public String imgUrl;
}
