package mx.evsarix.tv.mobile.tv.tasks;

import android.os.Handler;

import mx.tv.app.mobile.app.db.TvApiClient;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit.AvatarPickerActivity;

/**
 * Loads the profile avatars on its own thread, as ListBackgroundsTask loads the backgrounds, and
 * posts the AvatarPickerActivity.AvatarLoader it was given back to the main thread with the
 * result: the error string as it came, the avatar list in slot 0 of an array, or null.
 */
public class AvatarLoaderThread extends Thread {

	public Runnable runnable;

	public Handler hand = null;

	public String session = null;

	/** Build it on the main thread: the Handler binds to the constructing thread's Looper. */
	public AvatarLoaderThread(Runnable task, String sesion) {
		runnable = task;
		hand = new Handler();
		session = sesion;
	}

	@Override
	public void run() {
		TvApiClient host = new TvApiClient();
		Object avatars = host.llamadaAvatarsPerfil(session);
		Object resultado = (avatars == null || avatars instanceof String) ? avatars : new Object[] { avatars };
		((AvatarPickerActivity.AvatarLoader) runnable).setObjetoRetorno(resultado);
		hand.post(runnable);
	}
}
