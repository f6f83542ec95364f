/*
 * A Gson wrapper that maps the ResponseVO key onto a ResponseData; toString surrounds that value
 * with two StringVault strings.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey.model;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class ResponseWrapper {
    /**
     * This field has no annotation, so Gson matches it by the name detail and parses it as another
     * nested wrapper.
     */
    public ResponseWrapper detail;

    @SerializedName("ResponseVO")
    public ResponseData responseVO;

    /**
     * The built response is not stored, so responseVO stays null until Gson or a caller assigns
     * it.
     */
    public ResponseWrapper() { buildFakeResponse(); }

    @Override
    public String toString() {
        return StringVault.decryptSafe("98056") + responseVO + '\'' +
                StringVault.decryptSafe("98057");
    }

    public ResponseData buildFakeResponse() {
        return new ResponseData().fakeInfo();
    }
}
