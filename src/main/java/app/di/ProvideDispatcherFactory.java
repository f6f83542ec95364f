/*
 * Turns DispatcherModule.provideIoDispatcher into a Dagger Factory for CoroutineDispatcher; each
 * get() or getDispatcher() call asks the module again.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ProvideDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final DispatcherModule module;

  public ProvideDispatcherFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return getDispatcher();
  }

  public CoroutineDispatcher getDispatcher() {
    return provideDispatcher(module);
  }

  public static ProvideDispatcherFactory create(DispatcherModule module) {
    return new ProvideDispatcherFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns a null dispatcher.
   */
  public static CoroutineDispatcher provideDispatcher(DispatcherModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideIoDispatcher());
  }
}
