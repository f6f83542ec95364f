package app.resources4;

import mx.com.lanlevo.video.totalplay.model.LiveChannelVO;

import app.listeners.BaseGuideView;
import app.session.SessionManager;

public class DrawableRes2 extends BaseGuideView {
	/**
	 * Returns the zap flag of the first live channel whose number equals the trimmed argument. It
	 * returns true when no live channels are loaded or none match. number must be non-null.
	 */
	public static boolean isZappable(String number) {
		if (SessionManager.getLiveChannels() != null) {
			for (LiveChannelVO chan : SessionManager.getLiveChannels().getArrayChannels()) {
				if (chan.getNumber().equals(number.trim())) {
					return chan.getIsZap();
				}
			}
		} 

		return true;
	}

	protected DrawableRes2() {
		super(null);
	}
}
