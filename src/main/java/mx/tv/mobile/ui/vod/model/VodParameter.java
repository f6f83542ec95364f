/*
 * Gson model for the id of a banner's target VOD, which may arrive under either of two JSON keys,
 * each as an array.
 */
package mx.tv.mobile.ui.vod.model;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mx.vellarel.le27fa135.util.AppLogger;

public class VodParameter {
    @SerializedName("idVod")
    public List<String> idVod;
    @SerializedName("vodId")
    public List<String> vodId;

    @Override
    public String toString() {
        String param = StringVault.get("99110");
        try {
            // vodId is read only when idVod is null. An empty idVod list throws instead of falling
            // back; that is caught and logged, and the method returns the prefix alone.
            param = param + ((idVod == null) ? vodId.get(0) : idVod.get(0)) + StringVault.get("99111");
        }catch(Exception e){
            AppLogger.w(StringVault.get("99113"), StringVault.get("99112") + e.getMessage());
        }
        return param;
    }
}
