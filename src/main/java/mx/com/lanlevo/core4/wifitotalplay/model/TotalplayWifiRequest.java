/*
 * Plain holder of a session string and an alias, without Gson annotations.
 */
package mx.com.lanlevo.core4.wifitotalplay.model;

public class TotalplayWifiRequest {

    public String session;
    public String alias;


}
