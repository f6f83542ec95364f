package mx.com.lanlevo.video.totalplay.wifi.model;

import zf.a_2;
import zf.c_2;

public class SecurityCatalog {
    @a_2
    @c_2("AuthEncVO")
    public AuthEncVO authEncVO;

    /**
     * The text form is the nested description alone; this throws if authEncVO is null.
     */
    @Override
    public String toString() {
        return authEncVO.description;
    }
}
