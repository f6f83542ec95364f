/*
 * Plain holder for a device's name, online flag and uuid.
 */
package mx.valnetor.model;

public class DeviceInfo2 {
    public  String name;
    public  boolean isOnline;
    public  String uuid;

}
