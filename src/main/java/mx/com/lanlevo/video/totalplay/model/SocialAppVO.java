package mx.com.lanlevo.video.totalplay.model;

/**
 * A social network the profile can sign in with: its app id, name and status.
 */
public class SocialAppVO {
	private String appID;
	private String name;
	private String status;

	public String getAppID() {
		return this.appID;
	}

	public String getName() {
		return this.name;
	}

	public String getStatus() {
		return this.status;
	}

	public void setAppID(String appID) {
		this.appID = appID;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
