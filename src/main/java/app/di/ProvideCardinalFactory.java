/*
 * Adapts ServiceModule.provideCardinal to Dagger's Factory for the b3c8b093b type; both get() and
 * getCardinalClient() route through the static method, calling the module again on each request.
 */
package app.di;

import app.auth.flow.b3c8b093b;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCardinalFactory implements Factory<b3c8b093b> {
  private final ServiceModule module;

  public ProvideCardinalFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public b3c8b093b get() {
    return getCardinalClient();
  }

  public b3c8b093b getCardinalClient() {
    return provideCardinal(module);
  }

  public static ProvideCardinalFactory create(ServiceModule module) {
    return new ProvideCardinalFactory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static b3c8b093b provideCardinal(ServiceModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCardinal());
  }
}
