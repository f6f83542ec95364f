/*
 * Builds the dependency graph for the home and paysheet screens. Every base object comes from a
 * supplied SdkComponent, and the graph injects ViewModel factories, a 3-D Secure manager and an
 * event bus into three fragment types. A caller gets the factory, passes an SdkComponent to
 * create, and receives a HomeComponentImpl whose constructor wires all providers once in
 * initialize. Providers are chained: SDK-backed wrappers feed CardinalThreeDs20Factory,
 * ThreeDsControllerFactory and SsoManagerFactory, and finally MainPaysheetViewModelFactory. The
 * inject overloads then pull from that chain, or straight from the SdkComponent, each time a
 * fragment is injected.
 */
package app.di;

import app.auth.flow.b3c8b093b;
import acfc889b8.e1d93adb1.g64b849e0.treatment.TreatmentCache;
import app.sso.AuthHandler;
import app.sso.SsoManagerFactory;
import funding.cardview.DebugConfigManager;
import di.viewmodel.ViewModelFactory;
import app.events.EventBus;
import app.graphql.PaymentRepository;
import app.payment.threeds.CardinalThreeDs20Factory;
import app.payment.threeds.ThreeDS20;
import app.payment.threeds.ThreeDSChallengeFragment;
import app.payment.threeds.ThreeDSChallengeInjector;
import app.payment.threeds.ThreeDsControllerFactory;
import app.payment.threeds.ThreeDsFlow;
import app.home.paysheet.FactoryMembersInjector;
import app.home.paysheet.HomeBottomSheetFragment;
import app.checkout.sdk.ui.view.paysheet.ActivityInjectable;
import app.checkout.sdk.ui.view.paysheet.PaysheetFragmentInjector;
import app.checkout.callbacks.MainPaysheetViewModel;
import app.checkout.callbacks.MainPaysheetViewModelFactory;
import app.checkout.sdk.utils.CheckoutUtils;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;

public final class DaggerHomeComponent {
  private DaggerHomeComponent() {
  }

  /**
   * Returns a new factory on each call; the factory holds no state, so any number of components
   * can be created from it.
   */
  public static InjectionComponent.InjectionComponentFactory factory() {
    return new HomeComponentFactoryImpl();
  }

  public static final class HomeComponentFactoryImpl implements InjectionComponent.InjectionComponentFactory {
    private HomeComponentFactoryImpl() {
    }

    @Override
    public InjectionComponent create(SdkComponent sdk) {
      // A null SdkComponent is rejected here, before any provider is wired, because the wrappers
      // below only store the reference and would otherwise fail later, inside a get() call.
      Preconditions.checkNotNull(sdk);
      // Each component gets a fresh DispatcherModule instance, used only by the coroutine context
      // provider.
      return new HomeComponentImpl(new DispatcherModule(), sdk);
    }
  }

  public static final class HomeComponentImpl implements InjectionComponent {
    /**
     * Kept for the direct lookups in createThreeDS20Manager and injectChallengeFragment, which
     * bypass the provider fields.
     */
    private final SdkComponent sdkComponent;

    private final HomeComponentImpl homeComponentImpl = this;

    private Provider<PaymentRepository> getRepositoryProvider;

    private Provider<TreatmentCache> getAbManagerProvider;

    private Provider<b3c8b093b> getCardinalProvider;

    private Provider<ThreeDS20> threeDS20Provider;

    private Provider<EventBus> getEventsProvider;

    private Provider<DebugConfigManager> getDebugConfigManagerProvider;

    private Provider<Context> getContextProvider;

    private Provider<ThreeDsFlow> threeDSDecisionFlowProvider;

    private Provider<CheckoutUtils> getPyplCheckoutUtilsProvider;

    private Provider<CoroutineContext> providesMainCoroutineContextChildProvider;

    private Provider<AuthHandler> authHandlerProvider;

    private Provider<MainPaysheetViewModel> mainPaysheetViewModelProvider;

    private HomeComponentImpl(DispatcherModule dispatcherModule, SdkComponent sdk) {
      this.sdkComponent = sdk;

      initialize(dispatcherModule, sdk);
    }

    /**
     * Order matters here: each composed factory receives provider fields that must already be
     * assigned, or it would be handed null. threeDS20Provider needs getCardinalProvider.
     * threeDSDecisionFlowProvider needs threeDS20Provider plus the events, repository,
     * debug-config and context wrappers. mainPaysheetViewModelProvider needs both the 3-D Secure
     * flow and authHandlerProvider, so it comes last.
     */
    private void initialize(final DispatcherModule dispatcherModule, final SdkComponent sdk) {
      this.getRepositoryProvider = new RepositoryProvider(sdk);
      this.getAbManagerProvider = new AbManagerProvider(sdk);
      this.getCardinalProvider = new CardinalProvider(sdk);
      this.threeDS20Provider = CardinalThreeDs20Factory.create(getCardinalProvider);
      this.getEventsProvider = new EventsProvider(sdk);
      this.getDebugConfigManagerProvider = new DebugConfigManagerProvider(sdk);
      this.getContextProvider = new ContextProvider(sdk);
      this.threeDSDecisionFlowProvider = ThreeDsControllerFactory.create(threeDS20Provider, getEventsProvider, getRepositoryProvider, getDebugConfigManagerProvider, getContextProvider);
      this.getPyplCheckoutUtilsProvider = new CheckoutUtilsProvider(sdk);
      // Built from the module passed to the constructor rather than from the SdkComponent, unlike
      // the wrappers above.
      this.providesMainCoroutineContextChildProvider = ProvideCoroutineContextFactory.create(dispatcherModule);
      this.authHandlerProvider = SsoManagerFactory.create(getDebugConfigManagerProvider, getRepositoryProvider, providesMainCoroutineContextChildProvider, getPyplCheckoutUtilsProvider);
      // The only provider exposed to fragments, through the ViewModel map.
      this.mainPaysheetViewModelProvider = MainPaysheetViewModelFactory.create(getRepositoryProvider, getAbManagerProvider, threeDSDecisionFlowProvider, getEventsProvider, getPyplCheckoutUtilsProvider, authHandlerProvider);
    }

    /**
     * Maps exactly one key, MainPaysheetViewModel.class, to its provider; the raw cast lets the
     * typed provider be stored as a Provider<ViewModel>, and any other ViewModel class has no
     * entry in this map.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mainPaysheetViewModelMap() {
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(MainPaysheetViewModel.class, ((javax.inject.Provider) (mainPaysheetViewModelProvider)));
    }

    /**
     * Builds a new map and ViewModelFactory on each call, so every injected fragment gets its own
     * factory object while all of them share the same mainPaysheetViewModelProvider chain.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(mainPaysheetViewModelMap());
    }

    /**
     * Creates a fresh ThreeDS20 per call from the SdkComponent's Cardinal object directly, not
     * through threeDS20Provider; a null from getCardinal throws NullPointerException here.
     */
    private ThreeDS20 createThreeDS20Manager() {
      return new ThreeDS20(Preconditions.checkNotNullFromComponent(sdkComponent.getCardinal()));
    }

    /**
     * The overload is chosen at compile time by the argument's static type; for example, a
     * HomeBottomSheetFragment reference goes to injectCardFragment, which hands it a
     * ViewModelFactory keyed on MainPaysheetViewModel.class.
     */
    @Override
    public void inject(ActivityInjectable fragment) {
      injectPaysheetFragment(fragment);
    }

    @Override
    public void inject(HomeBottomSheetFragment fragment) {
      injectCardFragment(fragment);
    }

    @Override
    public void inject(ThreeDSChallengeFragment fragment) {
      injectChallengeFragment(fragment);
    }

    private ActivityInjectable injectPaysheetFragment(ActivityInjectable instance) {
      PaysheetFragmentInjector.injectFactory(instance, createViewModelFactory());
      return instance;
    }

    private HomeBottomSheetFragment injectCardFragment(HomeBottomSheetFragment instance) {
      FactoryMembersInjector.injectFactory(instance, createViewModelFactory());
      return instance;
    }

    private ThreeDSChallengeFragment injectChallengeFragment(ThreeDSChallengeFragment instance) {
      ThreeDSChallengeInjector.injectThreeDS20Manager(instance, createThreeDS20Manager());
      // The EventBus is read from the SdkComponent at injection time; if getEvents returns null,
      // NullPointerException is thrown after the ThreeDS20 manager has already been set on the
      // fragment.
      ThreeDSChallengeInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getEvents()));
      return instance;
    }

    /**
     * Each wrapper below calls an SdkComponent getter on every get() without caching, so it
     * returns whatever the SdkComponent gives at that moment, and checkNotNullFromComponent throws
     * NullPointerException on null.
     */
    public static final class RepositoryProvider implements Provider<PaymentRepository> {
      private final SdkComponent sdkComponent;

      public RepositoryProvider(SdkComponent sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public PaymentRepository get() {
        return getPaymentRepository();
      }

      public PaymentRepository getPaymentRepository() {
        return Preconditions.checkNotNullFromComponent(sdkComponent.getRepository());
      }
    }

    /**
     * Consumed only by MainPaysheetViewModelFactory.
     */
    public static final class AbManagerProvider implements Provider<TreatmentCache> {
      private final SdkComponent sdkComponent;

      public AbManagerProvider(SdkComponent sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public TreatmentCache get() {
        return getTreatmentCache();
      }

      public TreatmentCache getTreatmentCache() {
        return Preconditions.checkNotNullFromComponent(sdkComponent.getAbManager());
      }
    }

    /**
     * Feeds CardinalThreeDs20Factory in initialize; createThreeDS20Manager reads the same getter
     * directly.
     */
    public static final class CardinalProvider implements Provider<b3c8b093b> {
      private final SdkComponent sdkComponent;

      public CardinalProvider(SdkComponent sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public b3c8b093b get() {
        return getCardinalClient();
      }

      public b3c8b093b getCardinalClient() {
        return Preconditions.checkNotNullFromComponent(sdkComponent.getCardinal());
      }
    }

    /**
     * Feeds ThreeDsControllerFactory and MainPaysheetViewModelFactory; the challenge fragment gets
     * its EventBus through a separate direct call.
     */
    public static final class EventsProvider implements Provider<EventBus> {
      private final SdkComponent sdkComponent;

      public EventsProvider(SdkComponent sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public EventBus get() {
        return getEventBus();
      }

      public EventBus getEventBus() {
        return Preconditions.checkNotNullFromComponent(sdkComponent.getEvents());
      }
    }

    /**
     * Shared by ThreeDsControllerFactory and SsoManagerFactory.
     */
    public static final class DebugConfigManagerProvider implements Provider<DebugConfigManager> {
      private final SdkComponent sdkComponent;

      public DebugConfigManagerProvider(SdkComponent sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public DebugConfigManager get() {
        return getDebugConfigManager();
      }

      public DebugConfigManager getDebugConfigManager() {
        return Preconditions.checkNotNullFromComponent(sdkComponent.getDebugConfigManager());
      }
    }

    /**
     * Passed only to ThreeDsControllerFactory.
     */
    public static final class ContextProvider implements Provider<Context> {
      private final SdkComponent sdkComponent;

      public ContextProvider(SdkComponent sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public Context get() {
        return getContext();
      }

      public Context getContext() {
        return Preconditions.checkNotNullFromComponent(sdkComponent.getContext());
      }
    }

    /**
     * Used by both SsoManagerFactory and MainPaysheetViewModelFactory.
     */
    public static final class CheckoutUtilsProvider implements Provider<CheckoutUtils> {
      private final SdkComponent sdkComponent;

      public CheckoutUtilsProvider(SdkComponent sdkComponent) {
        this.sdkComponent = sdkComponent;
      }

      @Override
      public CheckoutUtils get() {
        return getCheckoutUtils();
      }

      public CheckoutUtils getCheckoutUtils() {
        return Preconditions.checkNotNullFromComponent(sdkComponent.getPyplCheckoutUtils());
      }
    }
  }
}
