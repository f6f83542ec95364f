package mx.com.lanlevo.referred.model;

import zf.c_2;

/**
 * Key casing is mixed, such as "Login", "IdTecnico" and "IdAuxiliar" against "session" and
 * "email". Some keys differ from field names: nombre is "name", telefono is "phone". toString
 * leaves out session.
 */
public class RequestReferFriend {
    @c_2("session")
    public String session;
    @c_2("codigoPostal")
    public String codigoPostal;
    @c_2("OTFFM")
    public String oTFFM;
    @c_2("Login")
    public Login login;
    @c_2("origen")
    public String origen;
    @c_2("name")
    public String nombre;
    @c_2("cuentaReferente")
    public String cuentaReferente;
    @c_2("numEmpleadoTecnico")
    public String numEmpleadoTecnico;
    @c_2("canalReferido")
    public String canalReferido;
    @c_2("estatus")
    public String estatus;
    @c_2("IdTecnico")
    public String idTecnico;
    @c_2("phone")
    public String telefono;
    @c_2("nombreTecnico")
    public String nombreTecnico;
    @c_2("email")
    public String email;
    @c_2("subCanalReferido")
    public String subCanalReferido;
    @c_2("IdAuxiliar")
    public String idAuxiliar;

    @Override
    public String toString() {
        return "RequestReferFriend{" +
                "codigoPostal = '" + codigoPostal + '\'' +
                ",oTFFM = '" + oTFFM + '\'' +
                ",login = '" + login + '\'' +
                ",origen = '" + origen + '\'' +
                ",nombre = '" + nombre + '\'' +
                ",cuentaReferente = '" + cuentaReferente + '\'' +
                ",numEmpleadoTecnico = '" + numEmpleadoTecnico + '\'' +
                ",canalReferido = '" + canalReferido + '\'' +
                ",estatus = '" + estatus + '\'' +
                ",idTecnico = '" + idTecnico + '\'' +
                ",telefono = '" + telefono + '\'' +
                ",nombreTecnico = '" + nombreTecnico + '\'' +
                ",email = '" + email + '\'' +
                ",subCanalReferido = '" + subCanalReferido + '\'' +
                ",idAuxiliar = '" + idAuxiliar + '\'' +
                "}";
    }
}
