package mx.com.lanlevo.core4.soundbox.model;

import zf.c_2;

public class SoundBoxDeviceLocationRequest {

    @c_2(value = "deviceId")
    public String deviceId;

    @c_2(value = "connectedNetwork")
    public String connectedNetwork;

    @c_2(value = "session")
    public String session;

    /**
     * cdeId and cdlId are boxed, so they stay null rather than 0 when unset. cteId is a String
     * here.
     */
    @c_2(value = "cdeId")
    public Integer cdeId;

    @c_2(value = "cteId")
    public String cteId;

    @c_2(value = "cdlId")
    public Integer cdlId;

}
