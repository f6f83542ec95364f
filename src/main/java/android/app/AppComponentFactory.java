/*
 * Declares five factory methods that take a ClassLoader and class name, three also an optional
 * Intent, and return an Activity, Application, ContentProvider, BroadcastReceiver or Service. They
 * are native with no body, and class initialization throws, so callers can compile against these
 * signatures but no call can run.
 */
package android.app;

import android.annotation.NonNull;
import android.annotation.Nullable;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Intent;

public class AppComponentFactory
{
	static
	{
		// Wrapping the throw in a constant condition lets the block compile, since Java rejects an
		// initializer that cannot complete normally.
		if (true) {
			throw new NoClassDefFoundError();
		}
	}

	@NonNull
	public native Activity instantiateActivity(
		@NonNull ClassLoader cl, @NonNull String className,
		@Nullable Intent intent)
		throws ClassNotFoundException, IllegalAccessException,
			InstantiationException;

	@NonNull
	public native Application instantiateApplication(
		@NonNull ClassLoader cl, @NonNull String className)
		throws ClassNotFoundException, IllegalAccessException,
			InstantiationException;

	@NonNull
	public native ContentProvider instantiateProvider(
		@NonNull ClassLoader cl, @NonNull String className)
		throws ClassNotFoundException, IllegalAccessException,
			InstantiationException;

	@NonNull
	public native BroadcastReceiver instantiateReceiver(
		@NonNull ClassLoader cl, @NonNull String className,
		@Nullable Intent intent)
		throws ClassNotFoundException, IllegalAccessException,
			InstantiationException;

	@NonNull
	public native Service instantiateService(
		@NonNull ClassLoader cl, @NonNull String className,
		@Nullable Intent intent)
		throws ClassNotFoundException, IllegalAccessException,
			InstantiationException;
}
