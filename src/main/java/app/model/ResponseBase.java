package app.model;

import m9ec9ddd5.m9ea295b5.acfc889b8.g4c8f7fe9.a7a3a4f8e.ws.c92d63dec.Marker2;

/**
 * A service response as the prepaid presenters receive it in onSuccess; each receiver casts it
 * to the response type of the request its tag names. It is the card presenters' Marker2 too.
 */
public interface ResponseBase extends Marker2 {
}
