/*
 * Keeps the id, alias, IP and MAC of one device and can render them as one pipe-separated line.
 */
package mx.com.lanlevo.video.totalplay.model;

import app.util.AppLog;

/**
 * Contiene la informacion del dispositivo
 */

public class DeviceVo {
    private String devId;               //Id de dispositivo
    private String alias;               //Nombre del dispositivo
    private String ip;                  //IP del dispositivo
    private String mac;                 //MAC del disposiotivo

    public String getAlias() {
        return alias;
    }

    public String getDevId() {
        return devId;
    }

    public String getIp() {
        return ip;
    }

    public String getMac() {
        return mac;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    @Override
    public String toString() {
        String result = "";
        try {
            // The order is fixed as ip|mac|devId|alias, and a null field becomes the text null, so
            // with only alias Sala set the result is null|null|null|Sala.
            result = ip + "|" + mac + "|" + devId + "|" + alias;
        } catch (Exception e) {
            // On failure the error is logged and result keeps its empty-string start value, so
            // callers get an empty String rather than null.
            AppLog.logError("-------->>", "Formando la cadena de DeviceVo. " + e.getMessage());
        }
        return result;
    }
}
