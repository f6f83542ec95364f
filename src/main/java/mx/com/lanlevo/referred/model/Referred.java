package mx.com.lanlevo.referred.model;

import zf.a_2;
import zf.c_2;

/**
 * This is one entry of ResponseMyReferrals. comision is declared as Object, so callers must check
 * its type. toString leaves out status.
 */
public class Referred {
    @c_2("fechaEnvio")
    public String fechaEnvio;
    @c_2("codigoReferido")
    public String codigoReferido;
    @c_2("comision")
    public Object comision;
    @c_2("status")
    @a_2
    public Status status;
    @c_2("nombreC")
    public String nombreC;
    @c_2("fechaInstalacion")
    public String fechaInstalacion;

    @Override
    public String toString() {
        return "Referred{" +
                "fechaEnvio = '" + fechaEnvio + '\'' +
                ",codigoReferido = '" + codigoReferido + '\'' +
                ",comision = '" + comision + '\'' +
                ",nombreC = '" + nombreC + '\'' +
                ",fechaInstalacion = '" + fechaInstalacion + '\'' +
                "}";
    }
}
