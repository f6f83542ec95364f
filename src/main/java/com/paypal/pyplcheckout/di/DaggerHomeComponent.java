/*
 * Builds the same provider chain as the view-level component from a parent SdkComponent alone, but
 * injects members instead of returning a factory. Each PYPLHomeActivity or HomeFragment injection
 * creates a new CustomViewModelFactory over a one-entry map keyed by MainPaysheetViewModel.class.
 * ThreeDS20Activity injection bypasses the provider chain: it builds a new ThreeDS20 and reads
 * Events straight from the parent component at injection time. That is why the parent component is
 * kept as a field, while the providers are wired once in initialize during construction.
 */
package com.paypal.pyplcheckout.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.paypal.pyplcheckout.ab.AbManager;
import com.paypal.pyplcheckout.auth.AuthHandler;
import com.paypal.pyplcheckout.auth.AuthHandler_Factory;
import com.paypal.pyplcheckout.di.viewmodel.CustomViewModelFactory;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.home.view.activities.PYPLHomeActivity;
import com.paypal.pyplcheckout.home.view.activities.PYPLHomeActivity_MembersInjector;
import com.paypal.pyplcheckout.home.view.fragments.HomeFragment;
import com.paypal.pyplcheckout.home.view.fragments.HomeFragment_MembersInjector;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel_Factory;
import com.paypal.pyplcheckout.model.DebugConfigManager;
import com.paypal.pyplcheckout.services.Repository;
import com.paypal.pyplcheckout.threeds.ThreeDS20;
import com.paypal.pyplcheckout.threeds.ThreeDS20Activity;
import com.paypal.pyplcheckout.threeds.ThreeDS20Activity_MembersInjector;
import com.paypal.pyplcheckout.threeds.ThreeDS20_Factory;
import com.paypal.pyplcheckout.threeds.ThreeDSDecisionFlow;
import com.paypal.pyplcheckout.threeds.ThreeDSDecisionFlow_Factory;
import com.paypal.pyplcheckout.utils.PYPLCheckoutUtils;

import ik.d;

import java.util.Collections;
import java.util.Map;

import xn.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHomeComponent implements HomeComponent {

  // Every provider field below is assigned once by initialize and is null until the constructor
  // runs it.
  private javax.inject.Provider<z1.a_2> getCardinalProvider;

  private javax.inject.Provider<DebugConfigManager> getDebugConfigManagerProvider;

  private javax.inject.Provider<AbManager> getAbManagerProvider;

  private javax.inject.Provider<Events> getEventsProvider;

  private javax.inject.Provider<Repository> getRepositoryProvider;

  private javax.inject.Provider<Context> getContextProvider;

  private javax.inject.Provider<ThreeDSDecisionFlow> threeDSDecisionFlowProvider;

  private javax.inject.Provider<PYPLCheckoutUtils> getPyplCheckoutUtilsProvider;

  private javax.inject.Provider<ThreeDS20> threeDS20Provider;

  private javax.inject.Provider<g_2> providesMainCoroutineContextChildProvider;

  private javax.inject.Provider<AuthHandler> authHandlerProvider;

  private javax.inject.Provider<MainPaysheetViewModel> mainPaysheetViewModelProvider;

  private final DaggerHomeComponent homeComponent = this;

  // Kept because threeDS20() and injectThreeDS20Activity call the parent component directly at
  // injection time, not only while the providers are being wired.
  private final SdkComponent sdkComponent;

  // Private, so only Factory.create builds instances; sdkComponent is stored before initialize,
  // though initialize itself works from its parameter.
  private DaggerHomeComponent(CoroutinesModule module, SdkComponent sdkComponent) {

    this.sdkComponent = sdkComponent;
    initialize(module, sdkComponent);

  }

  public static HomeComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoroutinesModule module, final SdkComponent sdkComponent) {

    // These adapters only store the parent component; each SdkComponent getter runs when the
    // adapter's get() is called.
    this.getCardinalProvider = new com_paypal_pyplcheckout_di_SdkComponent_getCardinal(sdkComponent);

    this.getDebugConfigManagerProvider = new com_paypal_pyplcheckout_di_SdkComponent_getDebugConfigManager(sdkComponent);

    this.getAbManagerProvider = new com_paypal_pyplcheckout_di_SdkComponent_getAbManager(sdkComponent);

    this.getEventsProvider = new com_paypal_pyplcheckout_di_SdkComponent_getEvents(sdkComponent);

    this.getRepositoryProvider = new com_paypal_pyplcheckout_di_SdkComponent_getRepository(sdkComponent);

    this.getContextProvider = new com_paypal_pyplcheckout_di_SdkComponent_getContext(sdkComponent);

    // Must precede the decision-flow step, whose create call receives the field's current value;
    // reversing them would pass null.
    this.threeDS20Provider = ThreeDS20_Factory.create(getCardinalProvider);

    this.threeDSDecisionFlowProvider = ThreeDSDecisionFlow_Factory.create(
        threeDS20Provider, getEventsProvider, getRepositoryProvider, getDebugConfigManagerProvider, getContextProvider);

    this.getPyplCheckoutUtilsProvider = new com_paypal_pyplcheckout_di_SdkComponent_getPyplCheckoutUtils(sdkComponent);

    this.providesMainCoroutineContextChildProvider = CoroutinesModule_ProvidesMainCoroutineContextChildFactory.create(module);

    // Depends on the coroutine and utils providers assigned just above, so it cannot move earlier.
    this.authHandlerProvider = AuthHandler_Factory.create(getDebugConfigManagerProvider, getRepositoryProvider, providesMainCoroutineContextChildProvider, getPyplCheckoutUtilsProvider);

    // Final link: it reads threeDSDecisionFlowProvider and authHandlerProvider, so both must
    // already be set.
    this.mainPaysheetViewModelProvider = MainPaysheetViewModel_Factory.create(getRepositoryProvider, getAbManagerProvider, threeDSDecisionFlowProvider, getEventsProvider, getPyplCheckoutUtilsProvider, authHandlerProvider);
  }

  // The three inject overloads are chosen by the argument's compile-time type; each one delegates
  // to a private method that fills that class's fields.
  @Override
  public void inject(ThreeDS20Activity threeDS20Activity) {
    injectThreeDS20Activity(threeDS20Activity);
  }

  @Override
  public void inject(PYPLHomeActivity pyplHomeActivity) {
    injectPYPLHomeActivity(pyplHomeActivity);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  // Each injection builds a new ThreeDS20, so two activities never share one, and it fetches
  // Events from the parent component at that moment rather than through getEventsProvider.
  private ThreeDS20Activity injectThreeDS20Activity(ThreeDS20Activity instance) {
    ThreeDS20Activity_MembersInjector.injectThreeDS20(instance, threeDS20());
    ThreeDS20Activity_MembersInjector.injectEvents(instance, d.e(sdkComponent.getEvents()));
    return instance;
  }

  // The activity gets its own CustomViewModelFactory, which is backed by the shared
  // mainPaysheetViewModelProvider.
  private PYPLHomeActivity injectPYPLHomeActivity(PYPLHomeActivity instance) {
    PYPLHomeActivity_MembersInjector.injectFactory(instance, mapOfClassOfAndProviderOfViewModelProvider());
    return instance;
  }

  // Same wiring as the home activity: a new factory instance per fragment, backed by the same
  // provider.
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectFactory(instance, mapOfClassOfAndProviderOfViewModelProvider());
    return instance;
  }

  private CustomViewModelFactory mapOfClassOfAndProviderOfViewModelProvider() {
    return new CustomViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // A single immutable entry for MainPaysheetViewModel.class. The raw Provider cast is needed
  // because Provider<MainPaysheetViewModel> is not a Provider<ViewModel> under Java's invariant
  // generics.
  private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(MainPaysheetViewModel.class, (javax.inject.Provider) mainPaysheetViewModelProvider);
  }

  // Calls the ThreeDS20 constructor directly with the parent component's getCardinal result,
  // instead of going through threeDS20Provider.
  private ThreeDS20 threeDS20() {
    return new ThreeDS20(d.e(sdkComponent.getCardinal()));
  }

  public static final class Factory implements HomeComponent.Factory {

    private Factory() {
    }

    @Override
    public HomeComponent create(SdkComponent sdkComponent) {
      // Only the parent component goes through d.b; a new CoroutinesModule is created for every
      // component.
      d.b(sdkComponent);
      return new DaggerHomeComponent(new CoroutinesModule(), sdkComponent);
    }
  }

  // Adapter shape shared by all seven nested classes: on each get(), call one SdkComponent getter
  // and return the value passed through d.e.
  public static final class com_paypal_pyplcheckout_di_SdkComponent_getCardinal implements javax.inject.Provider<z1.a_2> {
    private final SdkComponent sdkComponent;

    public com_paypal_pyplcheckout_di_SdkComponent_getCardinal(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public z1.a_2 get() {
      return d.e(sdkComponent.getCardinal());
    }
  }

  public static final class com_paypal_pyplcheckout_di_SdkComponent_getDebugConfigManager implements javax.inject.Provider<DebugConfigManager> {
    private final SdkComponent sdkComponent;

    public com_paypal_pyplcheckout_di_SdkComponent_getDebugConfigManager(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public DebugConfigManager get() {
      return d.e(sdkComponent.getDebugConfigManager());
    }
  }

  public static final class com_paypal_pyplcheckout_di_SdkComponent_getAbManager implements javax.inject.Provider<AbManager> {
    private final SdkComponent sdkComponent;

    public com_paypal_pyplcheckout_di_SdkComponent_getAbManager(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public AbManager get() {
      return d.e(sdkComponent.getAbManager());
    }
  }

  public static final class com_paypal_pyplcheckout_di_SdkComponent_getEvents implements javax.inject.Provider<Events> {
    private final SdkComponent sdkComponent;

    public com_paypal_pyplcheckout_di_SdkComponent_getEvents(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public Events get() {
      return d.e(sdkComponent.getEvents());
    }
  }

  public static final class com_paypal_pyplcheckout_di_SdkComponent_getRepository implements javax.inject.Provider<Repository> {
    private final SdkComponent sdkComponent;

    public com_paypal_pyplcheckout_di_SdkComponent_getRepository(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public Repository get() {
      return d.e(sdkComponent.getRepository());
    }
  }

  public static final class com_paypal_pyplcheckout_di_SdkComponent_getContext implements javax.inject.Provider<Context> {
    private final SdkComponent sdkComponent;

    public com_paypal_pyplcheckout_di_SdkComponent_getContext(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public Context get() {
      return d.e(sdkComponent.getContext());
    }
  }

  public static final class com_paypal_pyplcheckout_di_SdkComponent_getPyplCheckoutUtils implements javax.inject.Provider<PYPLCheckoutUtils> {
    private final SdkComponent sdkComponent;

    public com_paypal_pyplcheckout_di_SdkComponent_getPyplCheckoutUtils(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    @Override
    public PYPLCheckoutUtils get() {
      return d.e(sdkComponent.getPyplCheckoutUtils());
    }
  }
}
