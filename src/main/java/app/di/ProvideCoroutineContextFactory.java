/*
 * Wraps DispatcherModule.provideMainCoroutineContext as a Dagger Factory; DaggerHomeComponent
 * builds one through create and passes it to SsoManagerFactory, and each get() asks the module
 * again.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class ProvideCoroutineContextFactory implements Factory<CoroutineContext> {
  private final DispatcherModule module;

  public ProvideCoroutineContextFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return getCoroutineContext();
  }

  public CoroutineContext getCoroutineContext() {
    return provideCoroutineContext(module);
  }

  public static ProvideCoroutineContextFactory create(DispatcherModule module) {
    return new ProvideCoroutineContextFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns a null context.
   */
  public static CoroutineContext provideCoroutineContext(DispatcherModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMainCoroutineContext());
  }
}
