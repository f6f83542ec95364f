package mx.com.lanlevo.referred.model;

import zf.c_2;

public class ResponseTerms {
    /**
     * This wraps a single ResultVO under the key "ResultVO".
     */
    @c_2("ResultVO")
    public ResultVO resultVO;

    @Override
    public String toString() {
        return "ResponseTerms{" +
                "resultVO = '" + resultVO + '\'' +
                "}";
    }
}
