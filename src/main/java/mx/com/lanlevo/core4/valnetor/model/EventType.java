/*
 * Three kinds of event content: photo, video or plain information.
 */
package mx.com.lanlevo.core4.valnetor.model;

public enum EventType {
    PHOTO,
    VIDEO,
    INFO
}
