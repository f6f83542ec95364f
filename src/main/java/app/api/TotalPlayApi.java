package app.api;

/**
 * The video service as the tasks and the guide call it: VideoServiceApi, plus the purchase call.
 */
public class TotalPlayApi extends VideoServiceApi {

    /**
     * Stand-in for buying a title: purchases go through the provider's billing, which is not
     * rebuilt here, so no purchase is made and the answer is null (callers read null as "not
     * bought").
     */
    public Object buyVod(String vodId, String format, String price, String session) {
        return null;
    }
}
