/*
 * Holds device and session values in static fields that any code can set and read without an
 * instance. A static initializer gives ip, version and userAgent one shared string from
 * StringVault before any setter runs. The screen size is filled lazily from the window service on
 * first request. Fields have no locking, so the last assignment wins.
 */
package mx.quanenix.mobile.features.mobile.utils;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import app.strings.StringVault;

public class DeviceConfig {

    public static String macAdress;
    public static String ip;
    public static String userAgent;
    public static String version;
    public static String deviceName;
    public static String resolucion;
    public static int[] resolucionwh;
    /**
     * Starts as null, unlike pruebas, so getProduccion returns null until setProduccion is called.
     */
    public static Boolean produccion;
    public static Boolean pruebas = false;
    public static String fakeMac;
    public static String aliasSTB;

    static {
        // One lookup fills all three fields, and each setter later replaces only its own field.
        String s = StringVault.decryptSafe("130440");
        ip = s;
        version = s;
        userAgent = s;
    }

    public static void setMacAdress(String macAdress) {
        DeviceConfig.macAdress = macAdress;
    }

    public static Boolean getPruebas() {
        return pruebas;
    }

    public static void setPruebas(Boolean pruebas) {
        DeviceConfig.pruebas = pruebas;
    }

    public static Boolean getProduccion() {
        return produccion;
    }

    public static void setProduccion(Boolean produccion) {
        DeviceConfig.produccion = produccion;
    }

    public static void setFakeMac(String fakeMac) {
        DeviceConfig.fakeMac = fakeMac;
    }

    public static String getDeviceName() {
        return deviceName;
    }

    public static void setDeviceName(String deviceName) {
        DeviceConfig.deviceName = deviceName;
    }

    public static void setAliasSTB(String aliasSTB) {
        DeviceConfig.aliasSTB = aliasSTB;
    }

    public static String getResolucion() {
        return resolucion;
    }

    public static void setResolucion(String resolucion) {
        DeviceConfig.resolucion = resolucion;
    }

    public static int[] getResolucionwh(Context context) {
        // The size is measured once, and the same array object is returned afterwards, so a caller
        // that edits it changes the cached value.
        if (resolucionwh == null) {
            Display d = ((WindowManager) context.getSystemService(StringVault.decryptSafe("130441"))).getDefaultDisplay();
            resolucionwh = new int[2];
            resolucionwh[0] = d.getWidth();
            resolucionwh[1] = d.getHeight();
        }
        return resolucionwh;
    }

    /**
     * Passing null makes the next getResolucionwh call measure the display again.
     */
    public static void setResolucionwh(int[] resolucionwh) {
        DeviceConfig.resolucionwh = resolucionwh;
    }

    public static void setIp(String ip) {
        DeviceConfig.ip = ip;
    }

    public static void setVersion(String version) {
        DeviceConfig.version = version;
    }

    public static void setUserAgent(String userAgent) {
        DeviceConfig.userAgent = userAgent;
    }
}
