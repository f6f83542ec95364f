package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.core41.delivery.webservices.pojo.GalleryImagesItem;

import jsonmapping.JsonField;

public class Target {
    @JsonField("code")
    public String code;
    @JsonField("name")
    public String name;
    @JsonField("description")
    public String description;
    @JsonField("price")
    public String price;

    @JsonField("images")
    public List<GalleryImagesItem> images = new ArrayList<>();
}
