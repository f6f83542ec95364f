package mx.com.lanlevo.video.totalplay.model;

/**
 * Outcome of a video service call: its status code ("0" means done) and the server's message.
 */
public class ResultVo {
	private String status;
	private String message;

	public String getStatus() {
		return this.status;
	}

	public String getMessage() {
		return this.message;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
