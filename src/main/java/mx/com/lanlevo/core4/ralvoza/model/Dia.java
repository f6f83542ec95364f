package mx.com.lanlevo.core4.ralvoza.model;

import json.Expose;
import json.JsonField;

/**
 * One day's entry; matutino and vespertino are ints, so an unset one holds 0.
 */
public class Dia {

    @Expose
    @JsonField("fecha")
    public String fecha;

    @Expose
    @JsonField("matutino")
    public int matutino;

    @Expose
    @JsonField("vespertino")
    public int vespertino;

}
