/*
 * Describes one registered terminal: alias, two forms of register date, device and terminal names
 * and an int id. The constructor fills every string field with an empty string, so getters return
 * "" instead of null until a setter runs.
 */
package mx.com.lanlevo.video.totalplay.model;

public class SessionTerminalVOItem {
    private String alias;
    private String registerDate;
    /**
     * Kept beside registerDate as a second string; nothing here derives one from the other, so
     * both must be set separately.
     */
    private String registerDate_raw;
    private String deviceName;
    private String terminalName;
    private int id;

    /**
     * With every string set to "", callers can concatenate or compare these fields without null
     * checks; id is 0 either way.
     */
    public SessionTerminalVOItem() {
        alias = "";
        registerDate = "";
        registerDate_raw = "";
        deviceName = "";
        terminalName = "";
        id = 0;
    }

    public String getAlias() {
        return alias;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getId() {
        return id;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getRegisterDate_raw() {
        return registerDate_raw;
    }

    public String getTerminalName() {
        return terminalName;
    }

    /**
     * The setters do not guard against null, so passing null replaces the empty-string default for
     * that field.
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public void setRegisterDate_raw(String registerDate_raw) {
        this.registerDate_raw = registerDate_raw;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }
}
