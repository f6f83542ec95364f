package mx.com.lanlevo.referred.model;

import zf.c_2;

/**
 * Several keys differ from field names: estatus is "status", fechaInicio is "iniDate", fechaFin is
 * "endDate". toString leaves out session.
 */
public class RequestMyReferrals {
    @c_2("session")
    public String session;
    @c_2("Tipo")
    public String tipo;
    @c_2("status")
    public String estatus;
    @c_2("iniDate")
    public String fechaInicio;
    @c_2("numeroCuenta")
    public String numeroCuenta;
    @c_2("login")
    public Login login;
    @c_2("idTecnico")
    public String idTecnico;
    @c_2("endDate")
    public String fechaFin;

    @Override
    public String toString() {
        return "RequestMyReferrals{" +
                "tipo = '" + tipo + '\'' +
                ",estatus = '" + estatus + '\'' +
                ",fechaInicio = '" + fechaInicio + '\'' +
                ",numeroCuenta = '" + numeroCuenta + '\'' +
                ",login = '" + login + '\'' +
                ",idTecnico = '" + idTecnico + '\'' +
                ",fechaFin = '" + fechaFin + '\'' +
                "}";
    }
}
