/*
 * Exposes ServiceModule.provideCheckoutUtils as a Dagger Factory; every get() or
 * getCheckoutUtils() call goes through the static method and asks the module again, with nothing
 * cached.
 */
package app.di;

import app.checkout.sdk.utils.CheckoutUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCheckoutUtilsFactory implements Factory<CheckoutUtils> {
  private final ServiceModule module;

  public ProvideCheckoutUtilsFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public CheckoutUtils get() {
    return getCheckoutUtils();
  }

  public CheckoutUtils getCheckoutUtils() {
    return provideCheckoutUtils(module);
  }

  public static ProvideCheckoutUtilsFactory create(ServiceModule module) {
    return new ProvideCheckoutUtilsFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here instead of reaching a consumer.
   */
  public static CheckoutUtils provideCheckoutUtils(ServiceModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCheckoutUtils());
  }
}
