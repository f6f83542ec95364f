/*
 * Supplies a BuildValidator from ServiceModule.provideDefaultConfig as a Dagger Factory; get() and
 * getBuildValidator() both call the module on every request, with nothing cached.
 */
package app.di;

import app.checkout.config.BuildValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSdkSettingsFactory implements Factory<BuildValidator> {
  private final ServiceModule module;

  public ProvideSdkSettingsFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public BuildValidator get() {
    return getBuildValidator();
  }

  public BuildValidator getBuildValidator() {
    return provideSdkSettings(module);
  }

  public static ProvideSdkSettingsFactory create(ServiceModule module) {
    return new ProvideSdkSettingsFactory(module);
  }

  /**
   * A null from provideDefaultConfig is turned into a NullPointerException here.
   */
  public static BuildValidator provideSdkSettings(ServiceModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDefaultConfig());
  }
}
