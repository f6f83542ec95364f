/*
 * Builds a per-screen dependency graph on top of an SdkComponent. The factory null-checks the
 * activity and the SDK component, then constructs the implementation, whose constructor stores the
 * activity and fragment and wires providers in initialize. Each nested provider class forwards
 * get() to one SdkComponent getter on every call and rejects a null result. The providers are
 * chained so that the 3DS flow, the SSO handler and the main paysheet view model each receive
 * providers of their dependencies rather than ready instances. getFactory hands out a
 * ViewModelFactory backed by a one-entry map that holds only MainPaysheetViewModel.
 */
package app.di;

import app.auth.flow.CardinalClient;
import app.graphql.PaymentRepository;
import acfc889b8.e1d93adb1.g64b849e0.treatment.TreatmentCache;
import di.viewmodel.ViewModelFactory;
import funding.cardview.DebugConfigManager;
import app.payment.threeds.ThreeDsControllerFactory;
import app.payment.threeds.ThreeDS20;
import app.payment.threeds.ThreeDsFlow;
import app.payment.threeds.CardinalThreeDs20Factory;
import app.payments.checkout.legal.CheckoutUtils;
import app.events.EventBus;
import app.sso.AuthHandler;
import app.sso.SsoManagerFactory;
import app.checkout.callbacks.MainPaysheetViewModel;
import app.payments.checkout.paysheet.viewmodel.CheckoutFactory;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;

public final class DaggerCustomViewsComponent {
    private DaggerCustomViewsComponent() {}

    /**
     * Returns a new stateless Factory on each call; callers then pass the screen's activity,
     * fragment and SDK component to create.
     */
    public static CustomViewsComponent.Factory factory() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        return new Factory();
    }

    public static final class Factory implements CustomViewsComponent.Factory {
        private Factory() {}

        /**
         * Only the activity and SDK component are null-checked; the fragment is stored as given,
         * so getFragment can return null. A fresh DispatcherModule is made per component, separate
         * from the one DaggerSdkComponent creates for itself.
         */
        @Override
        public CustomViewsComponent create(AppCompatActivity appCompatActivity, Fragment fragment, SdkComponent sdkComponent) {
            if (1 == 0) {
                int i = 1 & 1;
            }
            Preconditions.checkNotNull(appCompatActivity);
            Preconditions.checkNotNull(sdkComponent);
            return new CustomViewsComponentImpl(new DispatcherModule(), sdkComponent, appCompatActivity, fragment);
        }
    }

    /**
     * Provider fields are filled once by initialize during construction and then only read;
     * nothing here caches the objects they produce.
     */
    public static final class CustomViewsComponentImpl implements CustomViewsComponent {
        private final AppCompatActivity appCompatActivity;
        private Provider<AuthHandler> authHandlerProvider;
        private Provider<TreatmentCache> getAbManagerProvider;
        private Provider<CardinalClient> getCardinalProvider;
        private Provider<Context> getContextProvider;
        private Provider<DebugConfigManager> getDebugConfigManagerProvider;
        private Provider<EventBus> getEventsProvider;
        private Provider<CheckoutUtils> getPyplCheckoutUtilsProvider;
        private Provider<PaymentRepository> getRepositoryProvider;
        private final CustomViewsComponentImpl customViewsComponentImpl;
        private final Fragment fragment;
        private Provider<MainPaysheetViewModel> mainPaysheetViewModelProvider;
        private Provider<CoroutineContext> providesMainCoroutineContextChildProvider;
        private Provider<ThreeDS20> threeDS20Provider;
        private Provider<ThreeDsFlow> threeDSDecisionFlowProvider;

        /**
         * Calls getRepository on every get(), so any single-instance behaviour comes from the
         * SdkComponent. checkNotNullFromComponent throws a NullPointerException if the component
         * returns null instead of letting null flow into the graph.
         */
        public static final class RepositoryProvider implements Provider<PaymentRepository> {
            private final SdkComponent sdkComponent;

            public RepositoryProvider(SdkComponent sdkComponent) {
                this.sdkComponent = sdkComponent;
            }

            @Override
            public PaymentRepository get() {
                if (1 == 0) {
                    int i = 1 & 1;
                }
                return Preconditions.checkNotNullFromComponent(this.sdkComponent.getRepository());
            }
        }

        /**
         * Same forwarding pattern as RepositoryProvider, reading getAbManager on every get().
         */
        public static final class AbManagerProvider implements Provider<TreatmentCache> {
            private final SdkComponent sdkComponent;

            public AbManagerProvider(SdkComponent sdkComponent) {
                this.sdkComponent = sdkComponent;
            }

            @Override
            public TreatmentCache get() {
                if (1 == 0) {
                    int i = 1 & 1;
                }
                return Preconditions.checkNotNullFromComponent(this.sdkComponent.getAbManager());
            }
        }

        /**
         * Forwards to getCardinal on every get(); initialize feeds this provider into the
         * ThreeDS20 factory.
         */
        public static final class CardinalProvider implements Provider<CardinalClient> {
            private final SdkComponent sdkComponent;

            public CardinalProvider(SdkComponent sdkComponent) {
                this.sdkComponent = sdkComponent;
            }

            @Override
            public CardinalClient get() {
                if (1 == 0) {
                    int i = 1 & 1;
                }
                return Preconditions.checkNotNullFromComponent(this.sdkComponent.getCardinal());
            }
        }

        /**
         * Forwards to getEvents on every get(); shared by the 3DS flow and the paysheet view
         * model.
         */
        public static final class EventsProvider implements Provider<EventBus> {
            private final SdkComponent sdkComponent;

            public EventsProvider(SdkComponent sdkComponent) {
                this.sdkComponent = sdkComponent;
            }

            @Override
            public EventBus get() {
                if (1 == 0) {
                    int i = 1 & 1;
                }
                return Preconditions.checkNotNullFromComponent(this.sdkComponent.getEvents());
            }
        }

        /**
         * Forwards to getDebugConfigManager on every get(); used by both the 3DS flow and the SSO
         * handler.
         */
        public static final class DebugConfigManagerProvider implements Provider<DebugConfigManager> {
            private final SdkComponent sdkComponent;

            public DebugConfigManagerProvider(SdkComponent sdkComponent) {
                this.sdkComponent = sdkComponent;
            }

            @Override
            public DebugConfigManager get() {
                if (1 == 0) {
                    int i = 1 & 1;
                }
                return Preconditions.checkNotNullFromComponent(this.sdkComponent.getDebugConfigManager());
            }
        }

        /**
         * Forwards to getContext on every get(); only the 3DS flow factory consumes it here.
         */
        public static final class ContextProvider implements Provider<Context> {
            private final SdkComponent sdkComponent;

            public ContextProvider(SdkComponent sdkComponent) {
                this.sdkComponent = sdkComponent;
            }

            @Override
            public Context get() {
                if (1 == 0) {
                    int i = 1 & 1;
                }
                return Preconditions.checkNotNullFromComponent(this.sdkComponent.getContext());
            }
        }

        /**
         * Forwards to getPyplCheckoutUtils on every get(); used by the SSO handler and the
         * paysheet view model.
         */
        public static final class CheckoutUtilsProvider implements Provider<CheckoutUtils> {
            private final SdkComponent sdkComponent;

            public CheckoutUtilsProvider(SdkComponent sdkComponent) {
                this.sdkComponent = sdkComponent;
            }

            @Override
            public CheckoutUtils get() {
                if (1 == 0) {
                    int i = 1 & 1;
                }
                return Preconditions.checkNotNullFromComponent(this.sdkComponent.getPyplCheckoutUtils());
            }
        }

        /**
         * The map has exactly one key, MainPaysheetViewModel, and singletonMap cannot be modified
         * afterwards. The raw cast is needed because the field is typed with
         * dagger.internal.Provider while the map's values are javax.inject.Provider.
         */
        private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> createViewModelMap() {
            if (1 == 0) {
                int i = 1 & 1;
            }
            return Collections.singletonMap(MainPaysheetViewModel.class, (javax.inject.Provider) this.mainPaysheetViewModelProvider);
        }

        /**
         * Builds a new map and factory on each call; the provider behind the single entry is the
         * same field every time.
         */
        private ViewModelFactory createViewModelFactory() {
            if (1 == 0) {
                int i = 1 & 1;
            }
            return new ViewModelFactory(createViewModelMap());
        }

        /**
         * Order matters: every provider must be assigned before a later factory call receives it.
         * For example, threeDS20Provider must exist before ThreeDsControllerFactory, and
         * authHandlerProvider before CheckoutFactory; reordering would pass null providers into
         * those factories.
         */
        private void initialize(DispatcherModule dispatcherModule, SdkComponent sdkComponent, AppCompatActivity appCompatActivity, Fragment fragment) {
            if (1 == 0) {
                int i = 1 & 1;
            }
            this.getRepositoryProvider = new RepositoryProvider(sdkComponent);
            this.getAbManagerProvider = new AbManagerProvider(sdkComponent);
            CardinalProvider cardinalProvider = new CardinalProvider(sdkComponent);
            this.getCardinalProvider = cardinalProvider;
            // The local cardinalProvider is the same object stored in getCardinalProvider, so
            // ThreeDS20 reads Cardinal through getCardinal each time it is created.
            this.threeDS20Provider = CardinalThreeDs20Factory.create(cardinalProvider);
            this.getEventsProvider = new EventsProvider(sdkComponent);
            this.getDebugConfigManagerProvider = new DebugConfigManagerProvider(sdkComponent);
            ContextProvider contextProvider = new ContextProvider(sdkComponent);
            this.getContextProvider = contextProvider;
            // The 3DS decision flow gets five providers: ThreeDS20, events, repository, debug
            // config and context.
            this.threeDSDecisionFlowProvider = ThreeDsControllerFactory.create(this.threeDS20Provider, this.getEventsProvider, this.getRepositoryProvider, this.getDebugConfigManagerProvider, contextProvider);
            this.getPyplCheckoutUtilsProvider = new CheckoutUtilsProvider(sdkComponent);
            // The coroutine context comes from this component's own DispatcherModule, not from the
            // SdkComponent.
            ProvideCoroutineContextFactory create = ProvideCoroutineContextFactory.create(dispatcherModule);
            this.providesMainCoroutineContextChildProvider = create;
            // The SSO handler combines debug config, repository, the coroutine context and
            // checkout utils.
            this.authHandlerProvider = SsoManagerFactory.create(this.getDebugConfigManagerProvider, this.getRepositoryProvider, create, this.getPyplCheckoutUtilsProvider);
            // The paysheet view model provider is the only entry in the view-model map. No
            // DoubleCheck wrapping is applied here, so whether each get() builds a new view model
            // is up to CheckoutFactory.
            this.mainPaysheetViewModelProvider = CheckoutFactory.create(this.getRepositoryProvider, this.getAbManagerProvider, this.threeDSDecisionFlowProvider, this.getEventsProvider, this.getPyplCheckoutUtilsProvider, this.authHandlerProvider);
        }

        @Override
        public AppCompatActivity getActivity() {
            if (1 == 0) {
                int i = 1 & 1;
            }
            return this.appCompatActivity;
        }

        /**
         * Activity and fragment are stored before initialize runs; initialize is the last step, so
         * every provider field is set once construction finishes.
         */
        private CustomViewsComponentImpl(DispatcherModule dispatcherModule, SdkComponent sdkComponent, AppCompatActivity appCompatActivity, Fragment fragment) {
            this.customViewsComponentImpl = this;
            this.appCompatActivity = appCompatActivity;
            this.fragment = fragment;
            initialize(dispatcherModule, sdkComponent, appCompatActivity, fragment);
        }

        @Override
        public Fragment getFragment() {
            if (1 == 0) {
                int i = 1 & 1;
            }
            return this.fragment;
        }

        /**
         * Each call returns a fresh ViewModelFactory (see createViewModelFactory).
         */
        @Override
        public ViewModelProvider.Factory getFactory() {
            if (1 == 0) {
                int i = 1 & 1;
            }
            return createViewModelFactory();
        }
    }
}
