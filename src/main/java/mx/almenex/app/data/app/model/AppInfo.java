/*
 * Plain holder for an app's status, name and appID strings; each field has a getter and setter
 * with no checks, and each stays null until its setter is called.
 */
package mx.almenex.app.data.app.model;

public class AppInfo {

    private String status;
    private String name;
    private String appID;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }
}
