/*
 * Holds a service account's Status, DN, ServiceId and Password as public string fields, without
 * accessors.
 */
package mx.almenex.app.data.app.model;

public class ServiceAccount {
    public String Status;
    public String DN;
    public String ServiceId;
    public String Password;
}
