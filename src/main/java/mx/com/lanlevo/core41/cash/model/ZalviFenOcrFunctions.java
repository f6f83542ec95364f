/*
 * Holds the OCR result of a service call in two forms, an encrypted wire form and a plain form.
 * Gson fills ZalviFenEncryptedOcrFunctions from JSON, matching the keys named in SerializedName on
 * fields marked with Expose. Its decrypt method hands off to decryptResponse, which builds a plain
 * Response and decrypts every string field of each DatosOcr entry. Response and DatosOcr are
 * Parcelable, so the plain result can be passed between Android components; each writes its fields
 * in a fixed order that its Parcel constructor reads back in the same order.
 */
package mx.com.lanlevo.core41.cash.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import mx.com.lanlevo.core41.cash.security.EncryptDecrypt;

/**
 * Groups the OCR models. DatosOcr holds the fields read from one document, Response is the plain
 * result, and ZalviFenEncryptedOcrFunctions is the encrypted wire form.
 */
public class ZalviFenOcrFunctions {

    /**
     * One OCR entry made of 26 nullable string fields and nothing else. The same class holds
     * ciphertext inside the encrypted wrapper and plain text inside Response.
     */
    public static class DatosOcr implements Parcelable {
        @Expose
        @SerializedName("tipo")
        public String tipo;

        @Expose
        @SerializedName("subtipo")
        public String subtipo;

        @Expose
        @SerializedName("clave_elector")
        public String claveElector;

        @Expose
        @SerializedName("curp")
        public String curp;

        @Expose
        @SerializedName("registro")
        public String registro;

        @Expose
        @SerializedName("estado")
        public String estado;

        @Expose
        @SerializedName("municipio")
        public String municipio;

        @Expose
        @SerializedName("seccion")
        public String seccion;

        @Expose
        @SerializedName("localidad")
        public String localidad;

        @Expose
        @SerializedName("emision")
        public String emision;

        @Expose
        @SerializedName("vigencia")
        public String vigencia;

        @Expose
        @SerializedName("fechaNac")
        public String fechaNac;

        @Expose
        @SerializedName("appat")
        public String appat;

        @Expose
        @SerializedName("apmat")
        public String apmat;

        @Expose
        @SerializedName("nomb")
        public String nomb;

        @Expose
        @SerializedName("sexo")
        public String sexo;

        @Expose
        @SerializedName("calle")
        public String calle;

        @Expose
        @SerializedName("colonia")
        public String colonia;

        @Expose
        @SerializedName("ciudad")
        public String ciudad;

        @Expose
        @SerializedName("acobrm")
        public String acobrm;

        @Expose
        @SerializedName("codval")
        public String codval;

        @Expose
        @SerializedName("codbar")
        public String codbar;

        @Expose
        @SerializedName("mrz")
        public String mrz;

        @Expose
        @SerializedName("cic")
        public String cic;

        @Expose
        @SerializedName("ocr")
        public String ocr;

        @Expose
        @SerializedName("id_ciudadano")
        public String idCiudadano;

        //Parcel region

        public DatosOcr() {
        }

        /**
         * Reads the 26 strings in exactly the order writeToParcel writes them, starting with
         * acobrm rather than tipo. A field added to one method must go at the same position in the
         * other, or every later field would read a neighbour's value. readString gives back null
         * wherever a null was written.
         */
        public DatosOcr(Parcel in) {
            this.acobrm = in.readString();
            this.tipo = in.readString();
            this.subtipo = in.readString();
            this.claveElector = in.readString();
            this.curp = in.readString();
            this.registro = in.readString();
            this.estado = in.readString();
            this.municipio = in.readString();
            this.seccion = in.readString();
            this.localidad = in.readString();
            this.emision = in.readString();
            this.vigencia = in.readString();
            this.fechaNac = in.readString();
            this.appat = in.readString();
            this.apmat = in.readString();
            this.nomb = in.readString();
            this.sexo = in.readString();
            this.calle = in.readString();
            this.colonia = in.readString();
            this.ciudad = in.readString();
            this.codval = in.readString();
            this.codbar = in.readString();
            this.mrz = in.readString();
            this.cic = in.readString();
            this.ocr = in.readString();
            this.idCiudadano = in.readString();
        }

        /**
         * Android finds this public static final field named CREATOR by reflection when it
         * rebuilds a DatosOcr from a Parcel. Response also passes it to createTypedArrayList to
         * rebuild its list.
         */
        public static final Parcelable.Creator<DatosOcr> CREATOR = new Parcelable.Creator<DatosOcr>() {
            public DatosOcr createFromParcel(Parcel in) {
                return new DatosOcr(in);
            }

            public DatosOcr[] newArray(int size) {
                return new DatosOcr[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors, since every field is a string.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // acobrm goes first, ahead of tipo, which differs from the order the fields are
            // declared in; the Parcel constructor depends on this order.
            dest.writeString(this.acobrm);
            dest.writeString(this.tipo);
            dest.writeString(this.subtipo);
            dest.writeString(this.claveElector);
            dest.writeString(this.curp);
            dest.writeString(this.registro);
            dest.writeString(this.estado);
            dest.writeString(this.municipio);
            dest.writeString(this.seccion);
            dest.writeString(this.localidad);
            dest.writeString(this.emision);
            dest.writeString(this.vigencia);
            dest.writeString(this.fechaNac);
            dest.writeString(this.appat);
            dest.writeString(this.apmat);
            dest.writeString(this.nomb);
            dest.writeString(this.sexo);
            dest.writeString(this.calle);
            dest.writeString(this.colonia);
            dest.writeString(this.ciudad);
            dest.writeString(this.codval);
            dest.writeString(this.codbar);
            dest.writeString(this.mrz);
            dest.writeString(this.cic);
            dest.writeString(this.ocr);
            dest.writeString(this.idCiudadano);
        }
    }

    /**
     * Plain result that callers use after decryption, with the same JSON keys as the encrypted
     * form, so Gson could read either shape.
     */
    public static class Response implements Parcelable {

        @Expose
        @SerializedName("codigo_respuesta")
        public String codigoRespuesta;

        @Expose
        @SerializedName("descripcion_respuesta")
        public String descripcionRespuesta;

        @Expose
        @SerializedName("detalle_respuesta")
        public String detalleRespuesta;

        /**
         * May be null. decryptResponse leaves it null when the encrypted list is null or empty.
         */
        @Expose
        @SerializedName("datos_ocr")
        public List<DatosOcr> datosOcr;

        @Expose
        @SerializedName("xml")
        public String xml;

        //Parcel region

        public Response() {
        }

        /**
         * Uses the same order as writeToParcel: three strings, the typed list, then xml.
         * createTypedArrayList gives back null when a null list was written.
         */
        public Response(Parcel in) {
            this.codigoRespuesta = in.readString();
            this.descripcionRespuesta = in.readString();
            this.detalleRespuesta = in.readString();
            this.datosOcr = in.createTypedArrayList(DatosOcr.CREATOR);
            this.xml = in.readString();
        }

        public static final Parcelable.Creator<Response> CREATOR = new Parcelable.Creator<Response>() {
            public Response createFromParcel(Parcel in) {
                return new Response(in);
            }

            public Response[] newArray(int size) {
                return new Response[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.codigoRespuesta);
            dest.writeString(this.descripcionRespuesta);
            dest.writeString(this.detalleRespuesta);
            // Writes each element through DatosOcr.writeToParcel; xml follows it, as the
            // constructor reads them.
            dest.writeTypedList(this.datosOcr);
            dest.writeString(this.xml);
        }
    }

    /**
     * Wire form of the OCR response. Only the entries in datosOcr are decrypted; the three
     * response fields and xml are copied exactly as received.
     */
    public static class ZalviFenEncryptedOcrFunctions extends ZalviFenEncryptedResponse {
        /**
         * Same JSON keys as Response. Only the strings inside the datosOcr entries are ciphertext,
         * as decryptResponse shows.
         */
        @Expose
        @SerializedName("codigo_respuesta")
        public String codigoRespuesta;

        @Expose
        @SerializedName("descripcion_respuesta")
        public String descripcionRespuesta;

        @Expose
        @SerializedName("detalle_respuesta")
        public String detalleRespuesta;

        @Expose
        @SerializedName("datos_ocr")
        public List<DatosOcr> datosOcr;

        @Expose
        @SerializedName("xml")
        public String xml;

        /**
         * A no-argument constructor that Gson can use to create the object before it sets fields
         * from JSON.
         */
        public ZalviFenEncryptedOcrFunctions() {
        }

        @Override
        public Object decrypt(EncryptDecrypt encryptDecrypt) throws IllegalBlockSizeException, InvalidKeyException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException {
            // decryptResponse catches exceptions for each entry, so none of the checked exceptions
            // listed here comes out of this body.
            return decryptResponse(encryptDecrypt);
        }

        /**
         * Builds a new Response: response codes and xml are copied verbatim, and each OCR entry is
         * decrypted field by field into a fresh DatosOcr.
         */
        public Response decryptResponse(EncryptDecrypt encryptDecrypt) {
            // A fresh Response is built, so the encrypted object's own fields are never
            // overwritten.
            Response response = new Response();
            response.codigoRespuesta = this.codigoRespuesta;
            response.detalleRespuesta = this.detalleRespuesta;
            response.descripcionRespuesta = this.descripcionRespuesta;
            response.xml = this.xml;

            // The list is created before the null check but attached only inside the loop, so a
            // null or empty datosOcr leaves response.datosOcr null.
            List<DatosOcr> data = new ArrayList<>();
            if (this.datosOcr == null) {
                return response;
            }
            for (DatosOcr dataOcr : this.datosOcr) {
                try {
                    // A fresh DatosOcr receives the plain values, which leaves the ciphertext
                    // entry unchanged.
                    DatosOcr newData = new DatosOcr();

                    // Each field is decrypted on its own. If any call throws, the remaining fields
                    // of this entry are skipped and the half-filled newData is discarded.
                    newData.acobrm = encryptDecrypt.decrypt(dataOcr.acobrm);
                    newData.tipo = encryptDecrypt.decrypt(dataOcr.tipo);
                    newData.subtipo = encryptDecrypt.decrypt(dataOcr.subtipo);
                    newData.claveElector = encryptDecrypt.decrypt(dataOcr.claveElector);
                    newData.curp = encryptDecrypt.decrypt(dataOcr.curp);
                    newData.registro = encryptDecrypt.decrypt(dataOcr.registro);
                    newData.estado = encryptDecrypt.decrypt(dataOcr.estado);
                    newData.municipio = encryptDecrypt.decrypt(dataOcr.municipio);
                    newData.seccion = encryptDecrypt.decrypt(dataOcr.seccion);
                    newData.localidad = encryptDecrypt.decrypt(dataOcr.localidad);
                    newData.emision = encryptDecrypt.decrypt(dataOcr.emision);
                    newData.vigencia = encryptDecrypt.decrypt(dataOcr.vigencia);
                    newData.fechaNac = encryptDecrypt.decrypt(dataOcr.fechaNac);
                    newData.appat = encryptDecrypt.decrypt(dataOcr.appat);
                    newData.apmat = encryptDecrypt.decrypt(dataOcr.apmat);
                    newData.nomb = encryptDecrypt.decrypt(dataOcr.nomb);
                    newData.sexo = encryptDecrypt.decrypt(dataOcr.sexo);
                    newData.calle = encryptDecrypt.decrypt(dataOcr.calle);
                    newData.colonia = encryptDecrypt.decrypt(dataOcr.colonia);
                    newData.ciudad = encryptDecrypt.decrypt(dataOcr.ciudad);
                    newData.codval = encryptDecrypt.decrypt(dataOcr.codval);
                    newData.codbar = encryptDecrypt.decrypt(dataOcr.codbar);
                    newData.mrz = encryptDecrypt.decrypt(dataOcr.mrz);
                    newData.cic = encryptDecrypt.decrypt(dataOcr.cic);
                    newData.ocr = encryptDecrypt.decrypt(dataOcr.ocr);
                    newData.idCiudadano = encryptDecrypt.decrypt(dataOcr.idCiudadano);

                    // Runs only after all 26 fields have decrypted, so a partly decrypted entry
                    // never reaches the list.
                    data.add(newData);
                } catch (Exception e) {
                    // A failed entry is only logged and dropped, and the loop moves on. Example:
                    // with three entries where the second throws, the result holds the first and
                    // third, in their original order. A null element fails here too, because
                    // reading its first field throws.
                    e.printStackTrace();
                }
                // Assigned on every pass, including passes whose entry failed, so once the loop
                // has run at least once response.datosOcr is a list and not null. If every entry
                // fails, it is an empty list.
                response.datosOcr = data;
            }
            // The response holds the copied codes, the copied xml, and whichever entries decrypted
            // without error.
            return response;
        }
    }
}
