/*
 * Builds a view-level dependency graph from an activity, a fragment and a parent SdkComponent,
 * then hands out a ViewModelProvider.Factory for the paysheet screen. The nested Factory is the
 * only way in: it creates a fresh CoroutinesModule and calls the private constructor, which stores
 * the activity and fragment and runs initialize. Seven small adapter classes turn SdkComponent
 * getters into providers, and initialize chains them through ThreeDS20, ThreeDSDecisionFlow and
 * AuthHandler into the MainPaysheetViewModel provider. getFactory wraps that last provider in a
 * one-entry class-to-provider map.
 */
package com.paypal.pyplcheckout.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.paypal.pyplcheckout.ab.AbManager;
import com.paypal.pyplcheckout.auth.AuthHandler;
import com.paypal.pyplcheckout.auth.AuthHandler_Factory;
import com.paypal.pyplcheckout.di.viewmodel.CustomViewModelFactory;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel_Factory;
import com.paypal.pyplcheckout.model.DebugConfigManager;
import com.paypal.pyplcheckout.services.Repository;
import com.paypal.pyplcheckout.threeds.ThreeDS20;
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
public final class DaggerCustomViewsComponent implements CustomViewsComponent {

  // Every provider field below is assigned exactly once by initialize and stays null until the
  // constructor has called it.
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

  private final DaggerCustomViewsComponent customViewsComponent = this;

  private final Fragment fragment;

  private final AppCompatActivity appCompatActivity;

  // Private, so instances come only from Factory.create; the activity and fragment are kept so
  // getActivity and getFragment can return them unchanged.
  private DaggerCustomViewsComponent(CoroutinesModule module, SdkComponent sdkComponent, Fragment fragment,
      AppCompatActivity appCompatActivity) {

    this.fragment = fragment;
    this.appCompatActivity = appCompatActivity;
    initialize(module, sdkComponent, fragment, appCompatActivity);

  }

  // Factory has no state, so each call returns an equivalent new instance.
  public static CustomViewsComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoroutinesModule module, final SdkComponent sdkComponent, final Fragment fragmentParam,
      final AppCompatActivity appCompatActivityParam) {

    // Each adapter only stores sdkComponent here; the matching SdkComponent getter runs later,
    // inside the adapter's get().
    this.getCardinalProvider = new com_paypal_pyplcheckout_di_SdkComponent_getCardinal(sdkComponent);

    this.getDebugConfigManagerProvider = new com_paypal_pyplcheckout_di_SdkComponent_getDebugConfigManager(sdkComponent);

    this.getAbManagerProvider = new com_paypal_pyplcheckout_di_SdkComponent_getAbManager(sdkComponent);

    this.getEventsProvider = new com_paypal_pyplcheckout_di_SdkComponent_getEvents(sdkComponent);

    this.getRepositoryProvider = new com_paypal_pyplcheckout_di_SdkComponent_getRepository(sdkComponent);

    this.getContextProvider = new com_paypal_pyplcheckout_di_SdkComponent_getContext(sdkComponent);

    // Order matters: the create calls receive the current field values, so threeDS20Provider must
    // be set before the decision-flow factory reads it. Swapping these steps would pass null.
    this.threeDS20Provider = ThreeDS20_Factory.create(getCardinalProvider);

    this.threeDSDecisionFlowProvider = ThreeDSDecisionFlow_Factory.create(
        threeDS20Provider, getEventsProvider, getRepositoryProvider, getDebugConfigManagerProvider, getContextProvider);

    this.getPyplCheckoutUtilsProvider = new com_paypal_pyplcheckout_di_SdkComponent_getPyplCheckoutUtils(sdkComponent);

    // The module passed in is the new CoroutinesModule from Factory.create, so each component gets
    // its own module instance.
    this.providesMainCoroutineContextChildProvider = CoroutinesModule_ProvidesMainCoroutineContextChildFactory.create(module);

    // Runs after the coroutine and utils providers are set, because both are passed in by value
    // here.
    this.authHandlerProvider = AuthHandler_Factory.create(getDebugConfigManagerProvider, getRepositoryProvider, providesMainCoroutineContextChildProvider, getPyplCheckoutUtilsProvider);

    // Last step, because it needs both threeDSDecisionFlowProvider and authHandlerProvider to be
    // non-null already.
    this.mainPaysheetViewModelProvider = MainPaysheetViewModel_Factory.create(getRepositoryProvider, getAbManagerProvider, threeDSDecisionFlowProvider, getEventsProvider, getPyplCheckoutUtilsProvider, authHandlerProvider);
  }

  @Override
  public AppCompatActivity getActivity() {
    return appCompatActivity;
  }

  // Each call builds a new CustomViewModelFactory over a new map; callers do not share one factory
  // instance.
  @Override
  public ViewModelProvider.Factory getFactory() {
    return mapOfClassOfAndProviderOfViewModelProvider();
  }

  @Override
  public Fragment getFragment() {
    return fragment;
  }

  private CustomViewModelFactory mapOfClassOfAndProviderOfViewModelProvider() {
    return new CustomViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Holds a single immutable entry for MainPaysheetViewModel.class. Java generics are invariant,
  // so the Provider<MainPaysheetViewModel> is cast through the raw type to fit
  // Provider<ViewModel>; the class-level suppression covers that unchecked conversion.
  private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(MainPaysheetViewModel.class, (javax.inject.Provider) mainPaysheetViewModelProvider);
  }

  public static final class Factory implements CustomViewsComponent.Factory {

    private Factory() {
    }

    @Override
    public CustomViewsComponent create(AppCompatActivity appCompatActivity, Fragment fragment,
        SdkComponent sdkComponent) {
      // Only the activity and the parent component go through d.b; the fragment is handed to the
      // constructor without that call.
      d.b(appCompatActivity);
      d.b(sdkComponent);
      return new DaggerCustomViewsComponent(new CoroutinesModule(), sdkComponent, fragment, appCompatActivity);
    }
  }

  // Adapter pattern shared by all seven nested classes: keep the parent component and, on each
  // get(), call one SdkComponent getter and return the value passed through d.e.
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
