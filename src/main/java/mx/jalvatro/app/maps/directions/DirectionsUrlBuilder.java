/*
 * Builds a directions request URL as one string from two coordinates and a key. Every fixed piece
 * (prefixes, separators, joiners and the leading address parts) is read from StringVault by id.
 */
package mx.jalvatro.app.maps.directions;

import app.strings.StringVault;

import com.google.android.gms.maps.model.LatLng;

public class DirectionsUrlBuilder {
    public static String getDirectionsUrl(LatLng origen, LatLng destino, String key){
        String separator = StringVault.getString("120667");
        // Each coordinate uses Java's default double-to-string form: latitude 19.43 and longitude
        // -99.13 give "19.43", the separator, then "-99.13".
        String strOrigen = StringVault.getString("120666")+origen.latitude+separator+origen.longitude;
        String strDestino = StringVault.getString("120668")+destino.latitude+separator+destino.longitude;
        String joiner = StringVault.getString("120670");
        // The order is origin part, joiner, destination part, joiner, two vault pieces, then the
        // key appended as given, with no encoding.
        String params = StringVault.getString("120669") + strOrigen + joiner + strDestino + joiner +
                (StringVault.getString("120671")) + (StringVault.getString("120672")) + key;
        return (StringVault.getString("120673")) +
                (StringVault.getString("120674")) + (StringVault.getString("120675")) + params;
    }
}
