/*
 * Gson model with a date string under fecha and two ints under matutino and vespertino. Every
 * field has @Expose, so none is dropped when Gson skips fields that lack it.
 */
package mx.com.lanlevo.core4.ralvoza.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Dia {

    @Expose
    @SerializedName("fecha")
    public String fecha;

    @Expose
    @SerializedName("matutino")
    public int matutino;

    @Expose
    @SerializedName("vespertino")
    public int vespertino;

}
