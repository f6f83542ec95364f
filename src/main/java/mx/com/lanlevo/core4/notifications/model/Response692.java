package mx.com.lanlevo.core4.notifications.model;

import zf.c_2;

public class Response692 {

    /**
     * Holds one ResponseVO under the name "ResponseVO".
     */
    @c_2("ResponseVO")
    public ResponseVO responseVO;
}
