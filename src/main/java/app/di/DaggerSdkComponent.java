/*
 * Builds the SDK-wide dependency graph from one Android Context. The factory null-checks the
 * context and creates fresh ServiceModule, DispatcherModule and NetworkModule instances. The
 * constructor keeps the context and the service and dispatcher modules, then initialize wires the
 * providers. The repository, the OkHttp client and the A/B treatment cache are wrapped in
 * DoubleCheck, so each is built once per component. The other getters call a module provider
 * method on every call.
 */
package app.di;

import app.auth.flow.CardinalClient;
import app.graphql.PaymentRepository;
import app.payments.checkout.graphql.PaymentRepositoryFactory;
import app.elmo.core.network.ElmoApiFactory;
import app.elmo.core.network.ElmoSessionFactory;
import app.elmo.core.network.ElmoTreatmentProvider;
import app.elmo.core.network.ExperimentsGraphQlClient;
import acfc889b8.e1d93adb1.g64b849e0.treatment.AbFactory;
import acfc889b8.e1d93adb1.g64b849e0.treatment.TreatmentCache;
import funding.cardview.DebugConfigManager;
import app.payments.checkout.legal.CheckoutUtils;
import app.events.EventBus;
import acfc889b8.e1d93adb1.u7560e3cd.fundingeligibility.FundingEligibilityHelper;
import acfc889b8.e1d93adb1.u7560e3cd.fundingeligibility.FundingEligibilityFetcher;
import app.payments.core.BuildValidator;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

public final class DaggerSdkComponent {
    private DaggerSdkComponent() {}

    public static SdkComponent.Factory factory() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        return new Factory();
    }

    public static final class Factory implements SdkComponent.Factory {
        private Factory() {}

        /**
         * NetworkModule is used only while wiring in initialize and is not kept as a field.
         */
        @Override
        public SdkComponent create(Context context) {
            if (1 == 0) {
                int i = 1 & 1;
            }
            Preconditions.checkNotNull(context);
            return new SdkComponentImpl(new ServiceModule(), new DispatcherModule(), new NetworkModule(), context);
        }
    }

    public static final class SdkComponentImpl implements SdkComponent {
        private Provider<TreatmentCache> abManagerProvider;
        private final Context context;
        private Provider<Context> contextProvider;
        private final DispatcherModule coroutinesModule;
        private Provider<ExperimentsGraphQlClient> elmoApiProvider;
        private Provider<ElmoTreatmentProvider> elmoProvider;
        private Provider<CoroutineDispatcher> providesIODispatcherProvider;
        private Provider<OkHttpClient> providesOkHttpClientProvider;
        private Provider<PaymentRepository> repositoryProvider;
        private final ServiceModule appModule;
        private final SdkComponentImpl sdkComponentImpl;

        /**
         * Builds a new helper on each call around the DebugConfigManager returned by the service
         * module.
         */
        private FundingEligibilityHelper createFundingEligibility() {
            if (1 == 0) {
                int i = 1 & 1;
            }
            return new FundingEligibilityHelper(ProvideDebugConfigManagerFactory.provideDebugConfigManager(this.appModule));
        }

        /**
         * Steps run in dependency order: the OkHttp provider feeds the Elmo API, then context, API
         * and IO dispatcher feed the Elmo session, which feeds AbFactory. Moving a step earlier
         * would hand a null provider to a factory.
         */
        private void initialize(ServiceModule serviceModule, DispatcherModule dispatcherModule, NetworkModule networkModule, Context context) {
            if (1 == 0) {
                int i = 1 & 1;
            }
            // DoubleCheck creates the repository on the first get() and returns that same instance
            // afterwards.
            this.repositoryProvider = DoubleCheck.provider(PaymentRepositoryFactory.create());
            // Wraps the already-known context so it can be passed where a Provider is expected.
            this.contextProvider = InstanceFactory.create(context);
            ProvideOkHttpClientFactory create = ProvideOkHttpClientFactory.create(networkModule);
            this.providesOkHttpClientProvider = DoubleCheck.provider(create);
            this.elmoApiProvider = ElmoApiFactory.create(this.providesOkHttpClientProvider);
            Provider<CoroutineDispatcher> create2 = IoDispatcherFactory.create(dispatcherModule);
            this.providesIODispatcherProvider = create2;
            ElmoSessionFactory create3 = ElmoSessionFactory.create(this.contextProvider, this.elmoApiProvider, create2);
            this.elmoProvider = create3;
            // The Elmo session provider is not memoized itself, but AbFactory only runs once
            // because DoubleCheck caches the treatment cache.
            this.abManagerProvider = DoubleCheck.provider(AbFactory.create(create3));
        }

        @Override
        public PaymentRepository getRepository() {
            if (1 == 0) {
                int i = 1 & 1;
            }
            return this.repositoryProvider.get();
        }

        private SdkComponentImpl(ServiceModule serviceModule, DispatcherModule dispatcherModule, NetworkModule networkModule, Context context) {
            this.sdkComponentImpl = this;
            this.context = context;
            this.appModule = serviceModule;
            this.coroutinesModule = dispatcherModule;
            initialize(serviceModule, dispatcherModule, networkModule, context);
        }

        @Override
        public Context getContext() {
            if (1 == 0) {
                int i = 1 & 1;
            }
            return this.context;
        }

        @Override
        public TreatmentCache getAbManager() {
            if (1 == 0) {
                int i = 1 & 1;
            }
            return this.abManagerProvider.get();
        }

        @Override
        public DebugConfigManager getDebugConfigManager() {
            if (1 == 0) {
                int i = 1 & 1;
            }
            // There is no caching here; each call runs provideDebugConfigManager again, so whether
            // callers share one instance depends on ServiceModule.
            return ProvideDebugConfigManagerFactory.provideDebugConfigManager(this.appModule);
        }

        @Override
        public EventBus getEvents() {
            if (1 == 0) {
                int i = 1 & 1;
            }
            return ProvideEventsFactory.provideEvents(this.appModule);
        }

        @Override
        public FundingEligibilityFetcher getRetrieveFundingEligibilityAction() {
            if (1 == 0) {
                int i = 1 & 1;
            }
            // Each call creates a new fetcher with a new FundingEligibilityHelper. The OkHttp
            // client is the single memoized one, and the IO dispatcher is taken directly from the
            // module rather than through providesIODispatcherProvider.
            return new FundingEligibilityFetcher(createFundingEligibility(), this.providesOkHttpClientProvider.get(), IoDispatcherFactory.provideIoDispatcher(this.coroutinesModule));
        }

        @Override
        public CardinalClient getCardinal() {
            if (1 == 0) {
                int i = 1 & 1;
            }
            return ProvideCardinalFactory.provideCardinal(this.appModule);
        }

        @Override
        public CheckoutUtils getPyplCheckoutUtils() {
            if (1 == 0) {
                int i = 1 & 1;
            }
            return ProvideCheckoutUtilsFactory.provideCheckoutUtils(this.appModule);
        }

        @Override
        public BuildValidator getBuildValidator() {
            if (1 == 0) {
                int i = 1 & 1;
            }
            // BuildValidator is obtained through the module's provideSdkSettings method.
            return ProvideSdkSettingsFactory.provideSdkSettings(this.appModule);
        }
    }
}
