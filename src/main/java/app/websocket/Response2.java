package app.websocket;

/** The HTTP answer that opened (or failed to open) a web socket; null fields when there was none. */
public final class Response2 {

    public final okhttp3.Response response;

    public Response2(okhttp3.Response response) {
        this.response = response;
    }
}
