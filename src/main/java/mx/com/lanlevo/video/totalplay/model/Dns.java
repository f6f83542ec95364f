/*
 * Plain holder of a DN with its password, service id and status.
 */
package mx.com.lanlevo.video.totalplay.model;

public class Dns {
    public String DN;

    public String Password;

    public String ServiceId;

    public String Status;

}
