/*
 * Holds one signal record as plain public fields for Gson. Each String field carries @Expose and a
 * @SerializedName that maps it to a JSON key, and some of those keys are spelled differently from
 * the Java name, such as Accion or mme_url_ImgOneHS.
 */
package mx.valnetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValneTorSignal {
    public long    id;
    @Expose
    @SerializedName("Accion")
    public String  accion;
    @Expose
    @SerializedName("accountHS")
    public String  accountHS;
    @Expose
    @SerializedName("codigoEtiquetaHS")
    public String  codigoEtiquetaHS;
    @Expose
    @SerializedName("createdDate")
    public String  createdDate;
    @Expose
    @SerializedName("IdCerebroHogarSeguro")
    public String  idCerebroHogarSeguro;
    @Expose
    @SerializedName("mme_urlHS")
    public String  mmeUrlHS;
    @Expose
    @SerializedName("mme_url_ImgOneHS")
    public String  mmeUrlImgOneHS;
    @Expose
    @SerializedName("mme_url_ImgThreeHS")
    public String  mmeUrlImgThreeHS;
    @Expose
    @SerializedName("mme_url_ImgTwoHS")
    public String  mmeUrlImgTwoHS;
    @Expose
    @SerializedName("reception_dateHS")
    public String  receptionDateHS;
    @Expose
    @SerializedName("signalSeqHS")
    public String  signalSeqHS;
    @Expose
    @SerializedName("signalTs")
    public String  signalTs;
    @Expose
    @SerializedName("siaAreaHS")
    public String  siaAreaHS;
    @Expose
    @SerializedName("siaEventHS")
    public String  siaEventHS;
    @Expose
    @SerializedName("siaUTCHS")
    public String  siaUTCHS;
    @Expose
    @SerializedName("siaZoneHS")
    public String  siaZoneHS;
    @Expose
    @SerializedName("strNumsignalIDHS")
    public String  strNumsignalIDHS;
    @Expose
    @SerializedName("ZonaEtiquetaHS")
    public String  zonaEtiquetaHS;

}
