/*
 * One history event from the ResultHistoHS list, parsed by Gson from keys that mix casing and
 * underscores, such as reception_dateHS and mme_url_ImgOneHS. Timestamps and dates stay as
 * strings, and the mme fields hold one media URL plus up to three image URLs.
 */
package mx.com.lanlevo.core4.valnetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultHistoH {

    public long id;

    @Expose
    @SerializedName("signalTs")
    public String signalTs;

    @Expose
    @SerializedName("createdDate")
    public String createdDate;

    @Expose
    @SerializedName("IdCerebroHogarSeguro")
    public String idCerebroHogarSeguro;

    @Expose
    @SerializedName("accountHS")
    public String accountHS;

    @Expose
    @SerializedName("strNumsignalIDHS")
    public String strNumsignalIDHS;

    @Expose
    @SerializedName("signalSeqHS")
    public String signalSeqHS;

    @Expose
    @SerializedName("siaEventHS")
    public String siaEventHS;

    @Expose
    @SerializedName("siaAreaHS")
    public String siaAreaHS;

    @Expose
    @SerializedName("siaZoneHS")
    public String siaZoneHS;

    @Expose
    @SerializedName("siaUTCHS")
    public String siaUTCHS;

    @Expose
    @SerializedName("reception_dateHS")
    public String receptionDateHS;

    @Expose
    @SerializedName("codigoEtiquetaHS")
    public String codigoEtiquetaHS;

    @Expose
    @SerializedName("ZonaEtiquetaHS")
    public String zonaEtiquetaHS;

    @Expose
    @SerializedName("mme_urlHS")
    public String mmeUrlHS;

    @Expose
    @SerializedName("mme_url_ImgOneHS")
    public String mmeUrlImgOneHS;

    @Expose
    @SerializedName("mme_url_ImgTwoHS")
    public String mmeUrlImgTwoHS;

    @Expose
    @SerializedName("mme_url_ImgThreeHS")
    public String mmeUrlImgThreeHS;

    @Expose
    @SerializedName("Accion")
    public String accion;
}
