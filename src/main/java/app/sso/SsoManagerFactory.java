/*
 * Supplies AuthHandler instances through Dagger's Factory contract. The four providers are stored
 * at construction, and no dependency is requested until get() runs. On each get() call, every
 * provider is asked for its current value, and the values go through newInstance into the
 * AuthHandler constructor. The static create method is an alternative to calling the constructor.
 */
package app.sso;

import app.graphql.PaymentRepository;
import funding.cardview.DebugConfigManager;
import app.legal.PyplCheckoutUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class SsoManagerFactory implements Factory<AuthHandler> {

    private final Provider<DebugConfigManager> debugConfigManagerProvider;

    private final Provider<PaymentRepository> repositoryProvider;

    private final Provider<CoroutineContext> coroutineContextProvider;

    private final Provider<PyplCheckoutUtils> pyplCheckoutUtilsProvider;

    /**
     * The constructor only keeps the providers, so building the factory resolves no dependencies.
     */
    public SsoManagerFactory(
      Provider<DebugConfigManager> debugConfigManagerProvider, Provider<PaymentRepository> repositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<PyplCheckoutUtils> pyplCheckoutUtilsProvider) {
        this.debugConfigManagerProvider = debugConfigManagerProvider;
        this.repositoryProvider = repositoryProvider;
        this.coroutineContextProvider = coroutineContextProvider;
        this.pyplCheckoutUtilsProvider = pyplCheckoutUtilsProvider;
    }

    @Override
    public AuthHandler get() {
        // The providers are read in argument order on every call, so each call builds a new
        // AuthHandler from whatever they return at that moment.
        return newInstance(debugConfigManagerProvider.get(), repositoryProvider.get(), coroutineContextProvider.get(), pyplCheckoutUtilsProvider.get());
    }

    public static SsoManagerFactory create(Provider<DebugConfigManager> debugConfigManagerProvider, Provider<PaymentRepository> repositoryProvider, Provider<CoroutineContext> coroutineContextProvider, Provider<PyplCheckoutUtils> pyplCheckoutUtilsProvider) {
        return new SsoManagerFactory(debugConfigManagerProvider, repositoryProvider, coroutineContextProvider, pyplCheckoutUtilsProvider);
    }

    /**
     * This takes ready values for callers that already hold them, and get() also goes through it.
     */
    public static AuthHandler newInstance(DebugConfigManager debugConfigManager,
                                          PaymentRepository repository, CoroutineContext coroutineContextProvider, PyplCheckoutUtils pyplCheckoutUtils) {
        return new AuthHandler(debugConfigManager, repository, coroutineContextProvider, pyplCheckoutUtils);
    }
}
