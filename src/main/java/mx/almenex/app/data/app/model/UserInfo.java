/*
 * Holds a user's login, names, employee number, ids, date, email and staId as public string fields
 * with no behaviour.
 */
package mx.almenex.app.data.app.model;

/**
 * 用戶信息
 */

public class UserInfo {
    public String usrLogin;
    public String usrFirstname;
    public String usrLastname;
    public String usrEmployeeNumbe;
    public String usrId;
    public String IdFace;
    public String usrDate;
    public String usrEmail;
    public String staId;

}
