/*
 * Supplies DebugConfigManager through ServiceModule.providePrimaryInstance, wrapped as a Dagger
 * Factory; get() and getDebugConfigManager() both call the module on every request, without
 * caching.
 */
package app.di;

import funding.cardview.DebugConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDebugConfigManagerFactory implements Factory<DebugConfigManager> {
  private final ServiceModule module;

  public ProvideDebugConfigManagerFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public DebugConfigManager get() {
    return getDebugConfigManager();
  }

  public DebugConfigManager getDebugConfigManager() {
    return provideDebugConfigManager(module);
  }

  public static ProvideDebugConfigManagerFactory create(ServiceModule module) {
    return new ProvideDebugConfigManagerFactory(module);
  }

  /**
   * A null from providePrimaryInstance is turned into a NullPointerException here.
   */
  public static DebugConfigManager provideDebugConfigManager(ServiceModule module) {
    return Preconditions.checkNotNullFromProvides(module.providePrimaryInstance());
  }
}
