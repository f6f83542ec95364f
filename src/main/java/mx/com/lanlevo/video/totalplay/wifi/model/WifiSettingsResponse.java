package mx.com.lanlevo.video.totalplay.wifi.model;

import zf.a_2;
import zf.c_2;

/**
 * Same wrapper shape as SecurityOptions, but it wraps WifiSettingsResponseResponseVO.
 */
public class WifiSettingsResponse {
    @a_2
    @c_2("ResponseVO")
    public WifiSettingsResponseResponseVO responseVO;
}
