package app.resources4;

import mx.com.lanlevo.video.totalplay.model.LiveChannelVO;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.listeners.BaseGuideView;
import app.session.SessionManager;

import kohii.v1.core.Binder;
import kohii.v1.core.Manager;
import kohii.v1.exoplayer.Kohii;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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

	/** The playback engine that ComingSoonFragment loads its video with. */
	private Kohii kohii;

	/** The fragment's playback engine. */
	public static DrawableRes2 from(Fragment fragment) {
		DrawableRes2 res = new DrawableRes2();
		res.kohii = Kohii.get(fragment);
		return res;
	}

	/** Registers the fragment as a playback host; bind then names the view that holds the players. */
	public Host with(Fragment fragment) {
		return new Host(kohii.register(fragment));
	}

	/** Sets up the video at url; request sets the playback's tag (setUrl) and repeat mode (setType). */
	public Binder load(String url, Function1<Request, Unit> request) {
		return kohii.setUp(url, options -> request.invoke(new Request(options)));
	}

	public static class Host {
		private final Manager manager;

		Host(Manager manager) {
			this.manager = manager;
		}

		public Manager bind(View bucket) {
			return manager.addBucket(bucket);
		}
	}

	public static class Request {
		private final Binder.Options options;

		Request(Binder.Options options) {
			this.options = options;
		}

		/** The tag that the playback is known by, and that the full-screen player takes over. */
		public void setUrl(String url) {
			options.setTag(url);
		}

		/** The repeat mode (Player.REPEAT_MODE_*). */
		public void setType(int type) {
			options.setRepeatMode(type);
		}
	}
}
