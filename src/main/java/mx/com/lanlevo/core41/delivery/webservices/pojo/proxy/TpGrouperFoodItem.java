package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy;

import jsonmapping.JsonField;

public class TpGrouperFoodItem {

    @JsonField("code")
    public String code;
    @JsonField("name")
    public String name;
    @JsonField("quantity")
    public int quantity;
    @JsonField("optional")
    public boolean optional;
    @JsonField("multivalue")
    public boolean multivalue;

    @JsonField("catalog")
    public String catalog;
    @JsonField("catalogVersion")
    public String catalogVersion;
}
