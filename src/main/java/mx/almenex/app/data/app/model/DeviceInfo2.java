/*
 * Carries ip, mac, devId and alias strings for one device and renders them as a single line in
 * toString. The prefix, the separator and the log texts come from StringVault by numeric key, so
 * their wording is not kept in this class.
 */
package mx.almenex.app.data.app.model;

import app.strings.StringVault;

import mx.almenex.app.util.Logger;

public class DeviceInfo2 {

	private String ip, mac, devId, alias;

	@Override
	public String toString() {
        // The prefix goes in first, and each later field is preceded by sep, giving prefix, ip,
        // sep, mac, sep, devId, sep, alias.
        StringBuilder str = new StringBuilder(StringVault.decryptSafe("129405"));
        String sep = StringVault.decryptSafe("129406");
		try {
			str.append(ip)
					.append(sep).append(mac)
					.append(sep).append(devId)
					.append(sep).append(alias);
		} catch (Exception e) {
			// Any failure is logged as a warning rather than thrown, and the text appended so far
			// is still returned.
			String message = StringVault.decryptSafe("129407") + e.getMessage();
			Logger.w(StringVault.decryptSafe("129408"), message);
		}
		return str.toString();
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getDevId() {
		return devId;
	}

	public void setDevId(String devId) {
		this.devId = devId;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

}
