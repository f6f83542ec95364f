/*
 * Gives a HomeBottomSheetFragment its ViewModelProvider.Factory through Dagger member injection.
 * create wraps a provider, and injectMembers takes a fresh value from it on each call and passes
 * it to injectFactory.
 */
package app.home.paysheet;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FactoryMembersInjector implements MembersInjector<HomeBottomSheetFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public FactoryMembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HomeBottomSheetFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new FactoryMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(HomeBottomSheetFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(HomeBottomSheetFragment instance,
      ViewModelProvider.Factory factory) {
    // Writes the field directly, so the fragment's factory field cannot be private for this class
    // to reach it.
    instance.factory = factory;
  }
}
