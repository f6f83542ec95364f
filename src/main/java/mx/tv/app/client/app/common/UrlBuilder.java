/*
 * Builds service URLs by joining fixed path fragments from StringVault with caller values, mostly
 * after ServiceConfig.CORE4_URL_BASE_SERVICES.
 */
package mx.tv.app.client.app.common;

import android.net.Uri;

import app.strings.StringVault;

import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.quanenix.mobile.features.mobile.utils.StringCodec;

/**
 * Arguments are appended to the URLs as given, with no encoding, except the user-typed values
 * of UrlRegistro and updatePassowrd, which are URL-encoded.
 */
public class UrlBuilder {

    /**
     * Uses a decoded vault string as its whole prefix instead of the shared service base used by
     * the other builders.
     */
    public String UrlOlvidoContrasena(String email) {
        return StringCodec.decode(StringVault.getString("129732")) + email;
    }


    public String UrlBusquedaCorreoCuenta(String email) {
        return ServiceConfig.CORE4_URL_BASE_SERVICES + StringVault.getString("129729") + email ;
    }

    public String UrlRegistro(String pass, String email, String telefono) {
        return ServiceConfig.CORE4_URL_BASE_SERVICES + StringVault.getString("129733") + Uri.encode(pass) + StringVault.getString("129734") + Uri.encode(email) + StringVault.getString("129735") + Uri.encode(telefono) ;
    }

    /**
     * idCanal is placed in the URL before fecha, the reverse of the parameter order.
     */
    public String UrlConsulatrCanalesDia(String fecha, String idCanal) {
        return ServiceConfig.CORE4_URL_BASE_SERVICES + StringVault.getString("129730") + idCanal + StringVault.getString("129731") + fecha ;
    }

    public String updatePassowrd(String passwordviejo, String passwordnuevo) {
        return ServiceConfig.CORE4_URL_BASE_SERVICES + StringVault.getString("129736")   + Uri.encode(passwordviejo) + StringVault.getString("129737") + Uri.encode(passwordnuevo) ;
    }



}
