package m9ec9ddd5.m9ea295b5.acfc889b8.g4c8f7fe9.a7a3a4f8e.ws.c92d63dec;

/**
 * A web-service response as the card and prepaid presenters receive it in onSuccessLoadResponse;
 * each receiver casts it to the response type of the request its tag names.
 */
public interface Marker2 {
}
