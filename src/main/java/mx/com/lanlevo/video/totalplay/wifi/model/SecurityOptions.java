package mx.com.lanlevo.video.totalplay.wifi.model;

import zf.a_2;
import zf.c_2;

/**
 * A wrapper whose only content is a ResponseVO under the name ResponseVO.
 */
public class SecurityOptions {
    @a_2
    @c_2("ResponseVO")
    public ResponseVO responseVO;
}
