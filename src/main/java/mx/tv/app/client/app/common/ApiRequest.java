/*
 * Builds request URLs for a numeric set of backend operations. A caller constructs an ApiRequest
 * with an operation type, fills the setters or public fields that operation reads, and then calls
 * getUrl. getUrl picks a base address through DeviceConfig and appends a path prefix and key texts
 * from StringVault, joined with the matching field values. Operations 219 and 601 first join their
 * parameters into one string and pass it through StringEncoder before appending it. Every getUrl
 * call rebuilds url from the base using whatever the fields hold at that moment, so all inputs
 * must be set before the call.
 */
package mx.tv.app.client.app.common;

import app.strings.StringVault;

import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.quanenix.mobile.features.mobile.utils.StringCodec;
import mx.quanenix.mobile.features.mobile.utils.DeviceConfig;
import mx.quanenix.mobile.features.mobile.utils.StringEncoder;

/**
 * Mutable holder with no validation. One instance carries one operation's parameters, and callers
 * may change fields and call getUrl again on the same object.
 */
public class ApiRequest {

    /**
     * type selects which branch of getUrl runs and is also written into the path as decimal text,
     * so -1 gives "-1". rangoDiasProgramacion starts at 7 and is read only by type 103, which
     * appends it twice.
     */
    public int type, rangoDiasProgramacion = 7;
    /**
     * Parameters for the various operations; each branch reads only its own subset. Java string
     * concatenation turns a field that is still null into the text null, so a missing session puts
     * null into the URL rather than throwing. getUrl overwrites url and macLocal itself.
     */
    public String url, macLocal, channel, idCtv, idCategory, idVod, quality, chain,
            typeSearch, numTelefono, token, trailer, qualify, idPerfil, updateType,
            value, alias, idSubtitle, idLanguage, bookmarktime, mail, mac, typeDevice,
            pasword, clasificacion, canales_bloquear, credit, session, idEpg, ip,
            userAgent, idSession, version, nip, section;
    /**
     * Appended in decimal by types 101 and 103; it is 0 when never set.
     */
    public long timeStamp;


    /**
     * Only the type is fixed here. Every string parameter starts as null, timeStamp as 0 and
     * rangoDiasProgramacion as 7 until the caller sets them.
     */
    public ApiRequest(int type) {
        this.type = type;
    }


    /**
     * Each call starts from the base and also stores the result in url. A type that matches no
     * branch returns just the base address. Example for type 112 with session "abc": base, then
     * the prefix text, then "112", then the session key text, then "abc", with no macLocal piece.
     */
    public String getUrl() {
        boolean pruebas = DeviceConfig.getPruebas();
        // Reused below: assigned to macLocal, and in type 219 used both as the value the password
        // is compared against and as the filler when no password is appended.
        String defaultValue = StringVault.decryptSafe("129647");
        // Both outcomes write macLocal from defaultValue, so a value placed in the field earlier
        // is replaced before any branch reads it.
        if (!pruebas) {//PRODUCCION
            macLocal = defaultValue;
        } else {
            macLocal = defaultValue;
        }

        // Assigning url here, instead of appending to its old value, keeps repeated getUrl calls
        // from stacking paths. When getProduccion returns true the ServiceConfig constant is used.
        // Otherwise a vault entry is passed through StringCodec.decode to form the base.
        if (DeviceConfig.getProduccion()) {
            this.url = ServiceConfig.CORE4_URL_BASE_TV;
        } else {
            this.url = StringCodec.decode(StringVault.decryptSafe("129648"));
        }

        //Información General y de Seguridad
        if (this.type == -1) {//Check Forzar Actualización
            // Branches share one pattern: a vault path prefix, the type number, often macLocal,
            // then key text and value pairs. The prefix groups the types: -1, 80, 81, 83, 11, 14
            // and the 6xx types share one; 4, 101 to 117 another; 200 to 219 a third; 501 and 502
            // a fourth; 6140 its own.
            this.url += StringVault.decryptSafe("129650") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129649") + DeviceConfig.getDeviceName();
        } else if (this.type == 4) {//Check Forzar Actualización
            // Type 4 carries only the prefix, the number and macLocal, with no session.
            this.url += StringVault.decryptSafe("129651") + String.valueOf(this.type) + macLocal;
        } else if (this.type == 80) {//Login y DNS
            // typeDevice has no setter, so callers assign the public field before this runs.
            this.url += StringVault.decryptSafe("129650") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129697") + getTypeDevice();
        } else if (this.type == 81) {//Obtener MAC para login por nip
            // Unlike its neighbours, this omits macLocal and appends the public mac field instead.
            this.url += StringVault.decryptSafe("129650") + String.valueOf(this.type) + StringVault.decryptSafe("129696") + getMac();
        } else if (this.type == 83) {//Datos del dispositivo, teléfono y token
            // numTelefono is appended twice under two key texts, and the device name also appears
            // twice. numTelefono and token have only getters, so they are supplied through the
            // public fields.
            this.url += StringVault.decryptSafe("129650") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129658") + DeviceConfig.getDeviceName() + StringVault.decryptSafe("129689") + getNumTelefono() + StringVault.decryptSafe("129690") + getNumTelefono() + StringVault.decryptSafe("129691") + getToken() + StringVault.decryptSafe("129649") + DeviceConfig.getDeviceName() + StringVault.decryptSafe("129692") + DeviceConfig.getResolucion();
        } else if (this.type == 107) {
            this.url += StringVault.decryptSafe("129651") + this.type + macLocal + StringVault.decryptSafe("129688") + channel + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 111) {//Medición Tablas
            this.url += StringVault.decryptSafe("129651") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129652") + getIdCtv() + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 112) {//Medición Canales
            // No macLocal here: only the number, then session.
            this.url += StringVault.decryptSafe("129651") + this.type + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 117) {//Medición Canales   canal=Y
            this.url += StringVault.decryptSafe("129651") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129653") + session + StringVault.decryptSafe("129687") + channel;
        } else if (this.type == 501) {//Búsqueda por autocompletar
            // chain is the last value, after session, and is appended exactly as held.
            this.url += StringVault.decryptSafe("129654") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129694") + getTypeSearch() + StringVault.decryptSafe("129653") + session + StringVault.decryptSafe("129695") + getChain();
        } else if (this.type == 502) {//Búsqueda por autocompletar
            this.url += StringVault.decryptSafe("129654") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129693") + getIdVod() + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 618) {//Imagen TV
            this.url += StringVault.decryptSafe("129650") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 619) {//Canal Online TV
            this.url += StringVault.decryptSafe("129650") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 652) {//Información para YouTube
            this.url += StringVault.decryptSafe("129650") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 668) {//Bitácora de información del Cliente | CRM
            this.url += StringVault.decryptSafe("129650") + this.type + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 670) {//Historial VOD
            this.url += StringVault.decryptSafe("129650") + this.type + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 674) {//Historial Canales y Grabación
            this.url += StringVault.decryptSafe("129650") + this.type + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 6140) {//Players disponibles Currently
            // 6140 uses its own prefix and ends with a fixed vault suffix after session. Type 614
            // ends with the same suffix.
            this.url += StringVault.decryptSafe("129684") + this.type + StringVault.decryptSafe("129653") + session + StringVault.decryptSafe("129655");
        }

        //Home VOD
        else if (this.type == 200) {//Home VOD
            this.url += StringVault.decryptSafe("129661") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129660") + getIdVod() + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 201) {////Categorías VOD
            this.url += StringVault.decryptSafe("129661") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 202) {//Listado El top de los vod que se visualizan
            this.url += StringVault.decryptSafe("129661") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129664") + getIdCategory() + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 203) {//Listado El top de los vod que se visualizan
            this.url += StringVault.decryptSafe("129661") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 204) {//conexion de directorio Gracenote
            this.url += StringVault.decryptSafe("129661") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129660") + getIdVod() + StringVault.decryptSafe("129681") + getTrailer() + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 205) {//EXTRAER EL DETALLE DE UNA PELICULA ALMACENADA LOCALMENTE
            // 205 and 206 send the same two values in opposite order: idVod then idCategory here,
            // idCategory then idVod in 206.
            this.url += StringVault.decryptSafe("129661") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129660") + getIdVod() + StringVault.decryptSafe("129664") + getIdCategory() + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 206) {//EXTRAER EL DETALLE DE UNA PELICULA ALMACENADA LOCALMENTE
            this.url += StringVault.decryptSafe("129661") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129664") + getIdCategory() + StringVault.decryptSafe("129660") + getIdVod() + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 208) {//Home VOD
            // Reads idVod directly rather than through getIdVod. The value is the same because the
            // getter returns the field.
            this.url += StringVault.decryptSafe("129661") + this.type + macLocal + StringVault.decryptSafe("129660") + idVod + StringVault.decryptSafe("129653") + session;
        }
        // Grabación
        else if (this.type == 219) {//Grabar una película
            // The parameters are joined into one string and passed through StringEncoder, so they
            // reach the URL only in encoded form. The password piece, with its key text, is added
            // only when pasword is non-null and differs from defaultValue. Otherwise defaultValue
            // is appended in its place.
            String Encripcion = macLocal + StringVault.decryptSafe("129660") + getIdVod() + StringVault.decryptSafe("129685") + getQuality() + (this.pasword != null && !this.pasword.equals(defaultValue) ? StringVault.decryptSafe("129657") + this.pasword : defaultValue);
            Encripcion = StringEncoder.encodeString(Encripcion);
            // The encoded block follows session. macLocal appears inside the block rather than
            // after the type number.
            this.url += StringVault.decryptSafe("129661") + String.valueOf(this.type) + StringVault.decryptSafe("129653") + session + StringVault.decryptSafe("129656") + Encripcion;
        }
        //VOD Parental
        else if (this.type == 210) {//Historial VOD
            // Four values go out in order: idLanguage, idSubtitle, bookmarktime, then idVod,
            // followed by session.
            this.url += StringVault.decryptSafe("129661") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129678") + getIdLanguage() + StringVault.decryptSafe("129679") + getIdSubtitle() + StringVault.decryptSafe("129680") + getBookmarktime() + StringVault.decryptSafe("129660") + getIdVod() + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 211) {//Always calidad del VOD
            this.url += StringVault.decryptSafe("129661") + this.type + macLocal + StringVault.decryptSafe("129660") + getIdVod() + StringVault.decryptSafe("129677") + getQualify() + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 212) {////Categorías VOD con filtro Parental
            // 212 and 215 build identical URLs apart from the type number, and both carry the nip
            // field.
            this.url += StringVault.decryptSafe("129661") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129686") + this.nip + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 215) {//TV EPG Variables
            this.url += StringVault.decryptSafe("129661") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129686") + this.nip + StringVault.decryptSafe("129653") + session;
        }
        //Variables TV
        else if (this.type == 11) {//EPG general desplegable Programa TV
            this.url += StringVault.decryptSafe("129650") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 14) {//Logo n Background
            this.url += StringVault.decryptSafe("129650") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129659") + getIdPerfil();
        } else if (this.type == 101) {//CANALES Y CATEGORIA SIN FILTRO PARENTAL
            // timeStamp is a long and prints in decimal. An unset timestamp sends 0.
            this.url += StringVault.decryptSafe("129651") + this.type + StringVault.decryptSafe("129653") + session + StringVault.decryptSafe("129662") + timeStamp;
        } else if (this.type == 102) {//Lista de todos los platillos de un programa  tv
            this.url += StringVault.decryptSafe("129651") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129663") + getChannel() + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 103) {//EPG horario desplegable Programa TV
            // The day range is sent twice under two different key texts. Both are 7 unless
            // rangoDiasProgramacion was changed.
            this.url += StringVault.decryptSafe("129651") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129662") + getTimeStamp() + StringVault.decryptSafe("129663") + getChannel() + StringVault.decryptSafe("129682") + rangoDiasProgramacion + StringVault.decryptSafe("129683") + rangoDiasProgramacion + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 104) {//EXTRAER EL DETALLE DE UNA PELICULA ALMACENADA LOCALMENTE
            this.url += StringVault.decryptSafe("129651") + this.type + macLocal + StringVault.decryptSafe("129652") + idEpg + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 105) {//Reproducir video URL temporal
            this.url += StringVault.decryptSafe("129651") + this.type + macLocal + StringVault.decryptSafe("129663") + channel + StringVault.decryptSafe("129653") + session;
        }
        //Customer controller
        else if (this.type == 601) {//Registro de usuario nuevo
            // Uses the same encode-then-append scheme as type 219, covering pasword, mail,
            // userAgent, ip, alias and version, with no session. Here the password is included
            // without a check, so a null becomes the text null before encoding.
            String Encripcion = StringVault.decryptSafe("129657") + this.pasword + StringVault.decryptSafe("129665") + this.mail + StringVault.decryptSafe("129649") + this.userAgent + StringVault.decryptSafe("129675") + this.ip + StringVault.decryptSafe("129658") + this.alias + StringVault.decryptSafe("129676") + this.version;
            Encripcion = StringEncoder.encodeString(Encripcion);
            this.url += StringVault.decryptSafe("129650") + this.type + StringVault.decryptSafe("129656") + Encripcion;
        } else if (this.type == 602) {//Proceso de autenticación cliente
            this.url += StringVault.decryptSafe("129650") + this.type + StringVault.decryptSafe("129649") + this.userAgent + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 603) {//Proceso de autenticación cliente
            // 603 sends pasword and mail directly as query values, and appends idSession rather
            // than session.
            this.url += StringVault.decryptSafe("129650") + this.type + StringVault.decryptSafe("129657") + this.pasword + StringVault.decryptSafe("129665") + this.mail + StringVault.decryptSafe("129649") + this.userAgent + StringVault.decryptSafe("129674") + this.idSession;
        } else if (this.type == 604) {//Proceso de recupero de contraseña
            // Only mail is sent, with no session or macLocal.
            this.url += StringVault.decryptSafe("129650") + this.type + StringVault.decryptSafe("129665") + this.mail;
        } else if (this.type == 605) {//Solicitar PIN
            this.url += StringVault.decryptSafe("129650") + this.type + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 606) {//Cancelacion de PIN
            this.url += StringVault.decryptSafe("129650") + this.type + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 607) {//OBTENER PERFILES Y TOKEN
            // 607 and 608 differ only in the type number. Both need session and idPerfil.
            this.url += StringVault.decryptSafe("129650") + this.type + StringVault.decryptSafe("129653") + session + StringVault.decryptSafe("129659") + this.idPerfil;
        } else if (this.type == 608) {//Generación Token para dispositivo
            this.url += StringVault.decryptSafe("129650") + this.type + StringVault.decryptSafe("129653") + session + StringVault.decryptSafe("129659") + this.idPerfil;
        } else if (this.type == 609) {//Consumo Canal Online.
            this.url += StringVault.decryptSafe("129650") + this.type + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 610) {//Usuario Free
            this.url += StringVault.decryptSafe("129650") + this.type + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 611) {//Información El top de los vod que se visualizan
            // section has no setter and is the final value.
            this.url += StringVault.decryptSafe("129650") + this.type + StringVault.decryptSafe("129653") + session + StringVault.decryptSafe("129673") + section;
        } else if (this.type == 612) {//La WS llamá la consulta que hace el web service de APS para alimentar la estructura
            this.url += StringVault.decryptSafe("129650") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 613) {//La WS llamá la consulta que hace el web service de APS para alimentar la estructura
            this.url += StringVault.decryptSafe("129650") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 614) {//Se requiere consultar la URL del media para el trailer de una pelicula, se requiere para obtener la iamgen trailer
            this.url += StringVault.decryptSafe("129650") + this.type + StringVault.decryptSafe("129653") + session + StringVault.decryptSafe("129655");
        } else if (this.type == 615) {//Consumo Canal Online.
            // Three values follow macLocal, in order idPerfil, updateType and value, and session
            // comes last.
            this.url += StringVault.decryptSafe("129650") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129659") + getIdPerfil() + StringVault.decryptSafe("129671") + getUpdateType() + StringVault.decryptSafe("129672") + getValue() + StringVault.decryptSafe("129653") + session;
        }
        //Variables Parental control
        else if (this.type == 622) {//Registra las opciones Personales de control Paternal.
            // Reads alias, credit, clasificacion and canales_bloquear straight from the fields.
            // The last three have setters but no getters.
            this.url += StringVault.decryptSafe("129650") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129658") + alias + StringVault.decryptSafe("129668") + credit + StringVault.decryptSafe("129669") + clasificacion + StringVault.decryptSafe("129670") + canales_bloquear + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 623) {//Modifica el perfil, nombre y NIP.
            // alias goes under a different key text than in type 622.
            this.url += StringVault.decryptSafe("129650") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129667") + getAlias() + StringVault.decryptSafe("129653") + session;
        } else if (this.type == 624) {//Se envia el NIP actual que efectua y se desvloquea por complete el APK.
            // Only session follows macLocal, joined by its own key text.
            this.url += StringVault.decryptSafe("129650") + String.valueOf(this.type) + macLocal + StringVault.decryptSafe("129666") + session;
        }

        // The same string is kept in url, so reading the field afterwards gives this result until
        // the next call.
        return this.url;
    }


    /**
     * Read by type 103. Type 101 reads the field directly.
     */
    public long getTimeStamp() {
        return this.timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * channel is read by types 102, 103, 105, 107 and 117.
     */
    public String getChannel() {
        return this.channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Read only by type 111.
     */
    public String getIdCtv() {
        return this.idCtv;
    }

    public void setIdCtv(String idCtv) {
        this.idCtv = idCtv;
    }

    /**
     * Read by types 202, 205 and 206.
     */
    public String getIdCategory() {
        return idCategory;
    }

    public void setIdCategory(String idCategory) {
        this.idCategory = idCategory;
    }

    /**
     * Read by types 200, 204, 205, 206, 208, 210, 211, 219 and 502.
     */
    public String getIdVod() {
        return idVod;
    }

    public void setIdVod(String idVod) {
        this.idVod = idVod;
    }

    /**
     * Read only by type 204.
     */
    public String getTrailer() {
        return trailer;
    }

    public void setTrailer(String trailer) {
        this.trailer = trailer;
    }

    /**
     * Read only by type 219, inside the encoded block.
     */
    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    /**
     * Read only by type 501, where it is appended last.
     */
    public String getChain() {
        return chain;
    }

    public void setChain(String chain) {
        this.chain = chain;
    }

    /**
     * Read only by type 501.
     */
    public String getTypeSearch() {
        return this.typeSearch;
    }

    public void setTypeSearch(String typeSearch) {
        this.typeSearch = typeSearch;
    }

    /**
     * No setter; the public field is how callers supply it.
     */
    public String getNumTelefono() {
        return this.numTelefono;
    }

    public String getToken() {
        return this.token;
    }

    /**
     * Read by types 14, 607, 608 and 615.
     */
    public String getIdPerfil() {
        return idPerfil;
    }

    public void setIdPerfil(String idPerfil) {
        this.idPerfil = idPerfil;
    }

    /**
     * Read only by type 615.
     */
    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * No setter; callers assign the public typeDevice field. Read only by type 80.
     */
    public String getTypeDevice() {
        return this.typeDevice;
    }


    /**
     * Read only by type 211.
     */
    public String getQualify() {
        return qualify;
    }

    public void setQualify(String qualify) {
        this.qualify = qualify;
    }

    /**
     * Read by types 601, 622 and 623.
     */
    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Read only by type 210.
     */
    public String getIdLanguage() {
        return idLanguage;
    }

    public void setIdLanguage(String idLanguage) {
        this.idLanguage = idLanguage;
    }

    /**
     * Read only by type 210.
     */
    public String getIdSubtitle() {
        return idSubtitle;
    }

    public void setIdSubtitle(String idSubtitle) {
        this.idSubtitle = idSubtitle;
    }

    /**
     * Read only by type 210, as a string.
     */
    public String getBookmarktime() {
        return bookmarktime;
    }

    public void setBookmarktime(String bookmarktime) {
        this.bookmarktime = bookmarktime;
    }

    /**
     * Read only by type 81, and has no setter.
     */
    public String getMac() {
        return mac;
    }

    /**
     * Read only by type 622, along with clasificacion and canales_bloquear.
     */
    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setClasificacion(String clasificacion) {
        this.clasificacion = clasificacion;
    }

    public void setCanales_bloquear(String canales_bloquear) {
        this.canales_bloquear = canales_bloquear;
    }

    /**
     * Read only by types 212 and 215.
     */
    public void setNip(String nip) {
        this.nip = nip;
    }

    /**
     * Read by types 219, 601 and 603. In 219, a value equal to the vault default is treated as
     * absent.
     */
    public void setPasword(String pasword) {
        this.pasword = pasword;
    }

    /**
     * Most branches append session, so set it before calling getUrl.
     */
    public void setSession(String session) {
        this.session = session;
    }

    /**
     * Read only by type 104.
     */
    public void setIdEpg(String idEpg) {
        this.idEpg = idEpg;
    }


}
