/*
 * Assembles request URLs for the TV, VOD, search and admin endpoints. A caller creates the builder
 * with a numeric request type, fills the fields that type needs through setters or direct
 * assignment, then calls buildUrl. buildUrl picks a base URL from AppSession, either the prepaid
 * base or a decoded default, appends the endpoint path and a query made from the fields, and
 * stores the result in url as well as returning it. A field left unset is appended as the text
 * "null", so every setter call must come before buildUrl. Some requests take the session token
 * from AppSession instead of from the builder's own fields.
 */
package app.api2;

import app.config.RetryPolicies;

import app.session.AppSession;

import app.session.Base64Codec;

import app.session.HexReverseCodec;

public class RequestUrlBuilder
{
    /**
     * Fields with no setter in this class, such as mail, userAgent, ip, version, mdn, mac, token,
     * section and sessionId, must be assigned directly before buildUrl.
     */
    public String apiPrefix;
    public String channel;
    public String categoryId;
    public String epgId;
    public String idEpg;
    public String profileId;
    public String csbId;
    public String vodId;
    public String nip;
    public String passwd;
    public String mail;
    public String userAgent;
    public String ip;
    public String version;
    public String qualify;
    public String quality;
    public String session;
    public String claId;
    public String mdn;
    public String mac;
    public String deviceType;
    public String token;
    /**
     * Defaults to 0, so a type 101 or 103 request built without setTimestamp sends ts=0.
     */
    public long timestamp;
    public String trl;
    public String bookmark;
    public String typeSearch;
    public String section;
    public String chain;
    public String updateType;
    public String value;
    public String alias;
    public String credit;
    public String claAlias;
    public String lChannels;
    /**
     * Holds the last result of buildUrl; each call first resets it to a base URL, so calling
     * buildUrl twice does not append the query twice.
     */
    public String url;
    public int type;
    public String sessionId;
    /**
     * Type 103 uses this value on both sides of the time window: with the default 7 the query
     * carries daysMinus=-7 and daysMore=7.
     */
    public int daysRange = 7;

    /**
     * Only the request type is fixed at construction; string fields start as null, timestamp as 0
     * and daysRange as 7.
     */
    public RequestUrlBuilder(int type) {

        this.type = type;

    }
    public String buildUrl()
    {

        boolean enabled = AppSession.getEnabled();
        if (enabled) {
            apiPrefix = "";
        } else {
            apiPrefix = "";
        }
        // This assignment is what resets url on every call: the prepaid base comes from
        // RetryPolicies, and the other base is decoded from a string each time.
        if (AppSession.getPrepaid()) {
            url = RetryPolicies.prepaidBaseUrl;
        } else {
            url = HexReverseCodec.decode("0dd9a98aabda0bcb9abafa6b0d9c1dfc1dec1dfcec0d0d5cf8b8b879");

        }

        // Each case appends an endpoint path (Tv, Vod, Search or Admin) and its query; a type with
        // no case returns the bare base URL.
        switch (type)
        {
            case -1:
                // Type -1 sends the AppSession session token as userAgent and ignores the
                // builder's userAgent field.
                url += "Admin?type=" + String.valueOf(-1) + apiPrefix + "&userAgent=" + AppSession.getSessionToken();
                break;

            case 4:
                url += "Tv?type=" + String.valueOf(type) + apiPrefix;
                break;

            case 105:
                url += "Tv?type=" + type + apiPrefix + "&numChannel=" + channel + "&session=" + session;
                break;

            // Types 100 and 101 leave out apiPrefix, unlike most TV cases.
            case 100:
                url += "Tv?type="+type+"&session="+session;
                break;
            case 102:
                url += "Tv?type=" + String.valueOf(type) + apiPrefix + "&numChannel=" + getChannel() + "&session=" + session;
                break;
             case 109:
                url += "Tv?type=" + String.valueOf(type) + apiPrefix + "&idEpg=" + getEpgId() + "&session=" + session;
                break;
            case 104:
                url += "Tv?type=" + type + apiPrefix + "&idEpg=" + idEpg + "&session=" + session;
                break;

            case 103:
                // Example: channel "5", timestamp 1000 and the default range give
                // "Tv?type=103&ts=1000&numChannel=5&daysMinus=-7&daysMore=7&session=" followed by
                // the session.
                url += "Tv?type=" + String.valueOf(type) + apiPrefix + "&ts=" + getTimestamp() + "&numChannel=" + getChannel() + "&daysMinus=-" + daysRange + "&daysMore=" + daysRange + "&session=" + session;
                break;

            case 101:
                // Reads the timestamp field directly, which holds the same value getTimestamp
                // returns.
                url += "Tv?type="+type+"&session="+session+"&ts="+timestamp;
                break;

            case 117:
                url += "Tv?type=" + String.valueOf(type) + apiPrefix + "&session=" + session + "&channel=" + channel;
                break;

            case 107:
                url += "Tv?type="+type+ (apiPrefix) + "&channelNumber=" + channel + "&session=" + session;
                break;

            case 200:
                url += "Vod?type=" + String.valueOf(type) + apiPrefix + "&idVod=" + getVodId() + "&session=" + session;
                break;

            // Types 203 and 201 share one query, and only the type number differs between them.
            case 203:
            case 201:
                url += "Vod?type=" + String.valueOf(type) + apiPrefix + "&session=" + session;
                break;

            case 202:
                url += "Vod?type=" + String.valueOf(type) + apiPrefix + "&idCategory=" + getCategoryId() + "&session=" + session;
                break;

            case 209:
                url += "Vod?type=" + String.valueOf(type) + apiPrefix + "&idVod=" + getVodId() + "&trl=" + getTrl() + "&session=" + session;
                break;

            case 211:
                url += "Vod?type=" + String.valueOf(type) + apiPrefix + "&idVod=" + getVodId() + "&qualify=" + getQualify() + "&session=" + session;
                break;

            case 212:
            case 215:
                // Types 212 and 215 likewise share a query carrying only nip and session.
                url += "Vod?type=" + String.valueOf(type) + apiPrefix  + "&nip=" + nip + "&session=" + session;
                break;

            case 210:
                url += "Vod?type=" + String.valueOf(type) + apiPrefix + "&idCla=" + getClaId() + "&idCsb=" + getCsbId() + "&bookmark=" + getBookmark() + "&idVod=" + getVodId() + "&session=" + session;
                break;

            case 205:
                url += "Vod?type=" + String.valueOf(type) + apiPrefix + "&idVod=" + getVodId() + "&idCategory=" + getCategoryId() + "&session=" + session;
                break;
            case 206:
                url += "Vod?type=" + String.valueOf(type) + apiPrefix + "&idCategory=" + getCategoryId() + "&idVod=" + getVodId() + "&session=" + session;
                break;

            case 208:
                url = url + "Vod?type=" + type  + apiPrefix + "&idVod=" + vodId  + "&session=" + session;
                break;
                
            case 601:
                // Type 601 packs the credentials and device data into one string that begins with
                // "&", encodes it with Base64Codec.encodeString, and sends it as the single
                // parameter a, so the leading separator is part of the encoded payload.
                String subCadena = "&passwd="  + passwd + "&mail=" + mail + "&userAgent=" + userAgent + "&ip=" + ip  + "&alias="+ alias +"&version=" + version;
                String dCadena =  Base64Codec.encodeString(subCadena);
                url += "Admin?type=" + type + "&a=" + String.valueOf(dCadena);
                break;

            case 602:
                url = url + "Admin?type=" + type + "&userAgent=" + userAgent + "&session=" + session;
                break;

            case 603:
                // Type 603 sends sessionId as idSes rather than the session field, and it carries
                // no session parameter.
                url = url + "Admin?type=" + type + "&passwd=" + passwd + "&mail=" + mail  + "&userAgent="+ userAgent +"&idSes=" + sessionId ;
                break;

            case 604:
                // Type 604 sends only mail, with no session.
                url = url + "Admin?type=" + type + "&mail=" + mail;
                break;

            case 605:
                url += "Admin?type=" + type + "&session=" + session;
                break;

            case 606:
                url += "Admin?type=" + type + "&session=" + session;
                break;

            case 607:
                url += "Admin?type=" + type + "&session=" + session  + "&idProfile=" + profileId;
                break;

            case 608:
                url += "Admin?type=" + type +  "&session=" + session  + "&idProfile=" + profileId;
                break;

            case 609:
                url += "Admin?type=" + type + "&session=" + session;
                break;

            case 610:
                url += "Admin?type=" + type + "&session=" + session;
                break;

			case 611:
                url += "Admin?type=" + type + "&session=" + session + "&section=" + section;
                break;

            case 614:
                // providerBg is fixed at TP for this request.
                url += "Admin?type=" + type + "&session=" + session + "&providerBg=TP";
                break;

            case 615:
                url += "Admin?type=" + String.valueOf(type) + apiPrefix + "&idProfile="+ getProfileId() + "&updateType="+ getUpdateType() +"&value="   + getValue() + "&session=" + session;
                break;

            case 652:
                url += "Admin?type=" + String.valueOf(type) + apiPrefix + "&session=" + session;
                break;

            case 618:
                url += "Admin?type=" + String.valueOf(type) + apiPrefix + "&session=" + session;
                break;

            case 619:
                url += "Admin?type=" + String.valueOf(type) + apiPrefix + "&session=" + session;
                break;

            case 674:
                url += "Admin?type=" + type +  "&session=" + session;
                break;

			case 668:
                url += "Admin?type=" + type +  "&session=" + session;
                break;

            case 6140:
                // Type 6140 sends type=614 with the same query as case 614, so the server sees the
                // two cases as identical.
                url += "Admin?type="+ 614 + "&session=" + session + "&providerBg=TP";
                break;

			case 670:
                url += "Admin?type=" + type +  "&session=" + session;
                break;

            case 14:
               url += "Admin?type=" + String.valueOf(type) + apiPrefix + "&idProfile=" + getProfileId() ;
               break;

            case 83:
                // Type 83 sends getMdn twice, as mdn and esn, fixes typeDevice at 4, takes alias
                // and userAgent from the AppSession token, and takes screen from
                // AppSession.getStreamUrl.
                url += "Admin?type=" + String.valueOf(type) + apiPrefix + "&alias=" + AppSession.getSessionToken() + "&mdn=" + getMdn() + "&esn=" + getMdn() + "&typeDevice=" + (int)4 + "&token=" + getToken() + "&userAgent=" + AppSession.getSessionToken() + "&screen=" + AppSession.getStreamUrl();
                break;

            case 11:
            case 612:
            case 613:
                // Types 11, 612 and 613 share a query that carries only the session.
                url += "Admin?type=" + String.valueOf(type) + apiPrefix + "&session=" + session ;
                break;

            case 80:
                url += "Admin?type=" + String.valueOf(type) + apiPrefix + "&typeDevice=" + getDeviceType();
                break;

            case 81:
                // Type 81 leaves out both apiPrefix and the session.
                url += "Admin?type=" + String.valueOf(type) + "&mac=" + getMac();
                break;

            case 219:
                // Type 219 adds passwd only when it is non-null and non-empty: for example vodId
                // "12" and quality "HD" with no passwd encode "&idVod=12&quality=HD", while
                // session still travels in plain text beside a.
                String cadena1 = apiPrefix +  "&idVod=" + getVodId() + "&quality=" + getQuality();
                if(passwd != null && !passwd.isEmpty())
                    cadena1 += "&passwd=" + passwd;
                String cadena2 = Base64Codec.encodeString(cadena1);
                url += "Vod?type=" + String.valueOf(type) + "&session=" + session  + "&a=" + String.valueOf(cadena2);
                break;

            case 502:
                url += "Search?type=" + String.valueOf(type) + apiPrefix + "&vodId=" + getVodId() + "&session=" + session;
                break;

            case 501:
                url += "Search?type=" + String.valueOf(type) + apiPrefix + "&chain=" + getChain() + "&typeSearch=" + getTypeSearch() + "&session=" + session;
                break;

            case 622:
                // credit, claAlias and lChannels are read straight from their fields, and alias is
                // read through getAlias.
                url += "Admin?type=" + String.valueOf(type) + apiPrefix + "&alias=" + getAlias() + "&credit=" + credit + "&claAlias=" + claAlias + "&lChannels=" + lChannels + "&session=" + session;
                break;

            case 623:
                url += "Admin?type=" + String.valueOf(type) + apiPrefix + "&bundleAlias=" + getAlias()  + "&session=" + session;
                break;

            case 624:
                // Type 624 always sends bundleAlias=SUSC, whatever the alias field holds.
                url += "Admin?type=" + String.valueOf(type) + apiPrefix + "&bundleAlias=" + "SUSC"  + "&session=" + session;
                break;
        }

        // The returned string is the same one kept in the url field.
        return url;
    }

    public void setChannel(String channel)
    {
        this.channel = channel;
    }

    public void setCategoryId(String catId) {
        categoryId = catId;
    }

    public void setEpgId(String epgId) { this.epgId = epgId; }

    public void setIdEpg(String idEpg) { this.idEpg = idEpg; }

    public void setClaId(String clId) {  claId = clId;  }

    public  void setProfileId(String profileId) { this.profileId = profileId; }

    public void setCsbId(String crId) {  csbId = crId;   }

    public void setVodId(String vId) {  vodId = vId;   }

    public void setNip(String nipC) {  nip = nipC;   }

    public void setPasswd(String pass) {  passwd = pass;  }

    public void setQualify(String qualify) {  this.qualify = qualify;  }

    public void setQuality(String quality)
    {
        this.quality = quality;
    }

    public void setSession(String session)
    {
        this.session = session;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    public void setTrl(String trl) {
        this.trl = trl;
    }

    public void setTypeSearch(String typeSearch) {
        this.typeSearch = typeSearch;
    }

    public void setUpdateType(String updateType) { this.updateType = updateType; }

    public void setValue(String value) { this.value = value; }

    public String getAlias() { return alias; }

    public String getBookmark() { return bookmark; }

    public void setAlias(String alias) { this.alias = alias; }

    public void setCredit(String credit) { this.credit = credit;}

    public void setClaAlias(String cl_alias) { this.claAlias = cl_alias; }

    public void setBookmark(String bookmark) { this.bookmark = bookmark; }

    public void setLChannels(String lCh) { this.lChannels = lCh; }

    public String getChain() { return  chain; }

    public void setChain(String chain) { this.chain = chain; }

    public String getChannel()
    {
        return channel;
    }

    public String getCategoryId() { return categoryId; }

    public String getEpgId() { return epgId;   }

    public String getClaId() { return claId;   }

    public String getProfileId() { return profileId;  }

    public String getCsbId() {  return csbId ;   }

    public String getVodId() {  return vodId; }

    public String getMac() {  return mac;   }

    public String getMdn() {  return mdn;   }

    public String getQualify() {  return qualify;   }

    public String getQuality() {  return quality;   }

    public long getTimestamp()
    {
        return (long)timestamp;
    }

    public String getToken() {  return token;   }

    public String getTrl() {  return trl;   }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getTypeSearch() {
        return typeSearch;
    }

    public String getUpdateType() { return updateType; }

    public String getValue() { return value; }
}
