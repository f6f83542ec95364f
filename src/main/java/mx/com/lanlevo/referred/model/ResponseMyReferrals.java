package mx.com.lanlevo.referred.model;

import java.util.List;

import zf.c_2;

/**
 * The referral list is stored in detalleIndicador under the key "value", with each entry a
 * Referred.
 */
public class ResponseMyReferrals {
    @c_2("resultDescripcion")
    public String resultDescripcion;
    @c_2("value")
    public List<Referred> detalleIndicador;

    @Override
    public String toString() {
        return "ResponseMyReferrals{" +
                ",detalleIndicador = '" + detalleIndicador + '\'' +
                ",resultDescripcion = '" + resultDescripcion + '\'' +
                "}";
    }
}
